// Stand-in for the HTTP request queue library: the queue, over HttpURLConnection.
package z2;

import android.os.Handler;
import android.os.Looper;

import a3.d_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs requests off the main thread and answers on the main thread. */
public class p_2 {
    public static final ExecutorService NETWORK = Executors.newCachedThreadPool();
    public final d_2 e;
    public final Handler main = new Handler(Looper.getMainLooper());

    public p_2(d_2 cache) {
        this.e = cache;
    }

    public <T> o<T> a(final o<T> request) {
        NETWORK.execute(() -> {
            try {
                T answer = request.parse(fetch(request));
                main.post(() -> request.listener.onResponse(answer));
            } catch (Exception error) {
                main.post(() -> request.errorListener.onErrorResponse(error));
            }
        });
        return request;
    }

    /** Tries the request once plus its retries; a failed GET falls back on the cache. */
    public byte[] fetch(o<?> request) throws Exception {
        IOException failure = null;
        for (int attempt = 0; attempt <= request.r.retries; attempt++) {
            try {
                byte[] data = send(request);
                if (request.method == 0) {
                    e.put(request.url, data);
                }
                return data;
            } catch (IOException error) {
                failure = error;
            }
        }
        // Unlike Volley, which answers from a fresh cache entry before going to the network, this
        // stub always sends a GET and reads the cache only after every attempt fails.
        byte[] cached = request.method == 0 ? e.get(request.url) : null;
        if (cached == null) {
            throw failure;
        }
        return cached;
    }

    public static byte[] send(o<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        // The multiplier is never read, so every attempt keeps timeoutMs; Volley's
        // DefaultRetryPolicy lengthens the timeout after each failure.
        connection.setConnectTimeout(request.r.timeoutMs);
        connection.setReadTimeout(request.r.timeoutMs);
        connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
        byte[] body = request.body();
        if (request.method == 1) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.contentType());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body == null ? new byte[0] : body);
            }
        }
        int status = connection.getResponseCode();
        if (status < 200 || status > 299) {
            connection.disconnect();
            throw new IOException("HTTP status " + status + " from " + request.url);
        }
        try (InputStream in = connection.getInputStream()) {
            return readAll(in);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
