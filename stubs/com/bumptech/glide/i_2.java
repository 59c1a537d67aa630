// Stand-in for the image loading library: a screen's request manager.
package com.bumptech.glide;

import android.content.Context;

public class i_2 {
    public final b_2 h;
    public final Context i;

    public i_2(b_2 glide, Context context) {
        this.h = glide;
        this.i = context;
    }
}
