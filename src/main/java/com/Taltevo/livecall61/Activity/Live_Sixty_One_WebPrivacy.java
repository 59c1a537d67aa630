/*
 * Shows the page at AppConfig.privacyPolicyUrl in a WebView, behind a progress dialog that
 * PrivacyPageClient hides when a page finishes.
 */
package com.Taltevo.livecall61.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.Taltevo.livecall61.R;

import config.AppConfig;

import g.h_2;

public class Live_Sixty_One_WebPrivacy extends h_2 {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sixty_one_activity_web_privacy);
        // The final true makes the progress indeterminate, and setCancelable(false) keeps back
        // from closing it while loading.
        ProgressDialog dialog = ProgressDialog.show(Live_Sixty_One_WebPrivacy.this, "Loading", "Please wait...", true);
        dialog.setCancelable(false);
        webView = findViewById(R.id.WebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport fits the page's width to the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new PrivacyPageClient(dialog));
        webView.loadUrl(AppConfig.privacyPolicyUrl);

    }
}
