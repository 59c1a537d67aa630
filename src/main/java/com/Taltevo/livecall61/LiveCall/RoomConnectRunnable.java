/*
 * Runs one attempt to enter a call room, using the session held by a CallControllerHolder and the
 * room details it was built with. It stops early when the details are null or the room is busy.
 * Otherwise it stores the details on the session and, depending on CallFlags.useSignaling, either
 * joins through the signaling client or hands the room to the live-call activity.
 */
package com.Taltevo.livecall61.LiveCall;

import config.CallFlags;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;

import java.net.URI;
import java.net.URISyntaxException;

public final class RoomConnectRunnable implements Runnable {
  public final CallControllerHolder holder;
  public final CallRoomInfo.RoomDetails roomInfo;

  public RoomConnectRunnable(CallControllerHolder holder, CallRoomInfo.RoomDetails roomInfo) {

    this.holder = holder;
    this.roomInfo = roomInfo;
  }

  @Override
  public void run() {

    CallRoomInfo.RoomDetails roomDetails = this.roomInfo;
    if (roomDetails == null) {
      return;
    }
    CallSession thisSession = holder.session;
    CallRoomInfo.RoomStatus roomStatus = thisSession.roomStatus;
    // A busy room is rejected unless a room was already started and the details carry no token;
    // busy with roomStarted false, or busy with any token, shows the message and returns.
    if (roomStatus.busy && (!CallFlags.roomStarted || roomDetails.token != null)) {
      thisSession.showMessage("Loopback room is busy.");
      return;
    }
    thisSession.updateRoomStatus(roomStatus);
    thisSession.updateRoomStatus(thisSession.roomStatus);
    thisSession.state = 2;
    thisSession.roomDetails = roomDetails;
    if (CallFlags.useSignaling) {
      SignalingClient signaling = thisSession.signaling;
      String wssUrl = roomDetails.wssUrl;
      // only a client in its initial state opens a new WebSocket connection
      if (signaling.connectionState == 1) {
        signaling.serverUrl = wssUrl;
        signaling.closed = false;
        WebSocketConnection connection = signaling.connection = new WebSocketConnection();
        signaling.observer = signaling.new ConnectionObserver();
        try {
          connection.connect(new URI(signaling.serverUrl), signaling.observer);
        } catch (WebSocketException e) {
          signaling.reportError("WebSocket connection error: " + e.getMessage());
        } catch (URISyntaxException e) {
          signaling.reportError("URI error: " + e.getMessage());
        }
      }
      // join runs whether or not a connection was opened above, using the client id from the room
      // status.
      thisSession.signaling.join(thisSession.roomStatus.clientId, roomDetails.roomId);
      return;
    }
    // Without signaling, roomStarted is set before launching; the cast needs the session's
    // activity to be a Live_Sixty_One_CallLiveActivity.
    CallFlags.roomStarted = true;
    ((Live_Sixty_One_CallLiveActivity) thisSession.activity).launchRoom(roomDetails);
  }
}
