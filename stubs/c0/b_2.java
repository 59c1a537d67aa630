// Stand-in for the support library's permission request helper.
package c0;

import android.app.Activity;

public final class b_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
