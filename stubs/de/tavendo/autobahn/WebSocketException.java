// Stand-in for autobahn's WebSocketException: a connection that cannot be opened.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
