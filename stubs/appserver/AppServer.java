// Stand-in for the app's server, which can't be had: answers from a data file, on loopback only.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP server (settings, version, video list, files, room joins) and WebSocket server (room
 * signalling). Every "{server}" in the data file reads as base().
 */
public class AppServer {
    private final HttpServer http;
    private final Rooms ws;
    private final File files;
    private JSONObject data;
    /** Room id to the ids of the clients in it. */
    private final Map<String, List<String>> rooms = new HashMap<>();
    private final Map<String, WebSocket> sockets = new HashMap<>();

    private AppServer(File dataFile, int port) throws Exception {
        files = new File(dataFile.getParentFile(), "files");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ws = new Rooms(new InetSocketAddress(loopback, 0));
        ws.setReuseAddr(true);
        ws.start();
        ws.started.await();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", exchange -> {
            try {
                answer(exchange);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        http.start();
        data = new JSONObject(Files.readString(dataFile.toPath()).replace("{server}", base()));
    }

    /** Starts both servers; port 0 takes a free port. */
    public static AppServer start(File dataFile, int port) throws Exception {
        return new AppServer(dataFile, port);
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        boolean post = exchange.getRequestMethod().equals("POST");
        String body = null;
        if (post && path.equals("/version")) {
            body = new JSONObject().put("version", data.get("version")).toString();
        } else if (!post && path.equals(data.getString("videoListPath"))) {
            body = data.getJSONArray("videos").toString();
        } else if (!post && path.startsWith("/files/")) {
            File file = new File(files, path.substring(7));
            send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
            return;
        } else if (post && path.startsWith("/join/")) {
            body = join(path.substring(6)).toString();
        } else if (post) {
            body = data.getJSONObject("settings").toString();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body.getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject join(String roomId) throws JSONException {
        List<String> room = rooms.computeIfAbsent(roomId, k -> new ArrayList<>());
        String clientId = UUID.randomUUID().toString().substring(0, 8);
        // The room's places are taken by the clients registered over the WebSocket.
        boolean busy = room.size() >= 2;
        return new JSONObject().put("roomId", roomId).put("clientId", clientId)
            .put("wssUrl", "ws://127.0.0.1:" + ws.getPort()).put("roomName", roomId).put("busy", busy);
    }

    /** Sends {"msg": msg} to the other clients of the sender's room. */
    private synchronized void forward(String[] sender, String msg) {
        for (String id : rooms.getOrDefault(sender[0], new ArrayList<>())) {
            WebSocket other = sockets.get(id);
            if (!id.equals(sender[1]) && other != null && other.isOpen()) {
                try {
                    other.send(new JSONObject().put("msg", msg).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private class Rooms extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Rooms(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            try {
                JSONObject message = new JSONObject(text);
                if (message.getString("cmd").equals("register")) {
                    String[] who = {message.getString("roomid"), message.getString("clientid")};
                    conn.setAttachment(who);
                    synchronized (AppServer.this) {
                        sockets.put(who[1], conn);
                        List<String> room = rooms.computeIfAbsent(who[0], k -> new ArrayList<>());
                        if (!room.contains(who[1])) {
                            room.add(who[1]);
                        }
                    }
                } else if (message.getString("cmd").equals("send") && conn.getAttachment() != null) {
                    forward(conn.getAttachment(), message.getString("msg"));
                }
            } catch (JSONException e) {
                conn.close(1003, e.getMessage());
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            String[] who = conn.getAttachment();
            if (who != null) {
                forward(who, "bye");
                synchronized (AppServer.this) {
                    rooms.get(who[0]).remove(who[1]);
                    sockets.remove(who[1]);
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception error) {
        }
    }
}
