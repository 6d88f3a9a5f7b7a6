/*
 * Wraps xUtils3 HTTP calls behind one reusable object. A caller first calls setURL to create a
 * fresh RequestParams and parameter map. It then adds body, query or file parameters, may set a
 * save path, body text or timeout, and finally calls download (GET) or upload (POST). Both request
 * methods check connectivity, log the assembled link through printRequestLink, and forward xUtils
 * events to a caller-supplied OnCallback whose methods do nothing by default. When a request
 * finishes, its parameters and logged link are cleared, so each new request should start with
 * another setURL.
 */
package com.cloud.oa.utils.network;

import android.content.Context;

import com.cloud.oa.utils.MessageUtil;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求工具类，使用xUtils3框架,参数默认是字符串格式
 */
public class NetworkRequestUtil {
    public static final String TAG = "NetworkRequestUtil";
    /**
     * 标识Context上下文
     */
    public Context mContext = null;
    /**
     * 异步请求
     */
    public Callback.Cancelable cancelable = null;
    /**
     * 请求实体
     */
    public RequestParams requestParams = null;
    /**
     * 是否有网络
     */
    public boolean isNetWork = false;

    /**
     * 网络请求回调，按需重写
     */
    public abstract static class OnCallback{
        /**
         * The class is abstract but declares no abstract methods, so a caller overrides only the
         * events it needs; download and upload deliver results through the File overload.
         */
        public void onSuccess(String str) {}

        public void onSuccess(File file) {}

        public void onError(Throwable throwable, boolean isOnCallback) {}

        public void onCancelled(Callback.CancelledException cex) {}

        public void onFinished() {}

        /**
         * Download passes xUtils' isDownloading flag here, and upload passes its isUploading value
         * in the same position.
         */
        public void onLoading(long total, long current, boolean isDownloading) {}
    }

    /**
     * 默认构造方法
     * @param mContext 上下文
     */
    public NetworkRequestUtil(Context mContext) {
        this.mContext = mContext;
    }

    /** 请求地址链接 */
    public String link = "";
    /** 缓存的链接 */
    public String oldLink = "";
    /** 请求参数 */
    public Map<String,Object> paramsMap;
    /**
     * 请求地址URL
     * @param url 请求地址URL
     */
    public void setURL( String url){
        link = "";
        // Replaces any earlier RequestParams, so parameters added before this call are dropped.
        requestParams = new RequestParams(url);
        link = url+"?";
        // A LinkedHashMap keeps insertion order, so the logged link lists parameters in the order
        // they were added.
        paramsMap = new LinkedHashMap<>();
    }

    /**
     * 添加表单请求参数
     * @param key 参数名
     * @param value  参数值
     */
    public void putParams( String key,String value){
        // Before setURL, requestParams is null and the call is silently ignored; paramsMap only
        // feeds the log output, while requestParams carries what is actually sent.
        if (requestParams != null){
            paramsMap.put(key,value);
            requestParams.addBodyParameter(key,value);
        }
    }

    /**
     * 添加URL请求参数
     * @param key 参数名
     * @param value  参数值
     */
    public void putQueryParameter( String key,String value){
        if (requestParams != null){
            paramsMap.put(key,value);
            // Query parameters go into the URL rather than the body, but they share paramsMap with
            // body parameters for logging.
            requestParams.addQueryStringParameter(key,value);
        }
    }

    /**
     * 添加上传文件
     * @param key 参数名
     * @param value 文件
     */
    public void putParams( String key, File value){
        if (requestParams != null){
            paramsMap.put(key,value);
            // Adding any file switches the whole request to multipart encoding, including string
            // parameters added earlier.
            requestParams.setMultipart(true);
            requestParams.addBodyParameter(key,value);
        }
    }

    /**
     * 设置文件保存地址
     * @param filePath 文件保存地址
     */
    public void setSaveFilePath( String filePath){
        if (requestParams != null){
            requestParams.setSaveFilePath(filePath);
        }
    }
    /**
     * 设置post body字符串
     * @param content 请求字符串
     */
    public void setBodyContent( String content){
        if (requestParams != null){
            requestParams.setBodyContent(content);
        }
    }

    /**
     * 添加上传文件，同时设置文件名称
     * @param key 参数名
     * @param value 文件
     * @param name 文件名称
     */
    public void putParams( String key, File value,String name){
        if (requestParams != null){
            paramsMap.put(key,value);
            requestParams.setMultipart(true);
            requestParams.addBodyParameter(key,value,name);
        }
    }

    /**
     * 进行文件下载请求
     * @param info  设置日志标签
     * @param onCallback  网络请求回调
     */
    public void download( final String info,
                            final OnCallback onCallback){
        // Connectivity is rechecked on every call; when offline, only a toast is shown and
        // onCallback receives no event.
        isNetWork = CheckNetWork.getNetWorkState(mContext);
        if (isNetWork){
            printRequestLink(info);
            // Issues a GET with the current RequestParams through a ProgressCallback<File>, so the
            // response reaches onCallback as a File and progress arrives through onLoading.
            cancelable = x.http().get(requestParams, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    MessageUtil.log_i("NetworkRequestUtil--"+info,"onSuccess------>"+result);
                    onCallback.onSuccess(result);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A generic toast is shown before the throwable is forwarded, so callers need
                    // not show their own for network errors.
                    MessageUtil.showToast(mContext,"网络繁忙");
                    MessageUtil.log_i("NetworkRequestUtil--"+info, "onError------>"+ex.toString());
                    onCallback.onError(ex, isOnCallback);
                }

                @Override
                public void onCancelled(CancelledException cex) {onCallback.onCancelled(cex);
                }

                @Override
                public void onFinished() {
                    onCallback.onFinished();
                    // Runs after success, error or cancellation; clearing the parameters and link
                    // here is why the object needs a new setURL before the next request.
                    requestParams.clearParams();
                    link ="";
                }

                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    if (onCallback != null){
                        onCallback.onLoading(total,current,isDownloading);
                    }
                }


            });
        }else{
            MessageUtil.showToast(mContext,"当前没有可用的网络！");
        }
    }

    /**
     * 进行请求
     * @param info  设置日志标签
     * @param onCallback  网络请求回调
     */
    public void upload( final String info,
                            final OnCallback onCallback){
        isNetWork = CheckNetWork.getNetWorkState(mContext);
        if (isNetWork){
            printRequestLink(info);
            // Same flow as download except that it sends a POST, which carries the body, multipart
            // files or body content set earlier.
            cancelable = x.http().post(requestParams, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    MessageUtil.log_i("NetworkRequestUtil--"+info,"onSuccess------>"+result);
                    onCallback.onSuccess(result);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    MessageUtil.showToast(mContext,"网络繁忙");
                    MessageUtil.log_i("NetworkRequestUtil--"+info, "onError------>"+ex.toString());
                    onCallback.onError(ex, isOnCallback);
                }

                @Override
                public void onCancelled(CancelledException cex) {onCallback.onCancelled(cex);
                }

                @Override
                public void onFinished() {
                    onCallback.onFinished();
                    requestParams.clearParams();
                    link ="";
                }

                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {

                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    if (onCallback != null){
                        onCallback.onLoading(total,current,isUploading);
                    }
                }

            });
        }else{
            MessageUtil.showToast(mContext,"当前没有可用的网络！");
        }
    }

    /**
     * 请求方式
     */
    public static  final int GET = 1;
    public static final int POST = 2;
    public static final int DELETE = 3;

    /**
     * 取消网络请求
     */
    public void cancelRequest(){
        // Stays null until the first request starts, so calling this earlier does nothing.
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    public void printRequestLink(String info){
        // Skipped when setURL was never called.
        if (paramsMap ==null)return;
        // oldLink keeps the link as it was before parameters are appended.
        oldLink = link;
        Iterator iter = paramsMap.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();

            Object val = entry.getValue();
            // Each entry adds a newline plus "key=value&"; values are printed with toString, so a
            // File appears as its path.
            link += "\n"+key+"="+val+"&";
        }
        link = link.substring(0,link.length() -1);
        MessageUtil.log_i(TAG+info,"----请求链接："+link);
    }
    /**
     * 连接超时时间
     * @param i
     */
    public void setConnectTimeout(int i){
        // Must follow setURL, because requestParams is used here without the null check the put
        // methods have.
        requestParams.setConnectTimeout(i);
    }

    /**
     * 判断请求方式
     * @param i 1 GET  2 POST  3 DELETE
     * @return
     */
    public HttpMethod getHttpMethod(int i){
        // Maps the GET, POST and DELETE constants onto xUtils methods; any other value, such as 4,
        // returns null.
        switch (i){
            case GET:
                return HttpMethod.GET;
            case POST:
                return HttpMethod.POST;
            case DELETE:
                return HttpMethod.DELETE;
        }
        return null;
    }
}
