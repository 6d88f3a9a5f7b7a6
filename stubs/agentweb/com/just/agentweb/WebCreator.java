// Stand-in for AgentWeb: gives the WebView it made.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;

    WebCreator(WebView webView) { this.webView = webView; }

    public WebView getWebView() { return webView; }
}
