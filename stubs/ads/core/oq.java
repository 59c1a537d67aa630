// Stand-in for the ads service's set-up listener handed to the client.
package ads.core;

public class oq {
    public final pq a;

    public oq(pq a) {
        this.a = a;
    }
}
