// Stand-in for the image loading library: its one instance for the app.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public static b_2 instance;
    public final Context context;
    public final o_2 m = new o_2(this);

    public b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
