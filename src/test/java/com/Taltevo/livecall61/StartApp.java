/*
 * Holds helpers that every test class shares, plus one runnable entry point. server() starts one
 * AppServer lazily, keeps it in the static shared field and points the app at it. pointAppAt
 * routes the app's HTTP through JVM proxy properties and prepares permissions, media durations and
 * two cameras. runLooper interleaves real sleeps with virtual looper time, so answers from server
 * threads get posted and handled. start() launches the manifest's launch activity, waits past the
 * splash and prints the next screen's visible views.
 */
package com.Taltevo.livecall61;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app in Robolectric, its host here, with the server stand-in, and prints the screen in
 * front once the splash is over. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and base() reports the address that results.
        AppServer server = AppServer.start(new File("stubs/appserver/server-data.json"), 0);
        pointAppAt(server);
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is read from the manifest, so the first screen is whatever the app
        // declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // 3500 ms is past the splash's hand-off, which SplashTest puts between 2.9 and 3.2 s.
        runLooper(3500);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Robolectric only records the started intent, so the next screen is built by hand from
        // it.
        Activity front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        runLooper(500);
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        print(front.getWindow().getDecorView(), "  ");
        server.stop();
    }

    /**
     * The field stays null until the first server() call and is then reused for the rest of the
     * JVM run. Tests read its base address.
     */
    public static AppServer shared;

    /** One server stand-in for the tests of a run, with the app pointed at it. */
    public static AppServer server() throws Exception {
        if (shared == null) {
            shared = AppServer.start(new File("stubs/appserver/server-data.json"), 0);
        }
        // The app is re-pointed on every call, because pointProxyAtClosedPort may have changed the
        // proxy properties in an earlier test.
        pointAppAt(shared);
        return shared;
    }

    /** Points the HTTP proxy at a closed port, so the app's requests fail. */
    public static void pointProxyAtClosedPort() throws Exception {
        // The socket only supplies a free port, and it closes when the try block ends. Afterwards
        // nothing listens there, so connections are refused.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    /** Closes the full-screen placeholder ad in front. */
    public static void closeAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: the server stand-in by settings, the permissions, a phone's player and cameras. */
    public static void pointAppAt(AppServer server) {
        URI base = URI.create(server.base());
        System.setProperty("http.proxyHost", base.getHost());
        System.setProperty("http.proxyPort", String.valueOf(base.getPort()));
        System.setProperty("livecall.versionUrl", server.base() + "/version");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every data source reports a 5000 ms duration and no preparation delay, so playback ends
        // after 5000 ms of virtual time.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Id 0 is registered as the back camera and id 1 as the front camera.
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    /** Runs the main looper for the given time, giving the stand-ins' threads time to answer. */
    public static void runLooper(long millis) throws InterruptedException {
        // Each step sleeps 20 ms of real time and advances 50 ms of virtual time. For example,
        // runLooper(300) takes 6 steps. A value that is not a multiple of 50 rounds up: 310 takes
        // 7 steps, or 350 ms.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static void print(View view, String indent) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Leaves and text views are printed. A plain group prints nothing itself, but its children
        // are printed two spaces deeper.
        if (!(view instanceof ViewGroup) || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
