/*
 * Keeps every link inside the privacy WebView and ties the shared progress dialog to page loads:
 * it shows again when a link is followed and closes when a page finishes.
 */
package com.Taltevo.livecall61.Activity;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PrivacyPageClient extends WebViewClient {
    public final ProgressDialog progressDialog;

    public PrivacyPageClient(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        progressDialog.dismiss();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        progressDialog.show();
        webView.loadUrl(url);
        // Returning true after loading the URL here stops the WebView from also handling it
        // itself.
        return true;
    }
}
