/*
 * Entry screen that loads settings, sends a startup request and then moves on after a delay.
 * onCreate copies the adview table into AppConfig, including the callMode used by the category
 * screens. It then queues a request whose address ends with the package name and sets up
 * OneSignal. Each onResume posts a 3000 ms runnable that opens Live_Sixty_One_StartActivity when
 * the stored Privacy value is accept, and the privacy screen otherwise. Pause, back and destroy
 * cancel that runnable.
 */
package com.Taltevo.livecall61.Activity;

import a3.l_2;
import a3.n_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.Taltevo.livecall61.R;
import com.onesignal.OneSignal;

import config.AppConfig;

import listeners.SplashErrorListener;
import listeners.SplashLoadListener;

import g.h_2;

import helper.DatabaseHelper;

import storage.PrefsHolder;

import z2.p_2;

public class Live_Sixty_One_SplashActivity extends h_2 {
    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public DatabaseHelper dbHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sixty_one_activity_splash);
        dbHelper = new DatabaseHelper(this);
        // Runs synchronously on the main thread before the request is queued.
        loadAdConfig();
        p_2 requestQueue = n_2.a(this);
        StringBuilder builder = new StringBuilder();
        // Rebuild the request address from the encoded characters via a lookup table
        String table = ")(*&^%$#~!";
        // The table becomes ten punctuation characters followed by code points 161 to 320.
        for (int i = 1; i <= 160; i++) {
            table = new StringBuilder(table).append((char) (i + 160)).toString();
        }
        String url = "";
        // Each of the 41 encoded characters is found in the table, and its index selects one
        // character of the 69-character alphabet; a character missing from the table gives -1 and
        // makes substring throw.
        for (int pos = 0; pos <= 40; pos++) {
            int index = table.indexOf("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00cc\u00bb\u00bd\u00bf\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9"
                    .charAt(pos));
            url = new StringBuilder(url)
                    .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_"
                    .substring(index, index + 1)).toString();
        }
        // builder only joins the rebuilt address with getPackageName(); SplashLoadListener and
        // SplashErrorListener receive the outcome.
        requestQueue.a(new l_2(1, builder.append(url).append(getPackageName()).toString(), new SplashLoadListener(this), new SplashErrorListener(this)));
        OneSignal.g = 7;
        OneSignal.f = 1;
        OneSignal.y(this);
        OneSignal.N("YOUR_ONESIGNAL_APP_ID");
    }

    public static final int ZERO = 0;

    public final void loadAdConfig() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Rows are copied in turn, so with several rows the last one wins and with none AppConfig
        // keeps its earlier values; columns 0 to 49 are read by position.
        Cursor c = db.rawQuery("select * from adview", null);
        while (c.moveToNext()) {

            AppConfig.adviewColumn0 = c.getString(ZERO);
            AppConfig.adviewColumn1 = c.getString(1);
            AppConfig.adviewColumn2 = c.getString(2);
            AppConfig.adviewColumn3 = c.getString(3);
            AppConfig.adviewColumn4 = c.getString(4);
            AppConfig.adviewColumn5 = c.getString(5);
            AppConfig.adviewColumn6 = c.getString(6);
            AppConfig.adviewColumn7 = c.getString(7);
            AppConfig.adviewColumn8 = c.getString(8);
            AppConfig.adviewColumn9 = c.getString(9);
            AppConfig.adviewColumn10 = c.getString(10);
            AppConfig.adviewColumn11 = c.getString(11);
            AppConfig.adviewColumn12 = c.getString(12);
            AppConfig.adviewColumn13 = c.getString(13);
            AppConfig.adviewColumn14 = c.getString(14);
            AppConfig.adviewColumn15 = c.getString(15);
            AppConfig.adviewColumn16 = c.getString(16);
            // Column 17 holds the mode string that the category and meetNew handlers compare
            // against 1, 2 and 3.
            AppConfig.callMode = c.getString(17);
            AppConfig.adviewColumn18 = c.getString(18);
            AppConfig.adviewColumn19 = c.getString(19);
            AppConfig.adviewColumn20 = c.getString(20);
            AppConfig.adviewColumn21 = c.getString(21);
            AppConfig.adviewColumn22 = c.getString(22);
            AppConfig.adviewColumn23 = c.getString(23);
            AppConfig.adviewColumn24 = c.getString(24);
            AppConfig.adviewColumn25 = c.getString(25);
            AppConfig.adviewColumn26 = c.getString(26);
            AppConfig.adviewColumn27 = c.getString(27);
            AppConfig.adviewColumn28 = c.getString(28);
            AppConfig.adviewColumn29 = c.getString(29);
            AppConfig.adviewColumn30 = c.getString(30);
            AppConfig.adviewColumn31 = c.getString(31);
            AppConfig.adviewColumn32 = c.getString(32);
            AppConfig.adviewColumn33 = c.getString(33);
            AppConfig.adviewColumn34 = c.getString(34);
            AppConfig.adviewColumn35 = c.getString(35);
            AppConfig.adviewColumn36 = c.getString(36);
            AppConfig.adviewColumn37 = c.getString(37);
            AppConfig.adviewColumn38 = c.getString(38);
            AppConfig.adviewColumn39 = c.getString(39);
            AppConfig.adviewColumn40 = c.getString(40);
            AppConfig.adviewColumn41 = c.getString(41);
            AppConfig.adviewColumn42 = c.getString(42);
            AppConfig.adviewColumn43 = c.getString(43);
            AppConfig.adviewColumn44 = c.getString(44);
            AppConfig.adviewColumn45 = c.getString(45);
            AppConfig.adviewColumn46 = c.getString(46);
            AppConfig.adviewColumn47 = c.getString(47);
            AppConfig.adviewColumn48 = c.getString(48);
            AppConfig.adviewColumn49 = c.getString(49);
        }
        c.close();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing on pause keeps the navigation from firing while the screen is not in front;
        // onResume posts a fresh runnable on each return.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences prefs = (PrefsHolder.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE));
        // A missing key reads as the empty string, which leads to the privacy screen.
        String privacy = prefs.getString("Privacy", "");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = privacy.equals("accept")
                        ? new Intent(Live_Sixty_One_SplashActivity.this, Live_Sixty_One_StartActivity.class)
                        : new Intent(Live_Sixty_One_SplashActivity.this, Live_Sixty_One_PrivacyActivity.class);
                // SINGLE_TOP reuses the target if it is already on top, and finish removes the
                // splash so back cannot return to it.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        }, 3000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
