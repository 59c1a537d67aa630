/*
 * Builds command JSON and sends it over connection, or queues it in pending until
 * ConnectionObserver.onOpen flushes the queue. Incoming text is parsed for its msg key and shown
 * through CallSession.showMessage. connectionState and closed are shared by the calling methods
 * and the observer.
 */
package com.Taltevo.livecall61.LiveCall;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketConnectionObserver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call's signalling over the room's WebSocket: registers in the room and shows what the other
 * side sends through the session.
 */
public class SignalingClient {
    public final CallSession session;
    /** 1 new, 2 connected, 3 closed. */
    public int connectionState = 1;
    public String serverUrl;
    /** Set when this side closes the connection. */
    public boolean closed;
    public WebSocketConnection connection;
    public ConnectionObserver observer;
    /** Messages waiting for the connection to open. */
    public ArrayList<String> pending = new ArrayList<>();

    public SignalingClient(CallSession session) {
        this.session = session;
    }

    /** Registers the client in the room. */
    public void join(String clientId, String roomId) {
        // Produces {"cmd":"register","roomid":roomId,"clientid":clientId}, which waits in pending
        // until the socket opens.
        sendCommand("register", "roomid", roomId, "clientid", clientId);
    }

    public void disconnect() {
        // closed is set before the disconnect, so a later onClose shows no error.
        closed = true;
        connectionState = 3;
        if (connection != null) {
            connection.disconnect();
        }
    }

    public void reportError(String message) {
        session.showMessage(message);
    }

    /** Sends {"cmd": cmd, key: value, ...} now when connected, else once the connection opens. */
    private void sendCommand(String cmd, String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", cmd);
            // Arguments are read in key, value pairs: ("a","1","b","2") adds a:1 and b:2; an odd
            // count throws ArrayIndexOutOfBoundsException on the last key.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so join needs no try block.
            throw new IllegalStateException(e);
        }
        // Only state 2 sends at once; states 1 and 3 both queue, so a command sent after
        // disconnect waits in pending.
        if (connectionState == 2) {
            connection.sendTextMessage(json.toString());
        } else {
            pending.add(json.toString());
        }
    }

    /** Follows the WebSocket: the opening sends what waits, messages and closing go to the user. */
    public class ConnectionObserver implements WebSocketConnectionObserver {
        @Override
        public void onOpen() {
            connectionState = 2;
            for (String message : pending) {
                connection.sendTextMessage(message);
            }
            pending.clear();
        }

        @Override
        public void onTextMessage(String payload) {
            try {
                String msg = new JSONObject(payload).getString("msg");
                // A msg of exactly "bye" becomes a leave notice and any other msg is shown as it
                // came; a payload without msg is reported as an error.
                session.showMessage(msg.equals("bye") ? "The other side left." : msg);
            } catch (JSONException e) {
                reportError("WebSocket message error: " + e.getMessage());
            }
        }

        @Override
        public void onClose(int code, String reason) {
            connectionState = 3;
            // Only a close that this side did not ask for reaches the user.
            if (!closed) {
                reportError("WebSocket closed: " + reason);
            }
        }
    }
}
