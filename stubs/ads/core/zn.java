// Stand-in for the ads service's client holder: b the client API.
package ads.core;

public class zn {
    public static final zn f = new zn();
    public final xn b = new xn();
}
