// Stand-in for the ads service's set-up status: set-up unavailable for this session.
package ads.core;

public class nq {
    public final pq a;

    public nq(pq a) {
        this.a = a;
    }
}
