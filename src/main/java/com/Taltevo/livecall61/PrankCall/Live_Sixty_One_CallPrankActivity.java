/*
 * Plays a remote video full-screen as a fake video call while a small corner preview shows the
 * device camera. onCreate builds the player for the URL passed under the "Random" extra, opens
 * camera id 1, sizes the preview container and wires the call buttons. The camera field is shared
 * by the switch button, releaseCamera, onPause and onResume: releasing nulls it, and onResume
 * reopens camera 1 whenever it finds null. Ending the call by disconnect, by confirming the report
 * dialog or by Back runs player.E then player.b and then finishes.
 */
package com.Taltevo.livecall61.PrankCall;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ads.AdBannerLoader;

import com.Taltevo.livecall61.R;
import com.google.android.exoplayer2.ui.PlayerView;

import f5.b0_2;
import f5.d_2;
import f5.f_2;

import helpers.PlayerEventListener;

import i6.c_2;

import k6.k_2;
import k6.m_2;

import preview.CameraPreview;

public class Live_Sixty_One_CallPrankActivity extends Activity {

    /**
     * Set true in onCreate just before it is passed to player.f.
     */
    public boolean playWhenReady;
    public b0_2 player;
    public Boolean muted;
    /**
     * The chained assignment starts both muted and speakerMuted as Boolean.FALSE; the click
     * handlers unbox them, so neither may be set to null.
     */
    public Boolean speakerMuted = muted = Boolean.FALSE;
    public String videoUri;
    public ImageView unmuteButton;
    public ImageView disconnectButton;
    public ImageView speakerButton;
    public ImageView blockButton;
    public m_2 dataSourceFactory;
    public PlayerView playerView;
    public k_2 bandwidthMeter;
    public Camera camera;
    /**
     * Holds player.m as read at the moment the speaker is muted, so the next speaker click can
     * pass the same value back to player.D.
     */
    public float savedVolume;
    public CameraPreview cameraPreview;
    public LinearLayout previewContainer;
    public ImageView visibleButton;
    public ImageView unvisibleButton;
    public boolean frontCamera = true; // flag to check front or back camera.
    /**
     * Refers to this activity once onCreate runs; it serves as the Context for the camera preview
     * and the block toast.
     */
    public Live_Sixty_One_CallPrankActivity activity;
    /**
     * Rebuilt on every privacy click; the dialog's own buttons read this field to dismiss it.
     */
    public Dialog reportDialog;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE blocks this window from screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.live_sixty_one_activity_call_pranks);
        RelativeLayout adMobView11 = findViewById(R.id.adMobView11);
        AdBannerLoader callAds = new AdBannerLoader(this, adMobView11);
        callAds.loadBanner();
        Bundle extras = getIntent().getExtras();

        // The value is read and kept nowhere; the call needs the launching intent to carry extras,
        // since getExtras gives null otherwise.
        extras.getString("activity");
        activity = this;
        // The connect screen puts the chosen clip URL under the "Random" key; Uri.parse below
        // needs it non-null.
        videoUri = getIntent().getStringExtra("Random");
        bandwidthMeter = new k_2();
        // Stays "?" when the package lookup fails, so the user agent below can still be built.
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The user agent joins a fixed name, the app version, the Android release and a fixed
        // library tag; the factory shares its bandwidth meter with the track selector.
        this.dataSourceFactory = new m_2(this, new StringBuilder().append("mediaPlayerSample").append("/").append(versionName).append(" (Linux;Android ").append(Build.VERSION.RELEASE).append(") ").append("ExoPlayerLib/2.7.0").toString(), this.bandwidthMeter);
        this.playWhenReady = true;
        this.playerView = findViewById(R.id.video_viewCall);
        this.playerView.requestFocus();
        c_2 defaultTrackSelector = new c_2(bandwidthMeter);
        f_2 defaultRenderersFactory = new f_2(this);
        d_2 defaultLoadControl = new d_2();
        // The player is built from the three objects just created, then attached to the PlayerView
        // before the listener and the media source for videoUri are given to it.
        player = new b0_2(defaultRenderersFactory, defaultTrackSelector, defaultLoadControl);
        this.playerView.setPlayer(this.player);
        this.player.f(this.playWhenReady);
        this.player.u(new PlayerEventListener(this));
        this.player.a(new w5.c_2(Uri.parse(this.videoUri), this.dataSourceFactory, new j5.c_2(), null));
        // Opens camera id 1, the same id onResume reopens, and rotates its preview 90 degrees;
        // frontCamera starts true to match.
        camera = Camera.open(1);
        camera.setDisplayOrientation(90);

        previewContainer = findViewById(R.id.cPreview);
        ViewGroup.LayoutParams previewParam = previewContainer.getLayoutParams();
        // Width is 30% of the screen width and height is width / 2 * 3 with integer division: a
        // 1080-pixel screen gives 324 by 486, and a width of 325 also gives 162 * 3 = 486.
        previewParam.width = (int) ((getResources().getDisplayMetrics().widthPixels) * 0.30);
        previewParam.height = previewParam.width / 2 * 3;
        previewContainer.setLayoutParams(previewParam);
        // This one preview view lasts for the activity's life; later cameras reach it through
        // setCamera, and the visibility buttons remove and re-add this same instance.
        cameraPreview = new CameraPreview(activity, camera);
        previewContainer.addView(cameraPreview);


        ImageView switchCameraButton = findViewById(R.id.swipe);
        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Camera.getNumberOfCameras() > 1) {     // check for availability of multiple camera

                    // Releasing first frees the hardware before another camera is opened, and
                    // leaves camera null until the open below.
                    releaseCamera();
                    int cameraId = -1;
                    // When frontCamera is true, the first camera id facing back is taken and the
                    // flag becomes false; the else branch does the reverse. If no camera faces the
                    // wanted way, the handler returns with camera null and the flag unchanged.
                    if (frontCamera) {
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                cameraId = i;
                                frontCamera = false;
                                break;
                            }
                        }
                        if (cameraId < 0) {
                            return;
                        }

                    } else { // now set front camera id into the cameraId var.
                        int numberOfCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numberOfCameras; i++) {
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                cameraId = i;
                                frontCamera = true;
                                break;
                            }
                        }
                        if (cameraId < 0) {
                            return;
                        }

                    }
                    // The new camera gets the same 90-degree rotation and is handed to the
                    // existing preview view.
                    camera = Camera.open(cameraId);
                    camera.setDisplayOrientation(90);
                    cameraPreview.setCamera(camera);
                }
            }
        });
        // startPreview is called here only for the camera opened in onCreate; cameras opened later
        // are passed to cameraPreview.setCamera instead.
        camera.startPreview();
        unmuteButton =  findViewById(R.id.unmuteCall);
        blockButton = findViewById(R.id.blockCall);
        visibleButton = findViewById(R.id.visibleCall);
        unvisibleButton = findViewById(R.id.unvisibleCall);
        disconnectButton = findViewById(R.id.disconectCall);
        speakerButton = findViewById(R.id.speakerCall);
        // Each visibility click hides the pressed button and shows the other, so the pair
        // alternates between removing and re-adding the same preview view.
        visibleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                previewContainer.removeView(cameraPreview);
                unvisibleButton.setVisibility(View.VISIBLE);
                visibleButton.setVisibility(View.GONE);
            }
        });


        unvisibleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                previewContainer.addView(cameraPreview);
                visibleButton.setVisibility(View.VISIBLE);
                unvisibleButton.setVisibility(View.GONE);
            }
        });

        unmuteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Each click flips muted and swaps the microphone icon to match the new state.
                if (Live_Sixty_One_CallPrankActivity.this.muted) {
                    Live_Sixty_One_CallPrankActivity.this.muted = false;
                    Live_Sixty_One_CallPrankActivity.this.unmuteButton.setImageResource(R.drawable.unmute_micrydtyudffhddf);
                    return;
                }
                Live_Sixty_One_CallPrankActivity.this.muted = true;
                Live_Sixty_One_CallPrankActivity.this.unmuteButton.setImageResource(R.drawable.mute_micgsgstghhctsdf);
            }
        });

        // The block button gets a listener whose onClick is empty.
        blockButton.setOnClickListener(new NoOpClickListener());

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This is the same ending sequence that Back and the report dialog's yes button
                // use.
                if (player != null) {
                    player.E();
                    player.b();
                }
                finish();
            }
        });

        speakerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Muting saves player.m into savedVolume before passing 0.0f to player.D; unmuting
                // passes savedVolume back. For example, muting while player.m is 1.0 saves 1.0,
                // and the next click passes 1.0.
                if (Live_Sixty_One_CallPrankActivity.this.speakerMuted.booleanValue()) {
                    Live_Sixty_One_CallPrankActivity.this.speakerMuted = false;
                    Live_Sixty_One_CallPrankActivity.this.player.D(Live_Sixty_One_CallPrankActivity.this.savedVolume);
                    Live_Sixty_One_CallPrankActivity.this.speakerButton.setImageResource(R.drawable.unmute_speakergyjdsdfyhsg);
                    return;
                }
                Live_Sixty_One_CallPrankActivity.this.speakerMuted = true;
                Live_Sixty_One_CallPrankActivity.this.savedVolume = Live_Sixty_One_CallPrankActivity.this.player.m;
                Live_Sixty_One_CallPrankActivity.this.player.D(0.0f);
                Live_Sixty_One_CallPrankActivity.this.speakerButton.setImageResource(R.drawable.mute_speakerljljtresrafh);
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A new dialog is built on each click; both of its buttons check isShowing before
                // dismissing.
                reportDialog = new Dialog(Live_Sixty_One_CallPrankActivity.this, R.style.Transparent);
                reportDialog.setContentView(R.layout.live_sixty_one_report_dailog);
                reportDialog.findViewById(R.id.reno).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (reportDialog.isShowing()) {
                            reportDialog.dismiss();
                        }
                    }
                });
                // Confirming also shows a short toast, ends the player the same way as disconnect
                // and finishes the activity.
                reportDialog.findViewById(R.id.reyes).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (reportDialog.isShowing()) {
                            reportDialog.dismiss();
                        }
                        Toast.makeText(activity, "User block", Toast.LENGTH_SHORT).show();
                        if (player != null) {
                            player.E();
                            player.b();
                        }
                        finish();

                    }
                });
                reportDialog.show();
            }
        });
    }

    /**
     * Stops the preview, clears any preview callback, releases the hardware and nulls the field;
     * the null check makes repeated calls do nothing, and the null tells onResume to reopen a
     * camera.
     */
    public final void releaseCamera() {
        // stop and release camera
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Runs the default Back handling, then ends the player the same way as disconnect and calls
     * finish.
     */
    public void onBackPressed() {
        super.onBackPressed();
        player.E();
        player.b();
        finish();
    }

    /**
     * Frees the camera while the activity is paused; onResume reopens it.
     */
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged: it becomes "null" when a camera was reopened and stays "no null" when one
        // was already open.
        String cameraState = "no null";
        // On first start the camera from onCreate is still open, so this only runs after onPause
        // released it; it always reopens id 1, the front camera, so frontCamera is set to match.
        if (camera == null) {
            camera = Camera.open(1);
            frontCamera = true;

            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            cameraState = "null";
        }
        Log.d("nu", cameraState);
    }

    /**
     * A listener with an empty onClick, given to the block button.
     */
    public static final class NoOpClickListener implements View.OnClickListener {
        public NoOpClickListener() {
        }

        public void onClick(View view) {
        }
    }
}
