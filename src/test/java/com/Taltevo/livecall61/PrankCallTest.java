/*
 * Tests both prank-call screens: the connecting screen's countdown, its video list and back-press
 * cancelling, and the call screen's playback, buttons, cameras and ways to end. connect() builds
 * the connecting screen, taking the encoded prefix and suffix from the settings in the JSON file
 * the server serves when remote is true. When remote is true, connect() also polls until the list
 * arrives. call() builds the call screen with URL as its "Random" extra. Playback runs on
 * ShadowMediaPlayer, which StartApp.pointAppAt sets to report a 5000 ms duration for every source;
 * videoEndEndsCall depends on that length.
 */
package com.Taltevo.livecall61;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_CallPrankActivity;
import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_ConnectPrankActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import config.AppConfig;
import helpers.ResponseListener;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PrankCallTest {
    /**
     * The URL is never fetched: the media info provider answers for any data source, so only the
     * string matters.
     */
    static final String URL = "http://v.example/1.mp4";
    final Application app = RuntimeEnvironment.getApplication();
    Live_Sixty_One_ConnectPrankActivity a;
    ActivityController<Live_Sixty_One_CallPrankActivity> ctl;
    Live_Sixty_One_CallPrankActivity c;

    @Before
    public void setUp() throws Exception {
        StartApp.server();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void connect(boolean remote) throws Exception {
        // The settings are read from the same file the server is started with, so the expected
        // values follow that file.
        JSONObject s = new JSONObject(Files.readString(Path.of("stubs/appserver/server-data.json"))).getJSONObject("settings");
        AppConfig.encodedPrefix = remote ? s.getString("encodedPrefix") : "";
        AppConfig.encodedSuffix = remote ? s.getString("encodedSuffix") : "";
        a = Robolectric.buildActivity(Live_Sixty_One_ConnectPrankActivity.class).setup().get();
        // The loop polls at most 250 times with 20 ms of real sleep, about 5 s in total. It stops
        // once the list is ready or the screen finishes, and idle(0) runs what the network thread
        // has posted to the main looper.
        for (int i = 0; remote && i < 250 && !a.ready && !a.isFinishing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void call() throws Exception {
        Intent i = new Intent().putExtra("Random", URL).putExtra("activity", "");
        ctl = Robolectric.buildActivity(Live_Sixty_One_CallPrankActivity.class, i).setup();
        c = ctl.get();
    }

    ShadowMediaPlayer mp() {
        // The media player shadow is taken from the player object held inside the activity's
        // player field.
        return shadowOf(c.player.player);
    }

    void assertEnded() {
        // A call counts as ended when the player has been released, which is the END state, and
        // the screen is finishing.
        assertEquals(ShadowMediaPlayer.State.END, mp().getState());
        assertTrue(c.isFinishing());
    }

    @Test
    public void connectingOpensCallWithBuiltInUrl() throws Exception {
        connect(false);
        // At 4500 ms the countdown label says "Connecting..." and the timer shows "0". At 5500 ms
        // the timer reads "00:00". By 6500 ms the call screen has started, so the launch falls
        // between 5.5 and 6.5 s.
        idle(4500);
        assertEquals("Connecting...", text(R.id.countdown));
        assertEquals("0", text(R.id.timer_txt));
        idle(1000);
        assertEquals("00:00", text(R.id.timer_txt));
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Live_Sixty_One_CallPrankActivity.class.getName(), next.getComponent().getClassName());
        // Which URL is chosen is not fixed, so the test only requires that it comes from the
        // screen's own list.
        assertTrue(a.videoUrls.contains(next.getStringExtra("Random")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void remoteListFillsUrls() throws Exception {
        connect(true);
        // The remote list must become exactly clip1.mp4 and clip2.mp4 under the server's files
        // path, in that order.
        String b = StartApp.shared.base() + "/files/clip";
        assertTrue(a.ready);
        assertEquals(Arrays.asList(b + "1.mp4", b + "2.mp4"), a.videoUrls);
    }

    @Test
    public void emptyListAndFailure() throws Exception {
        // With the proxy pointed at a closed port the request is refused, so the screen must
        // finish with a toast instead of waiting.
        StartApp.pointProxyAtClosedPort();
        connect(true);
        assertTrue(a.isFinishing());
        assertEquals("Could not connect the call", ShadowToast.getTextOfLatestToast());
        // An empty JSON array passed to ResponseListener must leave ready false, so an empty list
        // never counts as ready.
        new ResponseListener(a).onResponse("[]");
        assertFalse(a.ready);
    }

    @Test
    public void backCancelsCountdownAndPendingLaunch() throws Exception {
        // At 2000 ms the back press lands during the countdown. At 5500 ms it lands after the
        // countdown but before the launch. The later idle(6000) runs past any launch time, so both
        // timers must be cancelled.
        for (int ms : new int[] {2000, 5500}) {
            connect(false);
            idle(ms);
            a.onBackPressed();
            idle(6000);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void callPlaysUrlAndDisconnectEnds() throws Exception {
        call();
        idle(100);
        // The screen's PlayerView must hold the same player object the activity uses.
        assertSame(c.player, ((PlayerView) c.findViewById(R.id.video_viewCall)).player);
        assertEquals(DataSource.toDataSource(URL), mp().getDataSource());
        assertTrue(c.player.player.isPlaying());
        c.findViewById(R.id.disconectCall).performClick();
        assertEnded();
    }

    @Test
    public void backEndsCall() throws Exception {
        call();
        c.onBackPressed();
        assertEnded();
    }

    static View wordOf(View button) {
        // The word is taken to be the second child of the button's parent, next to the button.
        return ((ViewGroup) button.getParent()).getChildAt(1);
    }

    /** Taps the middle of the button's word, as a finger on the screen would. */
    void tapWordOf(int button) {
        // The events go through the decor view so that ordinary hit-testing decides which view
        // gets the tap. This checks that a finger on the word reaches the button's click.
        View word = wordOf(c.findViewById(button));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events use the same down and event time and land at the word's centre in window
            // coordinates.
            c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + word.getWidth() / 2f, at[1] + word.getHeight() / 2f, 0));
        }
        // idle(0) runs any click work the touch handling posts.
        idle(0);
    }

    @Test
    public void previewButtonsTakeTapsOnTheirWordsAndHideTheirWords() throws Exception {
        call();
        View hide = c.findViewById(R.id.visibleCall);
        // At first the "unvisible" button's word has zero width, so it is not shown.
        assertEquals(0, wordOf(c.findViewById(R.id.unvisibleCall)).getWidth());
        tapWordOf(R.id.visibleCall);
        // Tapping the visible word removes the camera preview from its parent and collapses that
        // word.
        assertNull(c.cameraPreview.getParent());
        assertEquals(0, wordOf(hide).getWidth());
        tapWordOf(R.id.unvisibleCall);
        assertNotNull(c.cameraPreview.getParent());
        // Tapping the other word puts the preview back, and the first word returns to the same
        // width as its button.
        assertEquals(hide.getWidth(), wordOf(hide).getWidth());
    }

    @Test
    public void speakerGivesBackVolume() throws Exception {
        call();
        // The left volume is set to 0.4 first, so the test can see the same value come back.
        c.player.D(0.4f);
        View s = c.findViewById(R.id.speakerCall);
        s.performClick();
        // The first tap on the speaker mutes the left channel, and the second tap must restore 0.4
        // exactly.
        assertEquals(0f, mp().getLeftVolume(), 0);
        s.performClick();
        assertEquals(0.4f, mp().getLeftVolume(), 0);
    }

    @Test
    public void flipNeedsTwoCameras() throws Exception {
        call();
        // The call starts on the camera found first. Flipping releases it and opens camera 0,
        // which pointAppAt registers as the back camera.
        Camera front = c.camera;
        View s = c.findViewById(R.id.swipe);
        s.performClick();
        assertTrue(shadowOf(front).isReleased());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera back = c.cameraPreview.camera;
        // With only one camera registered, a second flip must keep the current camera open and
        // unreleased.
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        s.performClick();
        assertSame(back, c.camera);
        assertFalse(shadowOf(back).isReleased());
    }

    @Test
    public void reportYesBlocks() throws Exception {
        call();
        c.findViewById(R.id.privacy).performClick();
        // The yes button inside the report dialog blocks the user, shows a toast and ends the
        // call.
        c.reportDialog.findViewById(R.id.reyes).performClick();
        assertEquals("User block", ShadowToast.getTextOfLatestToast());
        assertEnded();
    }

    @Test
    public void pauseReleasesCameraResumeReopens() throws Exception {
        call();
        Camera first = c.camera;
        // Pausing releases the camera. After resuming, the activity and its preview must share the
        // newly opened camera.
        ctl.pause();
        assertTrue(shadowOf(first).isReleased());
        ctl.resume();
        assertSame(c.camera, c.cameraPreview.camera);
    }

    @Test
    public void videoEndEndsCall() throws Exception {
        call();
        // 5500 ms is past the 5000 ms duration, so playback completes and the call ends by itself.
        idle(5500);
        assertEnded();
    }
}
