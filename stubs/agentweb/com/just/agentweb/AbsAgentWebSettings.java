// Stand-in for AgentWeb: base of the WebView settings (JavaScript and DOM storage on, download listener hand-on).
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements WebListenerManager {
    private WebSettings webSettings;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    void apply(WebView webView, AgentWeb agentWeb) {
        webSettings = webView.getSettings();
        // This stub sets only these two; AgentWeb's own settings also set cache mode, zoom and
        // file access.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        bindAgentWebSupport(agentWeb);
        setDownloader(webView, null);
    }

    public WebSettings getWebSettings() { return webSettings; }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
