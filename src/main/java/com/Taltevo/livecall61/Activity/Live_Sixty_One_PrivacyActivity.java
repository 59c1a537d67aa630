/*
 * Shows the bundled terms page and records consent before the app goes on. onCreate stores the
 * preferences in PrefsHolder.prefs and keeps an editor. AcceptClickListener writes Privacy=accept
 * only when both checkboxes are ticked, then opens Live_Sixty_One_StartActivity and finishes. The
 * splash screen reads that key to decide whether to show this screen again.
 */
package com.Taltevo.livecall61.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.Taltevo.livecall61.R;

import g.h_2;

import storage.PrefsHolder;

public class Live_Sixty_One_PrivacyActivity extends h_2 {
    public WebView webView;
    public Button acceptButton;
    public CheckBox firstCheck, secondCheck;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Time of the previous back press in epoch milliseconds; 0 until the first press.
     */
    public long lastBackTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_sixty_one_activity_privacy);

        prefsEditor = (PrefsHolder.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)).edit();

        webView = findViewById(R.id.termsweb);
        acceptButton = findViewById(R.id.accept_button);
        firstCheck = findViewById(R.id.first_check);
        secondCheck = findViewById(R.id.second_check);

        webView.loadUrl("file:///android_asset/ppandtu.html");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setWebViewClient(new WebClient());
        acceptButton.setOnClickListener(new AcceptClickListener());
        getWindow().setNavigationBarColor(getResources().getColor(R.color.h2));
    }

    @Override
    public final void onBackPressed() {
        // Exit needs two presses within 2000 ms: a press at 10000 after one at 9000 exits because
        // 9000 + 2000 > 10000. The time is saved on every press, so a lone press only shows the
        // toast.
        if (lastBackTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        lastBackTime = System.currentTimeMillis();
    }

    public final class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the original navigation; the explicit loadUrl then opens the
            // link in this same WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // These callbacks only pass through to the WebViewClient defaults.
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public final class AcceptClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (firstCheck.isChecked() && secondCheck.isChecked()) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the launch does not wait on storage.
                prefsEditor.putString("Privacy", "accept");
                prefsEditor.apply();
                Live_Sixty_One_PrivacyActivity.this.startActivity(new Intent(Live_Sixty_One_PrivacyActivity.this, Live_Sixty_One_StartActivity.class));

                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
