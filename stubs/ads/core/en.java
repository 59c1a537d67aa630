// Stand-in for the ads service's ad size (app-open: full screen).
package ads.core;

public class en {
    public static en c() {
        return new en();
    }
}
