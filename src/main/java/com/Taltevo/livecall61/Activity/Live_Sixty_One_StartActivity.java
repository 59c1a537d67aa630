/*
 * Runs the app's start screen: it loads an optional remote banner image and an ad banner, then
 * either shows a blocking status dialog or sends a version request and, until accepted, a notice
 * dialog. The start button checks camera and microphone permissions and requests them with code
 * 123 when missing. onRequestPermissionsResult continues that flow, launching
 * Live_Sixty_One_Select_Gander through intentLauncher or pointing the user to app settings. Share,
 * rate and privacy buttons open other apps or the privacy page, onResume checks connectivity each
 * time the screen returns, and two back presses within two seconds exit.
 */
package com.Taltevo.livecall61.Activity;

import a3.n_2;

import ads.AdBannerLoader;
import ads.BannerClickListener;
import helper.IntentLauncher;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.Taltevo.livecall61.Adsutil.Live_Sixty_One_Select_Gander;
import com.Taltevo.livecall61.R;
import com.bumptech.glide.i_2;

import config.AppConfig;

import g.h_2;

import java.io.File;
import java.util.Objects;

import listeners.InternetRetryListener;
import listeners.NoticeAcceptListener;
import listeners.StatusDialogDoneListener;
import listeners.VersionErrorListener;
import listeners.VersionResponseListener;

import m3.j_2;
import m3.q_2;

import org.json.JSONException;
import org.json.JSONObject;

import storage.PrefsHolder;

import w3.e_2;

import z2.o;
import z2.p_2;
import z2.v_2;

import z3.l_2;

public class Live_Sixty_One_StartActivity extends h_2 {
    public static final int INITIAL_STATE = 0;
    /**
     * Time in ms of the last back press; starting at 0 makes the first press always show the hint,
     * since 0 + 2000 is far below the current time.
     */
    public long lastBackPressTime = 0;
    /**
     * Set from PrefsHolder.prefs in onCreate only when the status is not "000"; otherwise it stays
     * null.
     */
    public SharedPreferences.Editor prefsEditor;
    public IntentLauncher intentLauncher;
    /**
     * Created only when the notice has not been accepted yet; otherwise it stays null.
     */
    public Dialog noticeDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sixty_one_activity_start);
        intentLauncher = new IntentLauncher(this);
        // Banner
        ImageView bytesBanner = findViewById(R.id.bytesBanner);
        // An empty URL or the value "0" means no banner, so the view is hidden in the else branch;
        // the click listener below is attached in both cases.
        if ((!AppConfig.bannerImageUrl.equals("")) && (!AppConfig.bannerImageUrl.equals("0"))) {
            // Glide request manager for this activity; the request below is built for
            // Drawable.class and given the URL through w(url).
            i_2 requestManager = com.bumptech.glide.b_2.b(Live_Sixty_One_StartActivity.this).m.b(Live_Sixty_One_StartActivity.this);
            String url = AppConfig.bannerImageUrl;
            com.bumptech.glide.h_2 request = (com.bumptech.glide.h_2) new com.bumptech.glide.h_2<>(requestManager.h, requestManager,
                    Drawable.class, requestManager.i).w(url).h();
            l_2.a();
            Objects.requireNonNull(bytesBanner, "Argument must not be null");
            // Scale options follow the banner's scale type
            v3.a_2 requestOptions = request;
            // Scale-type options are applied only when the request has no transformation yet, its
            // flag u is set and the view has a scale type; CENTER_INSIDE and FIT_XY get the same
            // options, the three FIT_ variants share another, CENTER_CROP has its own, and other
            // types keep the request as it is.
            if (!v3.a_2.e(request.h, v3.a_2.TRANSFORMATION) && request.u && bytesBanner.getScaleType() != null) {
                switch (bytesBanner.getScaleType()) {
                    case CENTER_CROP:
                        requestOptions = request.clone().f(m3.l_2.c, new m3.i_2());
                        break;
                    case CENTER_INSIDE:
                        requestOptions = request.clone().f(m3.l_2.b, new j_2());
                        requestOptions.F = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptions = request.clone().f(m3.l_2.a, new q_2());
                        requestOptions.F = true;
                        break;
                    case FIT_XY:
                        requestOptions = request.clone().f(m3.l_2.b, new j_2());
                        requestOptions.F = true;
                        break;
                    default:
                        break;
                }
            }
            // Image view target matching the transcode class
            Class transcodeClass = request.J;
            e_2 target;
            // A Bitmap transcode class gets a w3.b_2 target and any Drawable subclass a w3.d_2
            // target, while anything else throws; since the request was built with Drawable.class,
            // the Drawable branch is the one expected here.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new w3.b_2(bytesBanner);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new w3.d_2(bytesBanner);
            }
            // Starts the load into the chosen target with the options picked above, which may be
            // the original request.
            request.v(target, requestOptions);
        } else {
            bytesBanner.setVisibility(View.GONE);
        }
        bytesBanner.setOnClickListener(new BannerClickListener(Live_Sixty_One_StartActivity.this));
        RelativeLayout adViewContainer = findViewById(R.id.adMobView11);
        new AdBannerLoader(Live_Sixty_One_StartActivity.this, adViewContainer).loadBanner();
        getWindow().setNavigationBarColor(getResources().getColor(R.color.h2));
        // Status "000" shows only this dialog, so the version request and the notice dialog in the
        // else branch are skipped.
        if (AppConfig.appStatus.equals("000")) {
            final Dialog dialog = new Dialog(Live_Sixty_One_StartActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.live_sixty_one_dia, null);
            Rect rectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // Dialog width is 90% of the visible window frame; for example, a 1080 px frame gives
            // a minimum width of 972 px.
            int width = (int) (rectangle.width() * 0.9f);
            view.setMinimumWidth(width);
            dialog.setContentView(view);
            // Back presses and outside touches leave the dialog open, so it relies on the done
            // button's listener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button btn_done = view.findViewById(R.id.done);
            btn_done.setOnClickListener(new StatusDialogDoneListener(Live_Sixty_One_StartActivity.this));
            dialog.show();
        } else {
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("version", 8);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            p_2 queue = n_2.a(Live_Sixty_One_StartActivity.this);
            // The reply goes to VersionResponseListener and failures go to VersionErrorListener.
            o jsoncall = new a3.h_2(jobj, new VersionResponseListener(Live_Sixty_One_StartActivity.this), new VersionErrorListener());
            int MY_SOCKET_TIMEOUT_MS = 30000;
            // Gives the call a 30000 ms timeout through z2.f_2, together with the values 1 and
            // 1.0f.
            jsoncall.r = new z2.f_2(MY_SOCKET_TIMEOUT_MS, 1, 1.0f);
            // Clear the request cache before sending
            a3.d_2 cache = queue.e;
            // Holding the cache lock while deleting every file from c.a(), emptying map a and
            // zeroing b means nothing stored earlier is left when the call is queued.
            synchronized (cache) {
                File[] files = cache.c.a().listFiles();
                // listFiles returns null when the directory is missing or unreadable, and then
                // only the in-memory state is reset.
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                cache.a.clear();
                cache.b = 0L;
                v_2.b("Cache cleared.");
            }
            // Queued only after the cache has been cleared.
            queue.a(jsoncall);
            // Call Notice First time start
            PrefsHolder.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            prefsEditor = PrefsHolder.prefs.edit();
            // The notice appears on every start until the "NoticeeDialog" key holds
            // "accept_Notice"; a missing key reads as "" and counts as not accepted.
            if (!PrefsHolder.prefs.getString("NoticeeDialog", "").equals("accept_Notice")) {
                noticeDialog = new Dialog(Live_Sixty_One_StartActivity.this, R.style.Transparent);
                noticeDialog.setContentView(R.layout.live_sixty_one_noticedailog);
                ImageView ok_btn = noticeDialog.findViewById(R.id.accept);
                ok_btn.setOnClickListener(new NoticeAcceptListener(Live_Sixty_One_StartActivity.this));
                // Show noticeDialog
                if (!Live_Sixty_One_StartActivity.this.isFinishing()) {
                    noticeDialog.show();
                }
            }
        }
        // Click listener
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(Live_Sixty_One_StartActivity.this, R.anim.viewpush));
                int permission_checkCamera = d0.a_2.a(Live_Sixty_One_StartActivity.this, Manifest.permission.CAMERA);
                int permission_checkVoice = d0.a_2.a(Live_Sixty_One_StartActivity.this, Manifest.permission.RECORD_AUDIO);
                // The two results are added and compared with PERMISSION_GRANTED (0): with results
                // of 0 or PERMISSION_DENIED (-1), a camera denial alone gives -1 and two denials
                // give -2, and in either case both permissions are requested.
                if (permission_checkCamera + permission_checkVoice != PackageManager.PERMISSION_GRANTED) {
                    // Request code 123 is matched in onRequestPermissionsResult, which launches
                    // the same screen once both permissions are granted.
                    c0.b_2.c(Live_Sixty_One_StartActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 123);
                } else {
                    Intent intent = new Intent(Live_Sixty_One_StartActivity.this, Live_Sixty_One_Select_Gander.class);
                    // Launches through intentLauncher, the same path used after a permission
                    // grant.
                    intentLauncher.launch(intent);
                }
            }
        });
        findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(Live_Sixty_One_StartActivity.this, R.anim.viewpush));
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // The share text ends with the Play Store link built from this app's package name.
                i.putExtra(Intent.EXTRA_TEXT, " \uD83D\uDC49 \tBest App for Video Call \n\n" + "Try this Romantic Live Video call app. Download and share with your friends: \n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                i.setType("text/plain");
                startActivity(Intent.createChooser(i, "Choose one"));
            }
        });
        findViewById(R.id.img_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(Live_Sixty_One_StartActivity.this, R.anim.viewpush));
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(Live_Sixty_One_StartActivity.this, R.anim.viewpush));
                // SINGLE_TOP reuses the privacy activity when it is already on top instead of
                // stacking a second one.
                Intent intent = new Intent(Live_Sixty_One_StartActivity.this, Live_Sixty_One_WebPrivacy.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is the code used by the start button's request.
        if (requestCode == 123) {
            // Uses the same sum rule as the start button: both results must be 0 for the sum to be
            // 0, read in the requested order CAMERA, then RECORD_AUDIO.
            if (grantResults.length > 0 && (grantResults[0] + grantResults[1]) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Live_Sixty_One_StartActivity.this, Live_Sixty_One_Select_Gander.class);
                intentLauncher.launch(intent);
            } else {
                // shouldShowRequestPermissionRationale exists on Activity only from API 23 (M).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When both return false after a denial, the system no longer shows its own
                    // prompt, so the settings dialog is the way forward; if either permission
                    // still allows a rationale, nothing is shown and the user can press start
                    // again.
                    if (!shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(permissions[1])) {
                        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(Live_Sixty_One_StartActivity.this);
                        AlertController.b_2 params = builder.a;
                        params.d = "Change Permissions in Settings";
                        params.f = "Click SETTINGS to Manually Set\n\nPermission needed for use this app";
                        params.i = false;
                        params.g = "SETTINGS";
                        params.h = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // Opens this app's details page in system settings, where the
                                // permissions can be granted by hand.
                                startActivityForResult(intent, 1000);
                            }
                        };
                        androidx.appcompat.app.b_2 alertDialog = builder.a();
                        alertDialog.show();
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Exits only if this press comes within 2000 ms of the previous one; for example, presses
        // at 10000 and 11500 exit, because 12000 > 11500, but a press at 12500 only shows the
        // toast again.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity, not just this screen.
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so a slow second press restarts the two-second window instead of
        // exiting.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning while offline shows a fresh dialog each time; back
        // cannot close it, and InternetRetryListener receives the dialog.
        if (!isNetworkAvailable()) {
            final Dialog dialog_no_internet = new Dialog(Live_Sixty_One_StartActivity.this);
            dialog_no_internet.setContentView(R.layout.live_sixty_one_dialog_internet);
            dialog_no_internet.setCancelable(false);
            dialog_no_internet.show();
            View dialog_ok = dialog_no_internet.findViewById(R.id.Ok);
            dialog_ok.setOnClickListener(new InternetRetryListener(Live_Sixty_One_StartActivity.this, dialog_no_internet));
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager CManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; that case and a network
        // that is present but not connected both count as offline.
        NetworkInfo NInfo = CManager.getActiveNetworkInfo();
        return NInfo != null && NInfo.isConnected();
    }
}
