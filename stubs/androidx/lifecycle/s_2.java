// Stand-in for the lifecycle library's process lifecycle owner: ON_START when the app comes to the foreground.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Only ON_START is ever sent, unlike ProcessLifecycleOwner, which also sends ON_CREATE, ON_RESUME,
 * ON_PAUSE and ON_STOP, the last two after a short delay once the app goes to the background.
 */
public class s_2 implements Application.ActivityLifecycleCallbacks {
    public static final s_2 p = new s_2();
    public final AdapterRegistry m = new AdapterRegistry();
    /** Started activities; whether the app went to the background. */
    public int started;
    public boolean background;

    /** Follows the app's activities; a new app starts in the background with no observers. */
    public void a(Application app) {
        started = 0;
        background = true;
        m.adapters.clear();
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1 && background) {
            background = false;
            // Posted, so it comes after the app's own started callbacks; no owner is passed, as the
            // adapters here do not read it.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                for (GeneratedAdapter adapter : m.adapters) {
                    adapter.callMethods(null, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
                }
            });
        }
    }

    /** A screen rotating does not send the app to the background. */
    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations()) background = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
