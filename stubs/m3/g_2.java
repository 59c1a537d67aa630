// Stand-in for the image loading library: a bitmap transformation to the view's size.
package m3;

import android.graphics.Bitmap;

/**
 * Unlike Glide's BitmapTransformation.transform, a takes no BitmapPool.
 */
public abstract class g_2 {
    /** The bitmap for a view of width x height; a view not yet measured keeps the source. */
    public abstract Bitmap a(Bitmap source, int width, int height);

    public static Bitmap scaled(Bitmap source, float scale) {
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    public static float fitScale(Bitmap source, int width, int height) {
        return Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
    }
}
