/*
 * Stores "accept_Notice" under the key "NoticeeDialog" through the start screen's prefsEditor and
 * dismisses its noticeDialog; whatever reads the notice state must use the same key spelling.
 */
package listeners;

import android.view.View;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_StartActivity;

/** Remembers the accepted notice, so it does not show again, and closes it. */
public final class NoticeAcceptListener implements View.OnClickListener {
    public final Live_Sixty_One_StartActivity activity;

    public NoticeAcceptListener(Live_Sixty_One_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.prefsEditor.putString("NoticeeDialog", "accept_Notice");
        // apply writes to disk in the background, while the in-memory preferences change at once.
        activity.prefsEditor.apply();
        activity.noticeDialog.dismiss();
    }
}
