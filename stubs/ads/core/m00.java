// Stand-in for the ads service's process-wide holder: keeps the app context.
package ads.core;

import android.content.Context;

public class m00 {
    public static m00 b;
    public Context context;

    public void a(Context context, String appId) {
        this.context = context;
    }
}
