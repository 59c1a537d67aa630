// Stand-in for the ads service's argument checks.
package k7;

public final class m_2 {
    /** Throws NullPointerException with the message when the value is null. */
    public static void j(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }
}
