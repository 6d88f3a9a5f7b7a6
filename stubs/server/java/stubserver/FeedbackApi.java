// Stand-in for the app's backend: feedback (types, published answers, my feedback with replies) and human agents.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class FeedbackApi {

    private FeedbackApi() {
    }

    static void routes(Router r, Store s) {
        // status "0" = types / agents in use.
        r.on("app/classification/list", q -> Reply.data(s.where("feedbackTypes",
                t -> q.get("status", "0").equals(Store.str(t, "status"))).stream().sorted(bySort()).map(t -> type(t)).toList()));
        r.on("app/artificial/list", q -> Reply.data(s.where("agents",
                a -> q.get("status", "0").equals(Store.str(a, "status"))).stream().map(a -> agent(s, a)).toList()));
        r.on("app/feedback/list", q -> list(s, q));
        r.on("app/feedback/save", q -> save(s, q));
        r.on("app/feedback/queryById", q -> byId(s, q));
    }

    private static Comparator<JsonObject> bySort() {
        return Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0);
    }

    private static JsonObject type(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(t, "id"));
        o.addProperty("name", Store.str(t, "name"));
        return o;
    }

    /** CustomerServiceModel: {doc: {imId, name, imOnline}} from the agent's user. */
    private static JsonObject agent(Store s, JsonObject a) {
        JsonObject user = s.byId("users", Store.str(a, "userId"));
        JsonObject doc = new JsonObject();
        doc.addProperty("imId", Store.str(user, "imId"));
        doc.addProperty("name", Store.str(user, "name"));
        doc.addProperty("imOnline", Store.str(a, "imOnline"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(a, "id"));
        o.add("doc", doc);
        return o;
    }

    /** FeedBackInfoModel: the record with its type and replies (createBy = the replier's name and photo). */
    private static JsonObject info(Store s, JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("createById");
        JsonObject t = s.byId("feedbackTypes", Store.str(f, "typeId"));
        o.add("type", t == null ? null : type(t));
        o.remove("typeId");
        JsonArray answers = new JsonArray();
        if (f.has("answerList")) {
            for (JsonElement e : f.getAsJsonArray("answerList")) {
                JsonObject user = s.byId("users", Store.str(e.getAsJsonObject(), "createById"));
                JsonObject by = new JsonObject();
                by.addProperty("name", Store.str(user, "name"));
                by.addProperty("photo", Store.str(user, "photo"));
                JsonObject a = new JsonObject();
                a.add("createBy", by);
                a.addProperty("createDate", Store.str(e.getAsJsonObject(), "createDate"));
                a.addProperty("content", Store.str(e.getAsJsonObject(), "content"));
                answers.add(a);
            }
        }
        o.add("answerList", answers);
        return o;
    }

    /**
     * Query pageNo/pageSize; body FeedBackListParam {action, title, type:{id}}. action "1" = published answers
     * (everyone), "2" = the caller's own feedback; title = part of the title or text; an empty type id = all types.
     */
    private static Object list(Store s, Req q) {
        String action = q.get("action", "1");
        String title = q.get("title", "");
        String typeId = q.get("type.id", "");
        List<JsonObject> hits = s.where("feedbacks", f -> action.equals(Store.str(f, "action"))
                && (!"2".equals(action) || q.uid().equals(Store.str(f, "createById")))
                && (typeId.isEmpty() || typeId.equals(Store.str(f, "typeId")))
                && (Store.str(f, "title").contains(title) || Store.str(f, "context").contains(title)));
        hits.sort(Comparator.comparing((JsonObject f) -> Store.str(f, "createDate")).reversed());
        return Reply.data(Reply.page(hits.stream().map(f -> info(s, f)).toList(), q));
    }

    /** FeedBackSaveParam {status, action, title, context, img, type:{id,name}}; only an admin may publish (action "1"). */
    private static Object save(Store s, Req q) {
        String context = q.get("context", "").trim();
        String typeId = q.get("type.id", "");
        String action = q.get("action", "2");
        if (context.isEmpty()) {
            return Reply.fail("反馈内容不能为空");
        }
        if (context.length() < 10) {
            return Reply.fail("反馈内容不少于10个字");
        }
        JsonObject t = s.byId("feedbackTypes", typeId);
        if (t == null || !"0".equals(Store.str(t, "status"))) {
            return Reply.fail("请选择反馈类型");
        }
        if (!"2".equals(action) && !("1".equals(action) && q.admin())) {
            return Reply.fail("无权发布");
        }
        JsonObject f = new JsonObject();
        f.addProperty("action", action);
        f.addProperty("title", q.get("title", context).trim());
        f.addProperty("context", context);
        f.addProperty("img", q.get("img", ""));
        f.addProperty("status", "0");
        f.addProperty("typeId", typeId);
        f.addProperty("createById", q.uid());
        s.add("feedbacks", f);
        return Reply.ok("提交成功");
    }

    /** A published answer for anyone; a user's feedback for its writer (and admins). */
    private static Object byId(Store s, Req q) {
        JsonObject f = s.byId("feedbacks", q.get("id"));
        if (f == null || !"1".equals(Store.str(f, "action")) && !q.admin() && !q.uid().equals(Store.str(f, "createById"))) {
            return Reply.fail("反馈不存在");
        }
        return Reply.data(info(s, f));
    }
}
