// Stand-in for the app's backend: work logs — one log per person and day, kept and listed by dates, person or department.
package stubserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps one worklogs record per user and day in the Store. Read access rests on the caller's first
 * worklogPerms entry, whose officeIds name the departments they may see. byDates sorts by date,
 * then by the order of the requested users. byWorkTime falls back to the latest earlier non-blank
 * tomorrowPlan. save writes the five text fields into that day's record, using "" for any field
 * that is missing, and adds the record when it is new.
 */
final class WorkLogApi {

    private WorkLogApi() {
    }

    static void routes(Router r, Store s) {
        AttendanceApi.resolveDays(s, "worklogs");
        r.on("app/worklog/worklogPerm/officeList", q -> Reply.data(offices(s, q).stream().map(o -> Map.of(
                "worklogPerm", Map.of("department", Map.of("id", Store.str(o, "id"), "name", Store.str(o, "name"))),
                "userList", s.where("users", u -> Store.str(o, "id").equals(Store.str(u, "officeId"))).stream()
                        .map(u -> Map.of("id", Store.str(u, "id"), "imId", Objects.toString(Store.str(u, "imId"), ""), "name", Store.str(u, "name"))).toList()))
                .toList()));
        r.on("app/worklog/worklogApp/queryByDates", q -> byDates(s, q));
        r.on("app/worklog/worklogApp/queryByWorkTime", q -> byWorkTime(s, q));
        r.on("app/worklog/worklogApp/save", q -> save(s, q));
    }

    /** The departments whose logs the caller may read (worklogPerms), in office order. */
    private static List<JsonObject> offices(Store s, Req q) {
        List<JsonObject> p = s.where("worklogPerms", x -> q.uid().equals(Store.str(x, "userId")));
        return s.where("offices", o -> !p.isEmpty() && Store.holds(p.get(0), "officeIds", Store.str(o, "id"))).stream()
                .sorted(Comparator.comparingInt(o -> o.get("sort").getAsInt())).toList();
    }

    private static JsonObject out(Store s, JsonObject log) {
        JsonObject o = log.deepCopy();
        o.addProperty("employeeName", Store.str(s.byId("users", Store.str(log, "userId")), "name"));
        o.remove("userId");
        return o;
    }

    /** LogModel list for the comma-separated dates: of userId, of the users in departmentids, or else the caller's own. */
    private static Object byDates(Store s, Req q) {
        List<String> dates = Arrays.stream(q.get("dates", "").split(",")).filter(d -> !d.isBlank()).toList();
        if (dates.isEmpty()) {
            return Reply.fail("日期不能为空");
        }
        List<String> allowed = offices(s, q).stream().map(o -> Store.str(o, "id")).toList();
        String userId = q.get("userId", "");
        List<String> depts = Arrays.stream(q.get("departmentids", "").split(",")).filter(d -> !d.isBlank()).toList();
        List<String> users;
        if (!userId.isEmpty()) {
            JsonObject u = s.byId("users", userId);
            if (u == null || !userId.equals(q.uid()) && !allowed.contains(Store.str(u, "officeId"))) {
                return Reply.fail("无权查看该人员的日志");
            }
            users = List.of(userId);
        } else if (!depts.isEmpty()) {
            if (!allowed.containsAll(depts)) {
                return Reply.fail("无权查看该部门的日志");
            }
            users = s.where("users", u -> depts.contains(Store.str(u, "officeId"))).stream().map(u -> Store.str(u, "id")).toList();
        } else {
            users = List.of(q.uid());
        }
        return Reply.data(s.where("worklogs", l -> users.contains(Store.str(l, "userId")) && dates.contains(Store.str(l, "worklogTime")))
                .stream().sorted(Comparator.comparing((JsonObject l) -> Store.str(l, "worklogTime")).thenComparing(l -> users.indexOf(Store.str(l, "userId"))))
                .map(l -> out(s, l)).toList());
    }

    /** LogYesterDayModel: the caller's results of that day (default today); with no log that day, the plan written in the
     * caller's latest earlier log, as a draft. */
    private static Object byWorkTime(Store s, Req q) {
        String day = q.get("worklogTime", LocalDate.now().toString());
        JsonObject own = s.where("worklogs", l -> q.uid().equals(Store.str(l, "userId")) && day.equals(Store.str(l, "worklogTime")))
                .stream().findFirst().orElse(null);
        if (own != null) {
            return Reply.data(Map.of("worklog", Store.str(own, "worklog")));
        }
        return s.where("worklogs", l -> q.uid().equals(Store.str(l, "userId")) && Store.str(l, "worklogTime").compareTo(day) < 0
                        && !Objects.toString(Store.str(l, "tomorrowPlan"), "").isBlank()).stream()
                .max(Comparator.comparing(l -> Store.str(l, "worklogTime")))
                .<Object>map(l -> Reply.data(Map.of("worklog", Store.str(l, "tomorrowPlan"))))
                .orElseGet(() -> Reply.ok("暂无日志"));
    }

    /** Fields worklogTime, title, worklog, tomorrowPlan, comprehend, dataSource; the caller's log of that day is replaced. */
    private static Object save(Store s, Req q) {
        String day = q.get("worklogTime", "");
        try {
            LocalDate.parse(day);
        } catch (DateTimeParseException e) {
            return Reply.fail("日志日期不正确");
        }
        if (q.get("title", "").isBlank()) {
            return Reply.fail("请输入日志标题");
        }
        if (q.get("worklog", "").isBlank()) {
            return Reply.fail("请输入工作结果");
        }
        JsonObject log = s.where("worklogs", l -> q.uid().equals(Store.str(l, "userId")) && day.equals(Store.str(l, "worklogTime")))
                .stream().findFirst().orElse(null);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("userId", q.uid());
            log.addProperty("worklogTime", day);
            s.add("worklogs", log);
        }
        for (String f : List.of("title", "worklog", "tomorrowPlan", "comprehend", "dataSource")) {
            log.addProperty(f, q.get(f, ""));
        }
        log.addProperty("updateDate", Store.now());
        return Reply.ok("保存成功");
    }
}
