// Stand-in for the ads service's main-thread handler.
package ads.core;

import android.os.Handler;
import android.os.Looper;

public final class s80 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
