// Stand-in for the image loading library: an ImageView target.
package w3;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Unlike Glide's ImageViewTarget, no placeholder or error drawable is ever set.
 */
public abstract class e_2 {
    public final ImageView view;

    public e_2(ImageView view) {
        this.view = view;
    }

    public abstract void a(Bitmap bitmap);
}
