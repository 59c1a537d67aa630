/*
 * Checks where the splash screen leads and what loading the settings changes in AppConfig.
 * screenAfterSplash builds the splash and confirms nothing starts at 2900 ms. It then runs the
 * looper with real sleeps so the settings request can answer, and returns the class started next.
 * Privacy consent stored in the "MyPrefs" preferences decides between the privacy screen and the
 * start screen.
 */
package com.Taltevo.livecall61;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_PrivacyActivity;
import com.Taltevo.livecall61.Activity.Live_Sixty_One_SplashActivity;
import com.Taltevo.livecall61.Activity.Live_Sixty_One_StartActivity;

import config.AppConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final Application app = RuntimeEnvironment.getApplication();

    String screenAfterSplash() throws Exception {
        Live_Sixty_One_SplashActivity splash = Robolectric.buildActivity(Live_Sixty_One_SplashActivity.class).setup().get();
        // Virtual time alone advances here. No launch at 2900 ms and a launch by 3200 ms puts the
        // splash delay between those times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        StartApp.runLooper(300);
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunShowsPrivacyAndLoadsSettings() throws Exception {
        StartApp.server();
        // Both values are cleared first, so the assertions below can only pass on values the
        // settings response has set.
        AppConfig.bannerImageUrl = "";
        AppConfig.APP_OPEN_AD_UNIT_ID = "";
        assertEquals(Live_Sixty_One_PrivacyActivity.class.getName(), screenAfterSplash());
        assertEquals("app-open-placeholder", AppConfig.APP_OPEN_AD_UNIT_ID);
        assertEquals("2", AppConfig.callMode);
        assertEquals(StartApp.shared.base() + "/files/banner.png", AppConfig.bannerImageUrl);
    }

    @Test
    public void acceptedPrivacyShowsStartAndFailedSettingsStayAsLoaded() throws Exception {
        // With the request refused, only the failure log line shows the request was made.
        // AppConfig keeps the values it already held.
        StartApp.pointProxyAtClosedPort();
        AppConfig.bannerImageUrl = "kept";
        // commit() writes synchronously, so the splash reads the stored consent as soon as it is
        // built.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("Privacy", "accept").commit();
        assertEquals(Live_Sixty_One_StartActivity.class.getName(), screenAfterSplash());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Settings request failed")));
        assertEquals("kept", AppConfig.bannerImageUrl);
        assertEquals("2", AppConfig.callMode);
    }
}
