/*
 * Loads the address passed in the "url" extra into a WebView that has JavaScript and DOM storage
 * turned on. startWebview packs that extra, and initIntentData reads it back. bindView binds the
 * views and wires the back button. bindData then configures the view and starts the load. bindData
 * uses both the binding and the url, so it needs the two earlier hooks to have run first.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.databinding.ActivityWebviewBinding;

/**
 * Shows a web page: the title comes from the page, the bar shows the loading progress, links open
 * in the same view.
 */
public class WebviewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    private String url;

    /**
     * Build the intent through this method so the extra key matches the one initIntentData reads.
     */
    public static void startWebview(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // This is null when the activity was started without the extra, for example not through
        // startWebview.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Binds to the root that is already inflated, the first child of android.R.id.content,
        // rather than inflating a second copy of the layout.
        binding = ActivityWebviewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void bindData() {
        super.bindData();
        WebSettings settings = binding.wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Overview mode together with a wide viewport makes pages laid out for a desktop-width
        // screen zoom out to fit the display.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        binding.wv.setWebViewClient(new WebViewClient());
        binding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides only at exactly 100. Any lower value shows it again, so it comes
                // back when the next page starts loading.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.tvTitle.setText(title);
            }
        });
        binding.wv.loadUrl(url);
    }
}
