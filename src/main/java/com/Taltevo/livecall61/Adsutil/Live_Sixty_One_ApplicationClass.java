/*
 * On creation, sets a VM policy, runs a guarded one-time setup on the object returned by pq.b()
 * under its lock b, and adds InitCompleteListener to its list a. It then constructs the app open
 * manager, which registers itself with this application.
 */
package com.Taltevo.livecall61.Adsutil;

import android.os.RemoteException;
import android.os.StrictMode;

import e1.b_2;

import ads.core.ao;
import ads.core.fe;
import ads.core.m00;
import ads.core.nq;
import ads.core.oq;
import ads.core.pq;
import ads.core.q00;
import ads.core.s80;
import ads.core.vr;

import v6.e1_2;

public class Live_Sixty_One_ApplicationClass extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();

        // A builder with nothing enabled yields a VM policy that checks nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        InitCompleteListener initCompleteListener = new InitCompleteListener();
        pq mobileAdsSettingManager = pq.b();
        // Flag d means setup has already started, so a later pass only adds the listener. Flag e
        // instead leads to a().
        synchronized (mobileAdsSettingManager.b) {
            if (mobileAdsSettingManager.d) {
                pq.b().a.add(initCompleteListener);
            } else if (mobileAdsSettingManager.e) {
                mobileAdsSettingManager.a();
            } else {
                // d is set before the calls below, so a later pass takes the first branch even if
                // those calls throw.
                mobileAdsSettingManager.d = true;
                pq.b().a.add(initCompleteListener);
                try {
                    if (m00.b == null) {
                        m00.b = new m00();
                    }
                    m00.b.a(this, null);
                    mobileAdsSettingManager.d(this);
                    mobileAdsSettingManager.c.i1(new oq(mobileAdsSettingManager));
                    mobileAdsSettingManager.c.G0(new q00());
                    mobileAdsSettingManager.c.i();
                    mobileAdsSettingManager.c.D3(null, new s7.b_2(null));
                    vr.c(this);
                    // Only when the flag lookup is false and c() does not end in "0" does it log
                    // and post fe to s80.b.
                    if (!ao.d.c.a(vr.n3).booleanValue() && !mobileAdsSettingManager.c().endsWith("0")) {
                        e1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsSettingManager.g = new nq(mobileAdsSettingManager);
                        s80.b.post(new fe(mobileAdsSettingManager, initCompleteListener, 1));
                    }
                } catch (RemoteException e) {
                    // After a remote failure, d stays true and the listener stays in the list.
                    e1_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // The instance is not stored here; the application's callback registration keeps it
        // reachable.
        new Live_Sixty_One_AppOpenManager(this);
    }
}
