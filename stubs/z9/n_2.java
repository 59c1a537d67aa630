// Stand-in for a clock library: the system clock.
package z9;

public class n_2 {
    public static final n_2 SYSTEM = new n_2();

    public static n_2 c() {
        return SYSTEM;
    }

    /** Now, in ms. */
    public long a() {
        return System.currentTimeMillis();
    }
}
