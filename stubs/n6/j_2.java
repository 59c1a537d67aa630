// Stand-in for the ads service's full-screen content callback.
package n6;

public abstract class j_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Shown. */
    public void c() {
    }
}
