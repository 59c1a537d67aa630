// Stand-in for the support library's alert dialog controller: only its parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Alert parameters: d title, f message, g positive button text, h its listener, i cancelable. */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public boolean i = true;
    }
}
