// Stand-in for the support library's alert dialog and its builder, over android.app.AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final Context context;
        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters. */
        public b_2 a() {
            b_2 dialog = new b_2(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            dialog.setCancelable(a.i);
            return dialog;
        }
    }
}
