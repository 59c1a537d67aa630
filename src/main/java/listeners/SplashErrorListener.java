/*
 * Only passes the error text to v_2.b and never touches AppConfig, so every field keeps the value
 * it already had.
 */
package listeners;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_SplashActivity;

import z2.ErrorListener;
import z2.v_2;

/** A failed settings request leaves the settings as loaded from the database. */
public final class SplashErrorListener implements ErrorListener {
    public final Live_Sixty_One_SplashActivity activity;

    public SplashErrorListener(Live_Sixty_One_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        v_2.b("Settings request failed: " + error);
    }
}
