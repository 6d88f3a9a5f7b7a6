// Stand-in for the app's backend: the answer shapes the app's BaseModel/BaseEntity classes read.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.util.List;

public final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Reply() {
    }

    /** {code:200, success:true, msg, key1:value1, ...}, e.g. ok("登录成功", "token", t). */
    public static JsonObject ok(String msg, Object... keyValues) {
        JsonObject o = head(200, true, msg);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    /** Model / DataEntity / ListModel / DataListEntity: {code:200, success:true, msg, data}. */
    public static JsonObject data(Object data) {
        return ok("操作成功", "data", data);
    }

    /** A business failure as the server reports it: code 200, success false, a message to show. */
    public static JsonObject fail(String msg) {
        return head(200, false, msg);
    }

    /** The {count, list} object of paged answers (held under "data" or "page" as the model reads it). */
    public static JsonObject page(List<?> all, Req req) {
        int size = Math.max(1, req.num("pageSize", Math.max(1, all.size())));
        int from = Math.min(all.size(), (Math.max(1, req.num("pageNo", 1)) - 1) * size);
        JsonObject p = new JsonObject();
        p.addProperty("count", all.size());
        p.add("list", GSON.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
        return p;
    }

    /** A file download (APK, image): the bytes and their content type. */
    public record Bytes(String type, byte[] bytes) {
    }

    static JsonObject head(int code, boolean success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        return o;
    }
}
