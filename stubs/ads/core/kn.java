// Stand-in for the ads service's app-open orientation.
package ads.core;

public class kn {
    public final int a;

    public kn(int a) {
        this.a = a;
    }
}
