/*
 * Checks the privacy consent screen and the start screen: the banner, the ad, the one-time notice,
 * the status and version dialogs, the offline dialog, permissions, share, rate and the privacy
 * page. setUp re-points the app at the shared server, sets a working status and banner, and clears
 * AdHelper.ad, so each test begins from the same static state. started() reports the next intent
 * as a class name when it is explicit, or as "action data" when it is implicit.
 */
package com.Taltevo.livecall61;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_PrivacyActivity;
import com.Taltevo.livecall61.Activity.Live_Sixty_One_StartActivity;
import com.Taltevo.livecall61.Activity.Live_Sixty_One_WebPrivacy;
import com.Taltevo.livecall61.Adsutil.Live_Sixty_One_Select_Gander;

import config.AppConfig;

import helper.AdHelper;

import listeners.VersionResponseListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.server();
        AppConfig.appStatus = "1";
        AppConfig.bannerImageUrl = StartApp.shared.base() + "/files/banner.png";
        AdHelper.ad = null;
    }

    Live_Sixty_One_StartActivity start() {
        return Robolectric.buildActivity(Live_Sixty_One_StartActivity.class).setup().get();
    }

    static String started(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Implicit intents have no component, so the action and URI identify them instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void privacyConsentNeedsBothBoxesAndBackTwice() {
        Live_Sixty_One_PrivacyActivity privacy = Robolectric.buildActivity(Live_Sixty_One_PrivacyActivity.class).setup().get();
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(privacy.webView).getLastLoadedUrl());
        // With only one box checked, accept must toast and start nothing.
        privacy.firstCheck.setChecked(true);
        privacy.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        privacy.secondCheck.setChecked(true);
        privacy.acceptButton.performClick();
        assertEquals("accept", app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("Privacy", ""));
        assertEquals(Live_Sixty_One_StartActivity.class.getName(), started(privacy));
        assertTrue(privacy.isFinishing());
        // Both screens need two back presses: the first only toasts, and the second finishes.
        for (android.app.Activity screen : new android.app.Activity[] {Robolectric.buildActivity(Live_Sixty_One_PrivacyActivity.class).setup().get(), start()}) {
            screen.onBackPressed();
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void startShowsBannerAdNoticeOnceAndAsksVersion() throws Exception {
        Live_Sixty_One_StartActivity start = start();
        ImageView banner = start.findViewById(R.id.bytesBanner);
        // runLooper gives the banner download time to arrive, after which the image holds a
        // bitmap.
        StartApp.runLooper(500);
        assertTrue(banner.getDrawable() instanceof BitmapDrawable);
        // The ad container must hold exactly one view once the screen is set up.
        assertEquals(1, ((RelativeLayout) start.findViewById(R.id.adMobView11)).getChildCount());
        Dialog notice = start.noticeDialog;
        assertTrue(notice.isShowing());
        assertEquals("version 8 is not newer", notice, ShadowDialog.getLatestDialog());
        notice.findViewById(R.id.accept).performClick();
        assertFalse(notice.isShowing());
        // After accept, a newly built start screen shows no notice, so the acceptance is
        // remembered.
        assertNull(start().noticeDialog);
        AppConfig.bannerLinkUrl = "https://example.com/offer";
        banner.performClick();
        assertEquals("android.intent.action.VIEW https://example.com/offer", started(start));
        // A banner URL of "0" hides the banner on the next start screen.
        AppConfig.bannerImageUrl = "0";
        assertEquals(View.GONE, start().findViewById(R.id.bytesBanner).getVisibility());
    }

    @Test
    public void statusDialogAndNewerVersion() throws Exception {
        // Status "000" shows the status dialog instead of the notice, and done finishes the
        // screen.
        AppConfig.appStatus = "000";
        Live_Sixty_One_StartActivity blocked = start();
        assertNull(blocked.noticeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertTrue(blocked.isFinishing());
        AppConfig.appStatus = "1";
        Live_Sixty_One_StartActivity start = start();
        // The response is passed in directly: version 9 is newer than the app's version, so an
        // update dialog appears, and its positive button opens the store page.
        new VersionResponseListener(start).onResponse(new JSONObject("{\"version\": 9}"));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.intent.action.VIEW market://details?id=com.Taltevo.livecall61", started(start));
    }

    @Test
    public void offlineDialogComesBackUntilOnline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network makes the screen offline, so the offline dialog is shown on start.
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        Dialog offline = ShadowDialog.getLatestDialog();
        offline.findViewById(R.id.Ok).performClick();
        // Ok while still offline keeps the dialog up, and Ok after the network is restored
        // dismisses it.
        assertTrue(offline.isShowing());
        shadowOf(manager).setActiveNetworkInfo(online);
        offline.findViewById(R.id.Ok).performClick();
        assertFalse(offline.isShowing());
    }

    @Test
    public void startButtonNeedsCameraAndMicrophone() {
        Live_Sixty_One_StartActivity start = start();
        start.findViewById(R.id.start).performClick();
        // Both permissions are granted by pointAppAt, so start goes straight to the gender screen.
        assertEquals(Live_Sixty_One_Select_Gander.class.getName(), started(start));
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        start.findViewById(R.id.start).performClick();
        String[] asked = shadowOf(start).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The intent that is still queued is drained, so the next check sees only what the
        // permission result starts.
        shadowOf(start).getNextStartedActivity();
        // Request code 123 with both results granted (0) opens the gender screen, while a denied
        // camera (-1) opens the settings dialog instead.
        start.onRequestPermissionsResult(123, asked, new int[] {0, 0});
        assertEquals(Live_Sixty_One_Select_Gander.class.getName(), started(start));
        start.onRequestPermissionsResult(123, asked, new int[] {-1, 0});
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Change Permissions in Settings", shadowOf(settings).getTitle());
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.Taltevo.livecall61", started(start));
    }

    @Test
    public void shareRateAndPrivacyPolicy() {
        Live_Sixty_One_StartActivity start = start();
        start.findViewById(R.id.img_share).performClick();
        // Share goes through a chooser, so the real share intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Best App for Video Call"));
        // With activity checking on, an intent that nothing resolves fails to start, so the store
        // URL is made resolvable first.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.Taltevo.livecall61")), new android.content.pm.ResolveInfo());
        start.findViewById(R.id.img_rate).performClick();
        assertEquals("android.intent.action.VIEW http://play.google.com/store/apps/details?id=com.Taltevo.livecall61", started(start));
        start.findViewById(R.id.privacy).performClick();
        assertEquals(Live_Sixty_One_WebPrivacy.class.getName(), started(start));
        Live_Sixty_One_WebPrivacy page = Robolectric.buildActivity(Live_Sixty_One_WebPrivacy.class).setup().get();
        WebView web = page.webView;
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(web).getLastLoadedUrl());
        // A spinner dialog stays up while the page loads, and onPageFinished must dismiss it.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, AppConfig.privacyPolicyUrl);
        assertFalse(spinner.isShowing());
    }
}
