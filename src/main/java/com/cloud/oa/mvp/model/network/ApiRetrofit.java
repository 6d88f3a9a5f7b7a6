/*
 * Builds one shared Retrofit service, and every request it sends passes through an interceptor
 * that appends a token query parameter and a client-type header. getInstance creates the instance
 * lazily. The OkHttp client reads the static timeouts, and the Retrofit builder reads
 * AppConstant.BASE_URL, only at that moment. Callers that change either value must set apiRetrofit
 * back to null to get a rebuilt client. The private helpers turn a request and its response into
 * one log entry, pretty-printing JSON with tabs and showing a duration in ms, s or min.
 */
package com.cloud.oa.mvp.model.network;

import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {

    /**
     * Public and volatile so the double-checked lock in getInstance sees a fully built object, and
     * so other code can clear it to force a rebuild.
     */
    public static volatile ApiRetrofit apiRetrofit = null;
    private String TAG = "ApiRetrofit";
    private ApiServer apiServer;
    private Retrofit retrofit;
    private OkHttpClient client;
    /**
     * Seconds; read only in the constructor, so a new value has no effect on an instance that
     * already exists.
     */
    public static int connectTimeout = 30;
    public static int readTimeout = 30;

    private ApiRetrofit() {

        // Returns the chain's result untouched; it is added after headInterceptor, so it sees the
        // request with the token already applied.
        Interceptor passThroughInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                return chain.proceed(chain.request());
            }
        };


        // headInterceptor is a field initializer, and Java runs those before the constructor body,
        // so it is already set here; application interceptors run in the order they are added.
        client = new OkHttpClient.Builder()
                .addInterceptor(headInterceptor)
                .addInterceptor(passThroughInterceptor)
                .proxy(Proxy.NO_PROXY)//禁用代理
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();

        // Retrofit requires the base URL to end in "/", which AppConstant.setMainUrl makes sure
        // of.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        apiServer = retrofit.create(ApiServer.class);
    }

    private Interceptor headInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();


            // UserShared is queried inside intercept on every request, so a token saved after the
            // client was built is used by the next call without a rebuild.
            HttpUrl url = request.url().newBuilder()
                    .addQueryParameter("token", UserShared.getUserToken())
                    .build();

            // addHeader appends rather than replaces, so a request that already carries clienttype
            // ends up with two values.
            Request authorizedRequest = request.newBuilder().addHeader("clienttype", "1").url(url).build();


            return chain.proceed(authorizedRequest);
        }
    };


    /**
     * The outer null test skips locking once the instance exists; the inner one stops two threads
     * that both saw null from each constructing an instance.
     */
    public static ApiRetrofit getInstance() {

        if (apiRetrofit == null) {
            synchronized (Object.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new ApiRetrofit();
                }
            }
        }

        return apiRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }


    /**
     * Buffer reused by every printLog call; the synchronized modifier keeps concurrent calls from
     * mixing their text in it.
     */
    private StringBuilder mLogInfo = new StringBuilder();

    private synchronized void printLog(Request request, Response response) throws IOException {

        mLogInfo.setLength(0);

        // Null when the request has no String tag; the log then shows "null" as the name and in
        // the logger tag.
        String methodName = request.tag(String.class);

        mLogInfo.append("接口名称：").append(methodName).append("\n");

        mLogInfo.append("请求方式：").append(request.method()).append("\n");
        mLogInfo.append("请求链接：");
        String url = request.url().toString();

        // Example: ".../a?x=1&y=2" is logged as ".../a", then "?x=1" and "&y=2" on their own
        // indented lines.
        if (url.contains("?")) {

            String base_url = url.substring(0, url.indexOf("?"));
            String url_canshu = url.substring(url.indexOf("?") + 1);

            mLogInfo.append(base_url).append("\n");

            String[] url_canshus = url_canshu.split("&");

            for (int i = 0; i < url_canshus.length; i++) {

                mLogInfo.append("　　　　　");
                if (i == 0) {
                    mLogInfo.append("?");
                } else {
                    mLogInfo.append("&");
                }
                mLogInfo.append(url_canshus[i]).append("\n");

            }

        } else {

            mLogInfo.append(url).append("\n");

        }

        if ("POST".equals(request.method())) {//请求是post请求，把请求方式和参数打印

            if (request.body() instanceof FormBody) {

                mLogInfo.append("请求参数：");

                FormBody body = (FormBody) request.body();

                for (int i = 0; i < body.size(); i++) {

                    String keys = body.encodedName(i);
                    String value = body.value(i);

                    if (i != 0) {
                        mLogInfo.append("　　　　　");
                    }

                    mLogInfo.append(keys).append("=").append(value).append("\n");

                }

            } else if (request.body() instanceof MultipartBody) {

                mLogInfo.append("请求参数（上传文件操作，暂时不能打印请求参数>_<）：").append("\n");

            } else {

                // Other POST bodies are logged from Retrofit's Invocation tag. With more than one
                // argument, the whole argument list, including the first, is serialized to JSON. A
                // single argument logs nothing.
                Invocation obj = request.tag(Invocation.class);

                if (obj != null) {

                    if (obj.arguments().size() > 1) {

                        String body_json = new Gson().toJson(obj.arguments());
                        mLogInfo.append("Body请求参数：").append("\n");
                        mLogInfo.append(formatJson(body_json)).append("\n");

                    }

                }
            }
        }

        //打印响应数据

        mLogInfo.append("响应耗时：");

        // Difference of OkHttp's send and receive timestamps, in milliseconds.
        mLogInfo.append(formatDuring(response.receivedResponseAtMillis() - response.sentRequestAtMillis()));
        mLogInfo.append("\n");

        // peekBody copies up to 1 MiB without consuming the real body, so the caller can still
        // read the response afterwards; longer bodies are logged cut short.
        ResponseBody peek = response.peekBody(1024 * 1024);
        String responseText = peek.string();
        mLogInfo.append("响应数据：");
        mLogInfo.append("\n");
        mLogInfo.append(formatJson(responseText));

        Logger.t(TAG + "-" + methodName);
        Logger.d(mLogInfo.toString());

    }

    /**
     * Tracks nesting only by counting brackets. Example: {"a":1,"b":[2]} becomes the lines "{",
     * tab "a":1,", tab "b":[", two tabs 2, tab "]" and "}".
     */
    private String formatJson(String json) {

        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder formatted = new StringBuilder();
        int indent = 0;
        char last = 0;

        for (int i = 0; i < json.length(); i++) {
            char current = json.charAt(i);

            switch (current) {
                case '{':
                case '[':
                    formatted.append(current);
                    formatted.append('\n');
                    indent++;
                    addIndentBlank(formatted, indent);
                    break;
                case '}':
                case ']':
                    formatted.append('\n');
                    indent--;
                    addIndentBlank(formatted, indent);
                    formatted.append(current);
                    break;

                case ',':
                    formatted.append(current);
                    // A comma right after a backslash stays on the current line.
                    if (last != '\\') {

                        formatted.append('\n');
                        addIndentBlank(formatted, indent);

                    }
                    break;
                default:
                    formatted.append(current);
            }
            last = current;
        }
        return formatted.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {

        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * Shows only the largest unit and truncates: 999 gives "999ms", 1500 gives "1s", 90000 gives
     * "1min".
     */
    private static String formatDuring(long mss) {

        if (mss < 1000) {
            return mss + "ms";
        } else if (mss < 60000) {
            return (mss % 60000) / 1000 + "s";
        } else {
            return (mss % 3600000) / (60000) + "min";
        }

    }


}
