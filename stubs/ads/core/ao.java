// Stand-in for the ads service's flag holder: c the current flags.
package ads.core;

public class ao {
    public static final ao d = new ao();
    public final vr c = new vr();
}
