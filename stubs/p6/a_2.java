// Stand-in for the ads service's full-screen ad: a placeholder that shows and can be closed.
package p6;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import n6.j_2;
import n6.k_2;

public class a_2 {
    public j_2 callback = new j_2() {};

    public void a(j_2 callback) {
        this.callback = callback;
    }

    /** Shows a full-screen dialog with a Close button over the activity. */
    public void b(Activity activity) {
        // In place of an ad this stub shows only a Close button; the real full-screen ad shows the
        // loaded ad.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(close, new ViewGroup.LayoutParams(-2, -2));
        dialog.setOnDismissListener(d -> callback.a());
        dialog.show();
        callback.c();
    }

    /** Load callback. */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(k_2 error);
    }
}
