// Stand-in for the app's backend: the path -> handler table; each area class adds its routes here.
package stubserver;

import java.util.HashMap;
import java.util.Map;

public final class Router {

    /** Answers one request; returns a reply (JsonObject or any Gson-serialisable value) or a String of HTML. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** open = reachable without a token (login and what the launch screen asks before it). */
    record Route(Handler handler, boolean open) {
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** A route that needs a valid token; the handler finds the caller in req.user. */
    public Router on(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
        return this;
    }

    public Router open(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
        return this;
    }

    /** The exact path, else the nearest "prefix/*" route (e.g. "userfiles/*" serves every path under userfiles/). */
    Route find(String path) {
        Route r = routes.get(path);
        for (int i = path.lastIndexOf('/'); r == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            r = routes.get(path.substring(0, i) + "/*");
        }
        return r;
    }
}
