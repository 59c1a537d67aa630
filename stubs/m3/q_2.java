// Stand-in for the image loading library: fit center.
package m3;

import android.graphics.Bitmap;

public class q_2 extends g_2 {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        // A zero or negative size gives back source here; Glide throws for it.
        return width <= 0 || height <= 0 ? source : scaled(source, fitScale(source, width, height));
    }
}
