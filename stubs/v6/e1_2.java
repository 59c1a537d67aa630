// Stand-in for the ads service's log.
package v6;

import android.util.Log;

public final class e1_2 {
    public static void g(String message) {
        Log.i("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
