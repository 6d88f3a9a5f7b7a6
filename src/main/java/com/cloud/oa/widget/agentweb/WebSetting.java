/*
 * AgentWeb settings that keep the AgentWeb instance handed to bindAgentWebSupport. When no
 * download listener is supplied, they install a DefaultDownloadImpl built from the stored Activity
 * and that instance's permission interceptor.
 */
package com.cloud.oa.widget.agentweb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.WebListenerManager;

public class WebSetting extends AbsAgentWebSettings {
    Activity activity;
    private AgentWeb mAgentWeb;

    public WebSetting(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        // Must run before setDownloader receives a null listener, since that path reads mAgentWeb
        // and would otherwise dereference null.
        mAgentWeb = agentWeb;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // A caller-supplied listener is passed through unchanged; only null is replaced by the
        // default implementation.
        return super.setDownloader(webView,
                downloadListener == null ?
                        DefaultDownloadImpl.create(activity, webView
                        , mAgentWeb.getPermissionInterceptor()) : downloadListener);
    }




    private Activity getActivityByContext(Context context){
        if (context instanceof Activity){
            return (Activity) context;
        }else{
            while (context instanceof ContextWrapper){
                if (context instanceof Activity){
                    return (Activity) context;
                }

                context = ((ContextWrapper)context).getBaseContext();
            }
        }

        return null;
    }

}
