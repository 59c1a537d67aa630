/*
 * Reads version with optInt, so a missing or non-numeric value gives 0 and no dialog. A value of 9
 * or more builds the update dialog, unless the activity is already finishing.
 */
package listeners;

import androidx.appcompat.app.b_2;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_StartActivity;
import com.Taltevo.livecall61.R;

import org.json.JSONObject;

import z2.Listener;

/** When the server's version is above the app's own (8), offers the store page as rate does. */
public final class VersionResponseListener implements Listener<JSONObject> {
    public static final int APP_VERSION = 8;
    public final Live_Sixty_One_StartActivity activity;

    public VersionResponseListener(Live_Sixty_One_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response.optInt("version") > APP_VERSION && !activity.isFinishing()) {
            b_2.a_2 builder = new b_2.a_2(activity);
            builder.a.d = "Update available";
            builder.a.f = "A newer version of the app is out.";
            builder.a.g = "UPDATE";
            // The button performs a click on the start screen's img_rate view, reusing whatever
            // that view's handler does.
            builder.a.h = (dialog, which) -> activity.findViewById(R.id.img_rate).performClick();
            builder.a().show();
        }
    }
}
