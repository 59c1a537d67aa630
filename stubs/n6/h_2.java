// Stand-in for the ads service's banner ad view: a placeholder reading "Ad".
package n6;

import android.content.Context;
import android.widget.TextView;

public class h_2 extends TextView {
    public h_2(Context context) {
        super(context);
        // This stub only shows fixed text; the real banner view loads and shows ads.
        setText("Ad");
    }
}
