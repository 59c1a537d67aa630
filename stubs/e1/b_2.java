// Stand-in for the support library's Application base: attaches the process lifecycle.
package e1;

import android.app.Application;

import androidx.lifecycle.s_2;

public class b_2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        s_2.p.a(this);
    }
}
