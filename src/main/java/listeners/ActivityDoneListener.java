/*
 * Finishes only the activity it was given, unlike StatusDialogDoneListener, which finishes every
 * activity of the task's affinity.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** Done on the blocking dialog ends the screen's flow. */
public final class ActivityDoneListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityDoneListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
