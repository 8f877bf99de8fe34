/*
 * Configures one shared WebView, either for a remote page or for an HTML string, and wires its
 * callbacks. The instance returned by getWebViewMangger and the WebView are both static, so every
 * caller works on the same view. setWebViewWidget must run before initWebView or
 * initWebViewWithData, because both dereference webView, and initWebView also builds its
 * JavaScript bridge from the stored context. Page titles flow into the optional titleView, and
 * file-input callbacks are kept in the static upload fields.
 */
package feng.diyview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class WebViewMangger {
    /**
     * Pending file-input callbacks: the openFileChooser overloads store the single-Uri form, and
     * onShowFileChooser stores the array form.
     */
    public static ValueCallback<Uri> mUploadMessage;
    public static ValueCallback<Uri[]> mUploadCallbackAboveL;
    public static WebView webView;
    public String url;
    public static WebViewMangger webViewMangger;
    public boolean isContinue=false;
    Handler handler;
    Activity activity;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static WebViewMangger getWebViewMangger(){
        if (webViewMangger==null){
            webViewMangger=new WebViewMangger();
        }
        return webViewMangger;
    }


    public TextView titleView;
    public TextView content;

    public Context context;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
    /**
     * Stores the context used later for the JavaScript bridge and replaces the static webView that
     * both init methods configure. Because webView is static, this retargets every user of this
     * class.
     */
    public void setWebViewWidget(Context context, WebView mweb0){
        this.context=context;
      webView=mweb0;
    }
/**
 * Prepares webView for a remote page and loads url. It enables JavaScript, DOM storage and
 * automatic window opening, hides the zoom controls, turns remote debugging off, and on API 21+
 * allows mixed content in compatibility mode. Only this method registers the H5doObject bridge and
 * forwards page titles.
 */
@SuppressLint("NewApi")
public void initWebView(String url) {
    WebView webView1 = webView;
    webView1.requestFocusFromTouch();
    webView1.setHorizontalFadingEdgeEnabled(true);
    webView1.setVerticalFadingEdgeEnabled(false);
    webView1.setVerticalScrollBarEnabled(false);

    WebView.setWebContentsDebuggingEnabled(false);
    WebSettings settings = webView1.getSettings();
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setDomStorageEnabled(true);
    settings.setBlockNetworkImage(false);
    if (android.os.Build.VERSION.SDK_INT >= 21) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(false);
    settings.setLoadWithOverviewMode(true);
   final H5doObject h5doObject=new H5doObject(context);

    // Page scripts reach the bridge methods as window.controlMethod.listItemOnclick and
    // window.controlMethod.onClickDetails.
    webView1.addJavascriptInterface(h5doObject, "controlMethod");
    if (android.os.Build.VERSION.SDK_INT >= 17) {
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    settings.setPluginState(WebSettings.PluginState.ON);
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webView1.setWebViewClient(new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        // 页面加载完成的时候调用 如果需要修改H5页面的样式，则可以在这方法里面处理
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    });

    webView1.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // titleView is optional; when it is unset the page title is dropped.
            if (titleView!=null){
                titleView.setText(title);
            }
        }

        // These overloads carry no @Override, and each one only stores the single-Uri callback in
        // the shared static field.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType) {
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            mUploadMessage = uploadMsg;
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // A legacy callback that is still held is answered with null before the array-form
            // callback is stored.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadCallbackAboveL = valueCallback;
            // No picker is started here: false lets the WebView cancel the file input.
            return false;
        }

    });
    // Loading comes last, so all settings and clients apply from the first request.
    webView1.loadUrl(url);
}
    /**
     * Same setup as initWebView, but for an HTML string: the url parameter is loaded as page
     * markup. Remote debugging is on, mixed content is always allowed on API 21+, and text
     * defaults to UTF-8. No JavaScript bridge or title handler is installed.
     */
    @SuppressLint("NewApi")
    public void initWebViewWithData(String url) {
        WebView webView1 = webView;
        webView1.requestFocusFromTouch();
        webView1.setHorizontalFadingEdgeEnabled(true);
        webView1.setVerticalFadingEdgeEnabled(false);
        webView1.setVerticalScrollBarEnabled(false);

        WebView.setWebContentsDebuggingEnabled(true);
        WebSettings settings = webView1.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // 页面加载完成的时候调用 如果需要修改H5页面的样式，则可以在这方法里面处理
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every finished load, runs the page-defined script function idyddisplay
                // through the static webView. That is the same view as long as setWebViewWidget
                // has not been called again.
                WebViewMangger.webView.loadUrl("javascript:idyddisplay()");
            }
        });

        webView1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                mUploadMessage = uploadMsg;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                mUploadMessage = uploadMsg;
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Unlike initWebView, any held legacy callback is left unanswered here; only the
                // array callback is replaced.
                mUploadCallbackAboveL = valueCallback;
                // No picker is started here: false lets the WebView cancel the file input.
                return false;
            }

        });
        // With a null base URL the content is treated as coming from about:blank, so relative
        // links and resources in the markup have nothing to resolve against.
        webView1.loadDataWithBaseURL(null, url,"text/html",  "UTF-8", null);
    }
    /**
     * Builds a 1000 ms alpha fade from 1 (opaque) to 0 (transparent), wrapped in an AnimationSet.
     */
    private AnimationSet getDismissAnim(Context context) {
        AlphaAnimation dismissAlphaAniamation = new AlphaAnimation(1f, 0f);
        dismissAlphaAniamation.setDuration(1000);
        AnimationSet set = new AnimationSet(context, null);
        set.addAnimation(dismissAlphaAniamation);
        return set;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
