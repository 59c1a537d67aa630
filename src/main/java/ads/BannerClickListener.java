/*
 * Handles a tap by reading AppConfig.bannerLinkUrl at that moment, so a value set later by the
 * settings answer still applies, and starts an ACTION_VIEW intent for it only when it is
 * non-empty.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;

/** A tap on the image banner opens the banner's link. */
public final class BannerClickListener implements View.OnClickListener {
    public final Activity activity;

    public BannerClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AppConfig.bannerLinkUrl.equals("")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.bannerLinkUrl)));
        }
    }
}
