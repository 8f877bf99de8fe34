package com.zenroro.families.utils;

import android.webkit.WebView;

/**
 * Shows an HTML fragment from the server (rich text such as an answer) in a WebView.
 */
public class HtmlUtil {

    /**
     * Wraps the fragment in a page that fits the screen width, pictures included. null gives an
     * empty page.
     */
    public static String makeHtml(String content) {
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }

    public static void loadData(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
