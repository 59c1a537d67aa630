/*
 * Appends each element of the answer's array to activity.videoUrls as a string, then sets
 * activity.ready to whether the list holds anything.
 */
package helpers;

import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_ConnectPrankActivity;

import org.json.JSONArray;
import org.json.JSONException;

import z2.Listener;
import z2.v_2;

/** Fills the connecting screen's video list from the answer, a JSON array of URLs. */
public final class ResponseListener implements Listener<String> {
    public final Live_Sixty_One_ConnectPrankActivity activity;

    public ResponseListener(Live_Sixty_One_ConnectPrankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray urls = new JSONArray(response);
            for (int i = 0; i < urls.length(); i++) {
                // Entries are appended after earlier ones, so a second answer grows the list.
                activity.videoUrls.add(urls.getString(i));
            }
        } catch (JSONException e) {
            v_2.b("Video list unreadable: " + e.getMessage());
        }
        // Also runs after a parse failure, so ready then reflects only the URLs already in the
        // list.
        activity.ready = !activity.videoUrls.isEmpty();
    }
}
