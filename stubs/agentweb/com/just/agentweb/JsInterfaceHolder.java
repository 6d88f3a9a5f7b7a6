// Stand-in for AgentWeb: adds the app's JS objects to the WebView.
package com.just.agentweb;

import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) { this.webView = webView; }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
