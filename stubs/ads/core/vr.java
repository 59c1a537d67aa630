// Stand-in for the ads service's feature flags: every flag off.
package ads.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class vr {
    /** Flag: set-up available. */
    public static final String n3 = "init_available";
    public final Map<String, Boolean> m = new HashMap<>();

    /** Loads the flags for the app: none are set here. */
    public static void c(Context context) {
    }

    public Boolean a(String flag) {
        return m.getOrDefault(flag, false);
    }
}
