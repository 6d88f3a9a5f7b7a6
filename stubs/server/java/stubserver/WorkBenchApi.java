// Stand-in for the app's backend: the workbench (process definitions and their start forms).
package stubserver;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * Serves the process list and start forms from the in-memory "processes" records. Suspended
 * processes are left out of the list and refused by taskDef. version and deploymentId are split
 * out of the colon-separated id, and the resource and icon paths are built from key.
 */
final class WorkBenchApi {

    private WorkBenchApi() {
    }

    static void routes(Router r, Store s) {
        r.on("app/flowable/process/list", q -> Reply.ok("操作成功", "page", Reply.page(processes(s), q)));
        r.on("app/flowable/task/getTaskDef", q -> taskDef(s, q));
    }

    /** FlowMenuEntity rows of the deployed, not suspended processes; id = key:version:deploymentId. */
    private static List<JsonObject> processes(Store s) {
        return HomeApi.sorted(s.where("processes", p -> !p.has("suspended") || !p.get("suspended").getAsBoolean()))
                .stream().map(p -> {
                    String[] id = Store.str(p, "id").split(":");
                    JsonObject o = p.deepCopy();
                    o.addProperty("version", id.length > 1 ? id[1] : "1");
                    o.addProperty("deploymentId", id.length > 2 ? id[2] : "");
                    o.addProperty("deploymentTime", p.has("deploymentTime") ? p.get("deploymentTime").getAsLong() : 1704067200000L);
                    o.addProperty("resourceName", Store.str(p, "key") + ".bpmn20.xml");
                    o.addProperty("diagramResourceName", Store.str(p, "key") + ".png");
                    o.addProperty("additionIcon", "/userfiles/home/flow/" + Store.str(p, "key") + ".png");
                    o.addProperty("suspended", false);
                    return o;
                }).toList();
    }

    /** FlowMenuParamEntity {flow}: the start form of procDefId (formType 1 = dynamic form, 2 = page of its own). */
    private static Object taskDef(Store s, Req q) {
        JsonObject p = s.byId("processes", q.get("procDefId"));
        if (q.get("procDefId", "").isEmpty()) {
            return Reply.fail("流程定义ID不能为空");
        }
        if (p == null || p.has("suspended") && p.get("suspended").getAsBoolean()) {
            return Reply.fail("流程不存在或已挂起");
        }
        String status = q.get("status", "start");
        JsonObject f = new JsonObject();
        f.addProperty("durationTime", "");
        f.addProperty("finishTask", "finish".equals(status));
        f.addProperty("formReadOnly", !"start".equals(status) && !"todo".equals(status));
        f.addProperty("formType", Store.str(p, "formType"));
        f.addProperty("formUrl", Store.str(p, "formUrl"));
        f.addProperty("isNextGatewaty", false);
        f.addProperty("procDefId", Store.str(p, "id"));
        f.addProperty("procDefKey", Store.str(p, "key"));
        f.addProperty("procDefName", Store.str(p, "name"));
        f.addProperty("startTask", "start".equals(status));
        f.addProperty("status", status);
        f.addProperty("todoTask", "todo".equals(status));
        return Reply.ok("操作成功", "flow", f);
    }
}
