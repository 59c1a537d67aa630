/*
 * Ends the prank call screen by calling activity.player.b() and finish, on playback state 4 or on
 * any player error.
 */
package helpers;

import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_CallPrankActivity;

import f5.u_2;

/** Ends the call when the video ends or fails. */
public final class PlayerEventListener implements u_2 {
    public static final int STATE_ENDED = 4;
    public final Live_Sixty_One_CallPrankActivity activity;

    public PlayerEventListener(Live_Sixty_One_CallPrankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playWhenReady is ignored, and every other state leaves the call running.
        if (playbackState == STATE_ENDED) {
            endCall();
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        endCall();
    }

    public void endCall() {
        activity.player.b();
        activity.finish();
    }
}
