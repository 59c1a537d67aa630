/*
 * With no ad in AdHelper the intent starts at once. Otherwise the ad is taken out and given a j_2
 * whose a() starts the intent, and then ad.b is called with the activity.
 */
package helper;

import android.app.Activity;
import android.content.Intent;

import n6.j_2;

import p6.a_2;

/** Starts a screen, after the ready full-screen ad has been shown and closed when there is one. */
public final class IntentLauncher {
    public final Activity activity;

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(final Intent intent) {
        a_2 ad = AdHelper.ad;
        if (ad == null) {
            activity.startActivity(intent);
            return;
        }
        // Clearing the field first means the next launch starts directly instead of reusing this
        // ad.
        AdHelper.ad = null;
        ad.a(new j_2() {
            @Override
            public void a() {
                activity.startActivity(intent);
            }
        });
        ad.b(activity);
    }
}
