/*
 * Keeps the call's shared state in one object. The constructor passes the session to a new
 * SignalingClient so that signalling reports through showMessage, and the join answer fills
 * roomStatus through updateRoomStatus.
 */
package com.Taltevo.livecall61.LiveCall;

import android.app.Activity;
import android.widget.Toast;

/** One live call: its screen, the room it joins and its signalling. */
public class CallSession {
    public Activity activity;
    public CallRoomInfo.RoomStatus roomStatus;
    public CallRoomInfo.RoomDetails roomDetails;
    public SignalingClient signaling;
    /** 1 new; RoomConnectRunnable sets 2 when it enters the room. */
    public int state = 1;

    public CallSession(Activity activity) {
        this.activity = activity;
        // Built here, so signaling is never null once a session exists; the activity's back and
        // destroy handlers rely on that.
        signaling = new SignalingClient(this);
    }

    /** Shows the message in a Toast and, on the live call screen, in its list of messages. */
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        if (activity instanceof Live_Sixty_One_CallLiveActivity) {
            ((Live_Sixty_One_CallLiveActivity) activity).messages.append(message + "\n");
        }
    }

    public void updateRoomStatus(CallRoomInfo.RoomStatus status) {
        roomStatus = status;
    }
}
