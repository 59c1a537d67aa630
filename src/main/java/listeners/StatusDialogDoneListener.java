/*
 * finishAffinity finishes this activity and all activities below it in the task with the same
 * affinity, so no earlier screen stays open.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** Done on the blocking status dialog closes the app. */
public final class StatusDialogDoneListener implements View.OnClickListener {
    public final Activity activity;

    public StatusDialogDoneListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
