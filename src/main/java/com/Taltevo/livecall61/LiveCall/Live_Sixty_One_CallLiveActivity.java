/*
 * Builds a screen whose only view is a TextView, posts the join request to the room server, parses
 * the answer in joined and hands a RoomConnectRunnable to the main looper. CallSession carries the
 * state between these steps, and its SignalingClient is disconnected when the user goes back and
 * when the screen is destroyed.
 */
package com.Taltevo.livecall61.LiveCall;

import a3.l_2;
import a3.n_2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import z2.ErrorListener;
import z2.Listener;

/**
 * The live call screen: joins the room on the room server, then connects to it through
 * RoomConnectRunnable; shows the call's messages. Audio and video are not part of it.
 */
public class Live_Sixty_One_CallLiveActivity extends Activity {
    public static final String ROOM_ID = "live61";

    public CallSession session;
    public TextView messages;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        messages = new TextView(this);
        messages.setPadding(32, 32, 32, 32);
        setContentView(messages);
        session = new CallSession(this);
        // Method 1 is POST.
        n_2.a(this).a(new l_2(1, AppConfig.roomServerUrl + "/join/" + ROOM_ID, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                joined(response);
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(Exception error) {
                session.showMessage("Room server error: " + error.getMessage());
            }
        }));
    }

    /** Takes the join answer and connects to the room on the main thread. */
    public void joined(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getBoolean and getString throw JSONException on a missing key, so a partial answer
            // shows the error and nothing connects.
            session.updateRoomStatus(new CallRoomInfo.RoomStatus(json.getBoolean("busy"),
                json.getString("roomName"), json.getString("clientId")));
            CallRoomInfo.RoomDetails details = new CallRoomInfo.RoomDetails(json.getString("roomId"),
                json.getString("wssUrl"), json.optString("token", null));
            // Posting to the main looper runs the connect step on the UI thread, whatever thread
            // delivered the answer.
            new Handler(Looper.getMainLooper()).post(new RoomConnectRunnable(new CallControllerHolder(session), details));
        } catch (JSONException e) {
            session.showMessage("Room server error: " + e.getMessage());
        }
    }

    /** Enters the room on the screen, without signalling. */
    public void launchRoom(CallRoomInfo.RoomDetails details) {
        messages.append("Room " + details.roomId + "\n");
    }

    @Override
    public void onBackPressed() {
        // Disconnecting before finish closes the WebSocket at once; onDestroy calls disconnect
        // again later.
        session.signaling.disconnect();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        session.signaling.disconnect();
    }
}
