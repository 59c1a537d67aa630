// Stand-in for the image loading library: a target that shows a Bitmap.
package w3;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void a(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
