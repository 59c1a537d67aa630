// Stand-in for the image loading library: gives a screen its request manager.
package com.bumptech.glide;

import android.app.Activity;

public class o_2 {
    public final b_2 glide;

    public o_2(b_2 glide) {
        this.glide = glide;
    }

    public i_2 b(Activity activity) {
        return new i_2(glide, activity);
    }
}
