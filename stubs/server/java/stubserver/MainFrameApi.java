// Stand-in for the app's backend: the main frame's badges (backlog, unread notices, unread mails).
package stubserver;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MainFrameApi {

    private MainFrameApi() {
    }

    static void routes(Router r, Store s) {
        r.on("app/task/count", q -> taskCount(s, q));
        // isSelf=true: only notices sent to the caller; readFlag 0 = unread by the caller, 1 = read.
        r.on("app/notify/oaNotify/getCountByStatus", q -> Reply.data(s.where("notices",
                n -> (!"true".equals(q.get("isSelf")) || Store.holds(n, "userIds", q.uid()))
                        && Store.holds(n, "readUserIds", q.uid()) == "1".equals(q.get("readFlag", "0"))).size()));
        r.on("app/mailBox/getCountByStatus", q -> Reply.data(s.where("mails",
                m -> q.uid().equals(Store.str(m, "receiverId"))
                        && q.get("readstatus", "0").equals(Store.str(m, "readstatus"))).size()));
    }

    /** MyWorkCountModel/MyWorkCountEntity: the caller's open tasks by type; count = all of them. */
    private static Object taskCount(Store s, Req q) {
        List<JsonObject> open = s.where("tasks",
                t -> q.uid().equals(Store.str(t, "assigneeId")) && "todo".equals(Store.str(t, "status")));
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("toDoCount", countType(open, "flow"));
        counts.put("toDcdbCount", countType(open, "dcdb"));
        counts.put("toMeetingNotifyCount", countType(open, "meeting"));
        counts.put("count", open.size());
        return Reply.data(counts);
    }

    private static int countType(List<JsonObject> tasks, String type) {
        return (int) tasks.stream().filter(t -> type.equals(Store.str(t, "type"))).count();
    }
}
