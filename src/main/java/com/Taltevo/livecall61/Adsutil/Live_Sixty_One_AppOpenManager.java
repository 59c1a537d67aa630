/*
 * Shows an ad each time the app comes to the foreground, using an ad loaded in advance. The
 * constructor registers this object for activity callbacks and passes it to s_2.p.m.a, and those
 * activity callbacks keep currentActivity pointing at the most recently started or resumed
 * activity. onStart shows the held appOpenAd on that activity when no ad is showing and the held
 * one is under four hours old. Otherwise it calls loadAd. A successful load stores the ad and
 * stamps loadTime, which is the pair isAdAvailable checks. isShowingAd is static and is read here
 * but never assigned in this class.
 */
package com.Taltevo.livecall61.Adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.s_2;

import config.AppConfig;

import adutil.AppOpenFullScreenCallback;

import java.util.Date;
import java.util.Objects;

import k7.m_2;

import n6.k_2;

import p6.a_2;

import ads.core.dn;
import ads.core.en;
import ads.core.hi;
import ads.core.jq;
import ads.core.kn;
import ads.core.kq;
import ads.core.q00;
import ads.core.rn;
import ads.core.uo;
import ads.core.xn;
import ads.core.zn;

import v6.e1_2;

/** Loads app open ads and shows them when the app moves to the foreground. */
public class Live_Sixty_One_AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Shared by every instance; while true, onStart loads instead of showing.
     */
    public static boolean isShowingAd;

    /**
     * Null before any activity starts and after any activity is destroyed, so onStart can pass
     * null to the show call.
     */
    public Activity currentActivity;

    /**
     * Stays null until the first successful load and is replaced by each later one.
     */
    public a_2 appOpenAd = null;

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    public long loadTime = 0;

    public final Live_Sixty_One_ApplicationClass application;

    /**
     * Replaced by every loadAd call that gets past the availability check.
     */
    public a_2.a_3 loadCallback;


    /**
     * Each instance registers itself twice, once for activity callbacks and once through
     * s_2.p.m.a, so constructing two instances would show or load twice per event.
     */
    public Live_Sixty_One_AppOpenManager(Live_Sixty_One_ApplicationClass application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        s_2.p.m.a(this);   }

    /** Request an ad. */
    public final void loadAd() {
        // Do not load an ad if an unused one is available.
        if (isAdAvailable()) {
            // Keeps a fresh ad from being dropped by an overlapping request.
            return;
        }
         loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object o) {
                        // Stamping loadTime at the same moment starts the four-hour window at load
                        // time rather than at request time.
                        appOpenAd = (a_2) o;
                        loadTime = (new Date()).getTime();
                        Log.e("TAG", "onAdLoaded: ");

                    }

                    // A failed load only logs, leaving appOpenAd as it was, so the next onStart
                    // tries again.
                    @Override
                    public void a(k_2 loadAdError) {
                        Log.e("TAG", "onAdFailedToLoad: " + loadAdError);

                    }

                };
        jq requestBuilder = new jq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
       kq request = new kq(requestBuilder);
       String adUnitId = AppConfig.APP_OPEN_AD_UNIT_ID;
       m_2.j(application, "Context cannot be null.");
       m_2.j(adUnitId, "adUnitId cannot be null.");
       q00 adapterCreator = new q00();
       dn requestParcelFactory = dn.a;
       try {
           en adSize = en.c();
           xn clientApi = zn.f.b;
           Objects.requireNonNull(clientApi);
           // The built object can be null; then no request is sent and loadCallback never fires.
           uo adManager = (uo) new rn(clientApi, application, adSize, adUnitId, adapterCreator).d(application, false);
           kn orientation = new kn(1);
           if (adManager != null) {
               adManager.Q1(orientation);
               adManager.b3(new hi(loadCallback, adUnitId));
               adManager.e1(requestParcelFactory.a(application, request));
           }
       } catch (RemoteException e) {
           // On a remote failure nothing is stored, so isAdAvailable stays false until a later
           // load succeeds.
           e1_2.l("#007 Could not call remote method.", e);
       }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Show the ad (if available) when the app moves to foreground.
         if(!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
             AppOpenFullScreenCallback fullScreenContentCallback =
                    new AppOpenFullScreenCallback(this);
            // The content callback is attached before the ad is shown on currentActivity.
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // This branch also runs while an ad is showing; if the held ad is still fresh, loadAd
            // returns at once.
            loadAd();
        }
         Log.d("AppOpenManager", "onStart");
     }

    /** Whether an ad is loaded and was loaded less than four hours ago. */
    public final boolean isAdAvailable() {
        // The window is 4 × 3,600,000 = 14,400,000 ms. An ad loaded at 1,000,000 still counts at
        // 15,000,000 (difference 14,000,000) but not at 15,500,000 (difference 14,500,000). The
        // null check covers the initial loadTime of 0.
        return appOpenAd != null && (new Date().getTime() - loadTime < (4 * 3600000));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears the reference, even when that activity is not the current
        // one.
        currentActivity = null;
    }
}
