// Stand-in for the video library's renderers factory: a the context.
package f5;

import android.content.Context;

public class f_2 {
    public final Context a;

    public f_2(Context a) {
        this.a = a;
    }
}
