// Stand-in for autobahn's WebSocketConnection: over the Java-WebSocket client.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/** One WebSocket connection; its observer is called on the main looper. */
public class WebSocketConnection {
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocketClient client;

    public void connect(URI uri, final WebSocketConnectionObserver observer) throws WebSocketException {
        if (!"ws".equals(uri.getScheme()) && !"wss".equals(uri.getScheme())) {
            throw new WebSocketException("unsupported scheme: " + uri.getScheme());
        }
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                main.post(observer::onOpen);
            }

            @Override
            public void onMessage(String message) {
                main.post(() -> observer.onTextMessage(message));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                main.post(() -> observer.onClose(code, reason));
            }

            @Override
            public void onError(Exception error) {
            }
        };
        client.connect();
    }

    /** Sends the text when connected; dropped otherwise. */
    public void sendTextMessage(String payload) {
        if (isConnected()) {
            client.send(payload);
        }
    }

    public boolean isConnected() {
        return client != null && client.isOpen();
    }

    public void disconnect() {
        if (client != null) {
            client.close();
        }
    }
}
