/*
 * Forwards lifecycle events to the app open manager: callMethods passes only ON_START on to
 * onStart. It skips calls marked onAny, and it skips calls that a supplied logger does not
 * approve.
 */
package com.Taltevo.livecall61.Adsutil;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Live_Sixty_One_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final Live_Sixty_One_AppOpenManager appOpenManager;

    public Live_Sixty_One_AppOpenManager_LifecycleAdapter(Live_Sixty_One_AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The manager has no any-event handler, so these calls have nothing to run.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // The logger approves onStart once per observer, so a repeated call is skipped.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            this.appOpenManager.onStart();
        }
    }
}
