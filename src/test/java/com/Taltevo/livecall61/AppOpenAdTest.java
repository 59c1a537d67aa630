/*
 * Runs under Robolectric against the application's Live_Sixty_One_AppOpenManager, taken from the
 * first adapter in s_2.p.m.adapters. load calls loadAd and idles the main looper so queued work
 * completes. screen builds and starts a Live_Sixty_One_PrivacyActivity, and adsShown counts the
 * dialogs Robolectric recorded as shown.
 */
package com.Taltevo.livecall61;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.s_2;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_PrivacyActivity;
import com.Taltevo.livecall61.Adsutil.InitCompleteListener;
import com.Taltevo.livecall61.Adsutil.Live_Sixty_One_AppOpenManager;
import com.Taltevo.livecall61.Adsutil.Live_Sixty_One_AppOpenManager_LifecycleAdapter;

import ads.core.pq;

import config.AppConfig;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import p6.a_2;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    Live_Sixty_One_AppOpenManager manager;

    @Before
    public void setUp() {
        manager = ((Live_Sixty_One_AppOpenManager_LifecycleAdapter) s_2.p.m.adapters.get(0)).appOpenManager;
        // isShowingAd is static, so it is reset for each test to start with no ad marked as
        // showing.
        Live_Sixty_One_AppOpenManager.isShowingAd = false;
        // A non-empty unit id lets loads succeed; loadErrorLeavesNoAd clears it to make one fail.
        AppConfig.APP_OPEN_AD_UNIT_ID = "unit";
    }

    a_2 load() {
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        return manager.appOpenAd;
    }

    static ActivityController<Live_Sixty_One_PrivacyActivity> screen() {
        return Robolectric.buildActivity(Live_Sixty_One_PrivacyActivity.class).setup();
    }

    static int adsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void appIsCreatedWithItsManager() {
        // The last queued item must be an InitCompleteListener, exactly one adapter must be
        // registered, and its manager must hold the test application.
        List<?> queued = pq.b().a;
        assertTrue(queued.get(queued.size() - 1) instanceof InitCompleteListener);
        assertEquals(1, s_2.p.m.adapters.size());
        assertSame(RuntimeEnvironment.getApplication(), manager.application);
    }

    @Test
    public void foregroundShowsTheLoadedAdAndClosingItLoadsTheNext() throws Exception {
        a_2 ad = load();
        ActivityController<Live_Sixty_One_PrivacyActivity> first = screen();
        assertEquals(1, adsShown());
        assertTrue(Live_Sixty_One_AppOpenManager.isShowingAd);
        // After StartApp.closeAd the flag is cleared and appOpenAd holds a different, newly loaded
        // ad.
        StartApp.closeAd();
        assertFalse(Live_Sixty_One_AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
        // Opening a second screen before stopping the first must leave the shown count at 1, so
        // switching screens shows no new ad.
        first.pause();
        screen();
        first.stop();
        assertEquals(1, adsShown());
    }

    @Test
    public void adOverFourHoursOldIsNotShownButReloaded() {
        a_2 old = load();
        // Moving loadTime back four hours makes the ad too old to show, so the count stays 0 and a
        // new ad replaces it.
        manager.loadTime -= 4 * 3600000;
        screen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adsShown());
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void noSecondAdOverOneShowing() {
        load();
        ActivityController<Live_Sixty_One_PrivacyActivity> screen = screen();
        // Leaving and returning while the ad is still up must not show a second dialog.
        screen.pause().stop().start();
        assertEquals(1, adsShown());
        assertTrue(Live_Sixty_One_AppOpenManager.isShowingAd);
    }

    @Test
    public void loadErrorLeavesNoAd() {
        AppConfig.APP_OPEN_AD_UNIT_ID = "";
        assertNull(load());
    }
}
