// Stand-in for the image loading library: a load request, decoded with BitmapFactory off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import v3.a_2;
import w3.e_2;

public class h_2<T> extends a_2 {
    public static final ExecutorService DECODER = Executors.newSingleThreadExecutor();
    /** The class the image is delivered as. */
    public final Class<T> J;
    public String model;

    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
        this.J = transcodeClass;
    }

    public h_2<T> w(String url) {
        model = url;
        return this;
    }

    /** Downloads and decodes the image, then hands it to the target on the main thread. */
    public void v(final e_2 target, final a_2 options) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = model;
        // Unlike Glide, nothing is cached, so each load downloads anew; a failure is only logged
        // and the target is not told; and the view size is read without waiting for layout.
        DECODER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("Not an image: " + url);
                }
                Bitmap shown = options.transformation == null ? bitmap
                        : options.transformation.a(bitmap, target.view.getWidth(), target.view.getHeight());
                main.post(() -> target.a(shown));
            } catch (IOException e) {
                Log.e("Glide", "Load failed: " + url, e);
            }
        });
    }
}
