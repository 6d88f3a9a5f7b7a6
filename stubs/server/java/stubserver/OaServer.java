// Stand-in for the app's backend: a jeeplus-style HTTP API on 127.0.0.1, state in memory (see Store).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OaServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router = new Router();
    private boolean verbose;

    private OaServer(int port, Store store) throws IOException {
        this.store = store;
        AuthApi.routes(router, store);
        MainFrameApi.routes(router, store);
        StartApi.routes(router, store);
        HomeApi.routes(router, store);
        WorkBenchApi.routes(router, store);
        MyApi.routes(router, store);
        H5Pages.routes(router, store);
        ContactsApi.routes(router, store);
        MeetingApi.routes(router, store);
        ExamApi.routes(router, store);
        DiskApi.routes(router, store);
        FileApi.routes(router, store);
        FeedbackApi.routes(router, store);
        CardApi.routes(router, store);
        AttendanceApi.routes(router, store);
        WorkLogApi.routes(router, store);
        PointsApi.routes(router, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "oa-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        store.baseUrl = "http://127.0.0.1:" + port();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the state read from dataFile. */
    public static OaServer start(int port, Path dataFile) throws IOException {
        return new OaServer(port, Store.load(dataFile));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ (the app's main URL). */
    public String url() {
        return store.baseUrl + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        // "//userfiles/x" reads as host "userfiles" and path "/x": joined again, as a web server collapses the doubled slash
        String path = ((uri.getScheme() == null && uri.getAuthority() != null ? uri.getAuthority() : "") + uri.getPath())
                .replaceAll("^/+|/+$", "");
        int status = 200;
        Object out;
        try {
            Router.Route route = router.find(path);
            if (route == null) {
                status = 404;
                out = Reply.head(404, false, "接口不存在：" + path);
            } else {
                Req req = new Req(ex, path);
                synchronized (store) {
                    req.user = route.open() ? null : store.userByToken(req.get("token"));
                    if (!route.open() && req.user == null) {
                        status = 401; // BaseObserver: 401/402 = the session expired, back to the login screen
                        out = Reply.head(401, false, "登录已过期，请重新登录");
                    } else {
                        out = route.handler().handle(req);
                    }
                }
            }
        } catch (FileNotFoundException e) {
            status = 404; // a file that is not stored
            out = Reply.head(404, false, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Reply.head(500, false, "服务器异常：" + e);
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " /" + path + " -> " + status);
        }
        boolean html = out instanceof String;
        Reply.Bytes file = out instanceof Reply.Bytes b ? b : null; // a download: sent as it is
        byte[] bytes = file != null ? file.bytes() : (html ? (String) out : Reply.GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? file.type() : (html ? "text/html" : "application/json") + ";charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("oa.server.port", "8090"));
        OaServer server = start(port, Path.of(System.getProperty("oa.server.data", "stubs/server/data.json")));
        server.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("OA stand-in server listening on " + server.url());
        Thread.currentThread().join();
    }
}
