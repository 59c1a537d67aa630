/*
 * Paired with ResponseListener in RemoteRequest. On any failure it shows a short Toast on the
 * connecting prank screen and finishes it, and the error itself is neither shown nor kept.
 */
package helpers;

import android.widget.Toast;

import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_ConnectPrankActivity;

import z2.ErrorListener;

/** Without a video list there is no call: tells the user and closes the connecting screen. */
public final class ResponseErrorListener implements ErrorListener {
    public final Live_Sixty_One_ConnectPrankActivity activity;

    public ResponseErrorListener(Live_Sixty_One_ConnectPrankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Toast.makeText(activity, "Could not connect the call", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
