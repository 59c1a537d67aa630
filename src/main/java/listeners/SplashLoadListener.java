/*
 * Parses the answer as a JSON object and copies each key's value, as a string, into the public
 * AppConfig field of the same name.
 */
package listeners;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_SplashActivity;

import config.AppConfig;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import z2.Listener;
import z2.v_2;

/** Takes the settings answer: each key that names an AppConfig field sets that field. */
public final class SplashLoadListener implements Listener<String> {
    public final Live_Sixty_One_SplashActivity activity;

    public SplashLoadListener(Live_Sixty_One_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject settings = new JSONObject(response);
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    // getField sees only public fields, and set takes null as the static target; a
                    // key appStatus sets AppConfig.appStatus, while a key with no field is
                    // reported and skipped.
                    AppConfig.class.getField(key).set(null, settings.getString(key));
                } catch (ReflectiveOperationException e) {
                    v_2.b("Unknown setting " + key);
                }
            }
        } catch (JSONException e) {
            // An answer that is not a JSON object changes no field.
            v_2.b("Settings answer unreadable: " + e.getMessage());
        }
    }
}
