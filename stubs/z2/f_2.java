// Stand-in for the HTTP request queue library: a request's retry policy.
package z2;

public class f_2 {
    public final int timeoutMs;
    public final int retries;
    public final float multiplier;

    public f_2(int timeoutMs, int retries, float multiplier) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.multiplier = multiplier;
    }
}
