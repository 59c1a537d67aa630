/*
 * Each tap dismisses the dialog, asks Live_Sixty_One_StartActivity.isNetworkAvailable once, and
 * shows the same Dialog instance again when it returns false; nothing polls between taps.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_StartActivity;

/** Closes the no-internet dialog and checks again: still offline, it shows again. */
public final class InternetRetryListener implements View.OnClickListener {
    public final Live_Sixty_One_StartActivity activity;
    public final Dialog dialog;

    public InternetRetryListener(Live_Sixty_One_StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (!activity.isNetworkAvailable()) {
            dialog.show();
        }
    }
}
