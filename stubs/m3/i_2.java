// Stand-in for the image loading library: center crop.
package m3;

import android.graphics.Bitmap;

public class i_2 extends g_2 {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        // Glide throws IllegalArgumentException here unless the size is Target.SIZE_ORIGINAL; this
        // stub returns source.
        if (width <= 0 || height <= 0) {
            return source;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int cropWidth = Math.min(source.getWidth(), Math.round(width / scale));
        int cropHeight = Math.min(source.getHeight(), Math.round(height / scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2,
                (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
}
