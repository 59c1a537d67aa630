/*
 * Replaces whatever the container holds with one new h_2 built on the stored activity.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import n6.h_2;

/** Puts a banner ad into its container. */
public final class AdBannerLoader {
    public final Activity activity;
    public final RelativeLayout container;

    public AdBannerLoader(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public void loadBanner() {
        // Clearing first means repeated calls leave exactly one child rather than a stack of
        // banners.
        container.removeAllViews();
        container.addView(new h_2(activity));
    }
}
