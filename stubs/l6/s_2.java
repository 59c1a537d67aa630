// Stand-in for the video library's utilities: a the SDK level.
package l6;

import android.os.Build;

public final class s_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
