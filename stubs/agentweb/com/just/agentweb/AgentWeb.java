// Stand-in for AgentWeb: an android.webkit.WebView put into the given parent, with settings, JS objects, life cycle and error page.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final FrameLayout frame;
    private final int errorLayout, errorClickId;
    private View errorView;
    private final AbsAgentWebSettings settings;
    private final JsInterfaceHolder jsHolder;
    private final WebLifeCycle lifeCycle;
    private final WebCreator creator;

    private AgentWeb(Builder b) {
        frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        b.parent.addView(frame, b.index, b.params);
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        settings = new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) { }
        };
        settings.apply(webView, this);
        WebViewClient client = b.client != null ? b.client : new WebViewClient();
        client.agentWeb = this;
        client.interceptUnknownUrl = b.interceptUnknownUrl;
        webView.setWebViewClient(client);
        if (b.indicator) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            if (b.indicatorColor != -1) bar.getProgressDrawable().setTint(b.indicatorColor);
            float dp = b.activity.getResources().getDisplayMetrics().density;
            frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (b.indicatorHeight * dp)));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    bar.setProgress(progress);
                    bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }
        jsHolder = new JsInterfaceHolder(webView);
        lifeCycle = new WebLifeCycle(webView);
        creator = new WebCreator(webView);
    }

    public static Builder with(Activity activity) { return new Builder(activity); }

    /**
     * AgentWeb's ready() returns a PreAgentWeb that go is called on; here it is the same object.
     */
    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AbsAgentWebSettings getAgentWebSettings() { return settings; }

    public JsInterfaceHolder getJsInterfaceHolder() { return jsHolder; }

    public WebLifeCycle getWebLifeCycle() { return lifeCycle; }

    public WebCreator getWebCreator() { return creator; }

    /** No permission interceptor is set through the builder. */
    public PermissionInterceptor getPermissionInterceptor() { return null; }

    /** The main frame failed: the error layout covers the page; a click on it (or its click view) reloads. */
    void showError() {
        if (errorLayout == -1 || errorView != null) return;
        errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
        frame.addView(errorView);
        View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        if (clickView != null) clickView.setOnClickListener(v -> webView.reload());
    }

    void pageStarted() {
        if (errorView != null) frame.removeView(errorView);
        errorView = null;
    }

    /** One builder serves every step of the chain. */
    public static class Builder {
        final Activity activity;
        ViewGroup parent;
        int index;
        ViewGroup.LayoutParams params;
        boolean indicator, interceptUnknownUrl;
        int indicatorColor, indicatorHeight, errorLayout = -1, errorClickId = -1;
        WebViewClient client;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.index = index;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            indicator = true;
            indicatorColor = color;
            indicatorHeight = heightDp;
            return this;
        }

        /**
         * The type is ignored in this stub; AgentWeb applies it when JS objects are added.
         */
        public Builder setSecurityType(SecurityType type) { return this; }

        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        /** Only DISALLOW exists: links stay in this WebView. */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentWeb createAgentWeb() { return new AgentWeb(this); }
    }
}
