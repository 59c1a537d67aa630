// Stand-in for the image loading library: center inside (shrinks only).
package m3;

import android.graphics.Bitmap;

public class j_2 extends g_2 {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        if (width <= 0 || height <= 0 || fitScale(source, width, height) >= 1) {
            return source;
        }
        return scaled(source, fitScale(source, width, height));
    }
}
