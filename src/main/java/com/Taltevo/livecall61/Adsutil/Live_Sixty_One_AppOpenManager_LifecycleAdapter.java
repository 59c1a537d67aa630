package com.Taltevo.livecall61.Adsutil;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.d_2;

import java.util.Map;

import ads.core.ij0;

/**
 * Passes ON_START to AppOpenManager.onStart. Calls with onAny set, and all other events, are
 * ignored.
 */
public class Live_Sixty_One_AppOpenManager_LifecycleAdapter implements d_2 {
    public final Live_Sixty_One_AppOpenManager appOpenManager;

    public Live_Sixty_One_AppOpenManager_LifecycleAdapter(Live_Sixty_One_AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, ij0 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already called for this observer
                Map calls = (Map) logger.i;
                Integer mask = (Integer) calls.get("onStart");
                int value = mask != null ? mask : 0;
                // Bit 1 marks onStart as done. With no entry the mask is 0, so onStart runs and 1
                // is stored. On the next call 1 & 1 is nonzero, so it is skipped. The OR keeps any
                // other bits.
                boolean alreadyCalled = (value & 1) != 0;
                calls.put("onStart", value | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.appOpenManager.onStart();
        }
    }
}
