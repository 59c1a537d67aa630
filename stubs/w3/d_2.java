// Stand-in for the image loading library: a target that shows a Drawable.
package w3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class d_2 extends e_2 {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void a(Bitmap bitmap) {
        // Glide's DrawableImageViewTarget receives a Drawable; this stub wraps the Bitmap itself.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
