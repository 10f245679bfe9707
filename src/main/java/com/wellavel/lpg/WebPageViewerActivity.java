/*
 * Displays a web page in a WebView, taking its address from the "url_extra" intent extra.
 * newIntent builds such an intent with a fixed pricing page address. onCreate inflates the bound
 * layout, enables JavaScript and DOM storage, and loads the extra only when it is present;
 * otherwise the view stays blank.
 */
package com.wellavel.lpg;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBinding;

import com.wellavel.lpg.features.base.BaseActivity;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class WebPageViewerActivity extends BaseActivity {

    private WebViewBinding binding;

    /**
     * This factory and onCreate must use the same "url_extra" key; with different keys onCreate
     * would find no extra and load nothing.
     */
    public static Intent newIntent(Context context) {
        String blogUrl = "https://citypass.example/en-us/attractions/pricing";
        return new Intent(context, WebPageViewerActivity.class).putExtra("url_extra", blogUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Both onReceivedError overloads are overridden. The request-based one, targeted at API
        // 23, converts its arguments and forwards them to the older signature, so load errors from
        // either callback are logged at debug level.
        binding.webView.setWebViewClient(new WebViewClient() {
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Timber.d(description);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before configureWebView, which reaches the WebView through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_page_viewer);
        configureWebView();
        if (getIntent().hasExtra("url_extra")) {
            String url = getIntent().getStringExtra("url_extra");
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.web_view;
    }
}
