// Stand-in for the HTTP request queue library: makes a queue for the app.
package a3;

import android.content.Context;

import java.io.File;

import z2.p_2;

public final class n_2 {
    public static p_2 a(Context context) {
        File folder = new File(context.getCacheDir(), "volley");
        return new p_2(new d_2(() -> folder));
    }
}
