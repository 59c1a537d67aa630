// Stand-in for the HTTP request queue library: its log.
package z2;

import android.util.Log;

public final class v_2 {
    public static void b(String message) {
        Log.d("Volley", message);
    }
}
