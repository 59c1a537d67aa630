// Stand-in for the ads service's ad request.
package ads.core;

public class kq {
    public final jq a;

    public kq(jq a) {
        this.a = a;
    }
}
