// Stand-in for autobahn's WebSocketConnectionObserver: what a WebSocket connection reports.
package de.tavendo.autobahn;

/** Told of the opening, each text message and the closing, on the main thread. */
public interface WebSocketConnectionObserver {
    void onOpen();

    void onClose(int code, String reason);

    void onTextMessage(String payload);
}
