// Stand-in for the app's backend: the web pages H5Activity opens (h5BaseUrl + path + token), plain HTML of the user's data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class H5Pages {

    private static final String BASE = "h5/pages/";
    private static final List<String> LEAVE_TYPES = List.of("事假", "病假", "年假", "调休", "婚假", "产假", "丧假");

    /** One page for a signed-in user (the token of the URL). */
    interface Page {
        String render(Req q, JsonObject user) throws Exception;
    }

    private H5Pages() {
    }

    static void routes(Router r, Store s) {
        page(r, s, "workbench/task/TodoList", (q, u) -> tasks(s, q, u, "flow", "待办"));
        page(r, s, "workbench/task/HistoryList", (q, u) -> history(s, q, u));
        page(r, s, "workbench/task/ApplyList", (q, u) -> applies(s, q, u));
        page(r, s, "workbench/task/KyqSwList", (q, u) -> docs(s, q, u, "sw", "收文"));
        page(r, s, "workbench/task/KyqFwList", (q, u) -> docs(s, q, u, "fw", "发文"));
        page(r, s, "apps/neetingNotice/notificationN", (q, u) -> tasks(s, q, u, "meeting", "会议通知"));
        page(r, s, "apps/notificationNew/notificationNew", (q, u) -> tasks(s, q, u, "dcdb", "督查督办"));
        page(r, s, "apps/leave/leave-index", (q, u) -> leave(s, q, u));
        page(r, s, "apps/leaveCancellation/leave-index", (q, u) -> cancel(s, q, u));
        page(r, s, "workbench/task/TaskForm", (q, u) -> taskForm(s, q, u));
        page(r, s, "apps/notice/noticeList", (q, u) -> notices(s, q, u));
        page(r, s, "apps/mailbox/mailList", (q, u) -> mails(s, q, u));
        page(r, s, "apps/salary/salaryList", (q, u) -> salaries(s, u));
        page(r, s, "apps/news/newsDetail", (q, u) -> news(s, q));
        // AppConstant.SHARE_URL has no leading "/", so the shared link is h5BaseUrl + "pages/...".
        r.open("h5pages/apps/share/share", q -> share(s));
        r.open("protocol/privacy.html", q -> privacy(s));
    }

    /** Open route: a page finds its user by the token itself and, without one, asks the app to log in again. */
    private static void page(Router r, Store s, String path, Page p) {
        r.open(BASE + path, q -> {
            JsonObject u = s.userByToken(q.get("token"));
            return u == null ? html("登录失效", "<p class=\"err\">登录已过期，请重新登录</p><script>"
                    + "var b=window.login||window.android;if(b&&b.tokenTimeOut)b.tokenTimeOut();</script>") : p.render(q, u);
        });
    }

    // ---- tasks: 待办 (flow), 会议通知 (meeting), 督查督办 (dcdb) ----

    private static String tasks(Store s, Req q, JsonObject u, String type, String title) {
        String id = q.get("id");
        JsonObject t = id == null ? null : s.byId("tasks", id);
        if (id != null && (t == null || !mine(t, "assigneeId", u) || !type.equals(Store.str(t, "type")))) {
            return html(title, err("任务不存在"));
        }
        String note = "";
        if (t != null && "POST".equals(q.method)) {
            String e = act(s, t, u, q.get("action", ""), q.get("comment", "").trim());
            if (e == null) {
                return html(title, ok("办理成功") + taskList(s, q, u, type, title));
            }
            note = err(e);
        }
        return t == null ? html(title, taskList(s, q, u, type, title)) : html(title, note + taskDetail(s, t));
    }

    private static String taskList(Store s, Req q, JsonObject u, String type, String title) {
        List<JsonObject> list = s.where("tasks", t -> type.equals(Store.str(t, "type")) && mine(t, "assigneeId", u)
                && ("todo".equals(Store.str(t, "status")) || !"flow".equals(type)));
        list.sort(Comparator.comparing((JsonObject t) -> !"todo".equals(Store.str(t, "status")))
                .thenComparing(t -> Store.str(t, "createDate"), Comparator.reverseOrder()));
        StringBuilder b = new StringBuilder();
        for (JsonObject t : list) {
            b.append(item(q, "id=" + Store.str(t, "id"), Store.str(t, "title"), Store.str(t, "createDate"),
                    "todo".equals(Store.str(t, "status")) ? "待办理" : "已办理"));
        }
        return list.isEmpty() ? empty("暂无" + title) : b.toString();
    }

    private static String taskDetail(Store s, JsonObject t) {
        StringBuilder b = new StringBuilder("<h3>" + esc(Store.str(t, "title")) + "</h3>");
        b.append(row("下发时间", Store.str(t, "createDate"))).append(row("内容", Store.str(t, "content")));
        JsonObject inst = s.byId("flowInstances", Store.str(t, "instanceId"));
        if (inst != null) {
            b.append(instance(s, inst));
        }
        if (!"todo".equals(Store.str(t, "status"))) {
            return b.append(row("办理结果", Store.str(t, "result"))).append(row("办理意见", Store.str(t, "comment")))
                    .append(row("办理时间", Store.str(t, "doneDate"))).toString();
        }
        String type = Store.str(t, "type");
        b.append("<form method=\"post\"><textarea name=\"comment\" placeholder=\"")
                .append("dcdb".equals(type) ? "办理情况（必填）" : "意见").append("\"></textarea>");
        if ("flow".equals(type)) {
            b.append(button("approve", "同意")).append(button("reject", "驳回"));
        } else {
            b.append("dcdb".equals(type) ? button("finish", "办结") : button("read", "已阅"));
        }
        return b.append("</form>").toString();
    }

    /** Does a task: flow approve/reject (a rejection needs a reason), dcdb finish (needs the result), meeting read. */
    private static String act(Store s, JsonObject t, JsonObject u, String action, String comment) {
        if (!"todo".equals(Store.str(t, "status"))) {
            return "该任务已办理";
        }
        String type = Store.str(t, "type");
        String result = switch (type + ":" + action) {
            case "flow:approve" -> "同意";
            case "flow:reject" -> "驳回";
            case "dcdb:finish" -> "办结";
            case "meeting:read" -> "已阅";
            default -> null;
        };
        if (result == null) {
            return "不支持的操作";
        }
        if (comment.isEmpty() && ("驳回".equals(result) || "办结".equals(result))) {
            return "驳回".equals(result) ? "驳回时请填写意见" : "请填写办理情况";
        }
        t.addProperty("status", "done");
        t.addProperty("result", result);
        t.addProperty("comment", comment);
        t.addProperty("doneDate", Store.now());
        JsonObject inst = s.byId("flowInstances", Store.str(t, "instanceId"));
        if (inst != null) {
            boolean yes = "同意".equals(result);
            inst.addProperty("status", yes ? "已通过" : "已驳回");
            log(inst, u, result + (comment.isEmpty() ? "" : "：" + comment));
            JsonObject leave = s.byId("signLeaves", Store.str(inst, "signLeaveId"));
            if (leave != null) {
                settle(leave, inst, yes);
            }
        }
        return null;
    }

    private static String history(Store s, Req q, JsonObject u) {
        JsonObject t = q.get("id") == null ? null : s.byId("tasks", q.get("id"));
        if (t != null && mine(t, "assigneeId", u) && "done".equals(Store.str(t, "status"))) {
            return html("已办", taskDetail(s, t));
        }
        List<JsonObject> list = s.where("tasks", x -> "flow".equals(Store.str(x, "type")) && mine(x, "assigneeId", u)
                && "done".equals(Store.str(x, "status")));
        list.sort(Comparator.comparing((JsonObject x) -> String.valueOf(Store.str(x, x.has("doneDate") ? "doneDate" : "createDate")))
                .reversed());
        StringBuilder b = new StringBuilder();
        list.forEach(x -> b.append(item(q, "id=" + Store.str(x, "id"), Store.str(x, "title"),
                Store.str(x, x.has("doneDate") ? "doneDate" : "createDate"), Store.str(x, "result"))));
        return html("已办", list.isEmpty() ? empty("暂无已办") : b.toString());
    }

    private static String applies(Store s, Req q, JsonObject u) {
        JsonObject inst = q.get("id") == null ? null : s.byId("flowInstances", q.get("id"));
        if (inst != null && mine(inst, "applicantId", u)) {
            return html("我的申请", "<h3>" + esc(Store.str(inst, "title")) + "</h3>" + instance(s, inst));
        }
        return html("我的申请", myInstances(s, q, u, null, "workbench/task/ApplyList"));
    }

    // ---- starting processes: 请假, 销假, any other (TaskForm) ----

    private static String leave(Store s, Req q, JsonObject u) {
        JsonObject proc = process(s, q, "leave");
        if (proc == null) {
            return html("请假", err("流程不存在或已挂起"));
        }
        String note = "";
        if ("POST".equals(q.method)) {
            String e = startLeave(s, q, u, proc);
            note = e == null ? ok("提交成功，等待审批") : err(e);
        }
        StringBuilder b = new StringBuilder(note).append("<form method=\"post\"><label>请假类型</label><select name=\"leaveType\">");
        LEAVE_TYPES.forEach(t -> b.append("<option>").append(t).append("</option>"));
        b.append("</select><label>开始日期</label><input type=\"date\" name=\"startDate\"><label>结束日期</label>")
                .append("<input type=\"date\" name=\"endDate\"><label>请假事由</label><textarea name=\"reason\"></textarea>")
                .append(button("submit", "提交")).append("</form><h3>我的请假</h3>")
                .append(myInstances(s, q, u, Store.str(proc, "key"), "workbench/task/ApplyList"));
        return html(Store.str(proc, "name"), b.toString());
    }

    private static String startLeave(Store s, Req q, JsonObject u, JsonObject proc) {
        if (!LEAVE_TYPES.contains(q.get("leaveType", ""))) {
            return "请选择请假类型";
        }
        LocalDate from = date(q.get("startDate"));
        LocalDate to = date(q.get("endDate"));
        if (from == null || to == null) {
            return "请选择开始和结束日期";
        }
        if (to.isBefore(from)) {
            return "结束日期不能早于开始日期";
        }
        if (q.get("reason", "").isBlank()) {
            return "请填写请假事由";
        }
        boolean overlap = s.where("signLeaves", l -> mine(l, "userId", u) && List.of("1", "2").contains(Store.str(l, "approveStatus"))
                && !to.isBefore(date(Store.str(l, "startTime"))) && !from.isAfter(date(Store.str(l, "endTime")))).size() > 0;
        if (overlap) {
            return "该时间段已有请假申请";
        }
        long days = ChronoUnit.DAYS.between(from, to) + 1;
        Map<String, String> form = new LinkedHashMap<>();
        form.put("请假类型", q.get("leaveType"));
        form.put("开始日期", from.toString());
        form.put("结束日期", to.toString());
        form.put("请假天数", days + "天");
        form.put("请假事由", q.get("reason").trim());
        JsonObject inst = start(s, u, proc, u.get("name").getAsString() + "的" + Store.str(proc, "name"), form);
        JsonObject leave = new JsonObject(); // the attendance leave record (approveStatus 1 pending, 2 approved, 3 rejected)
        leave.addProperty("userId", Store.str(u, "id"));
        leave.addProperty("leaveType", q.get("leaveType"));
        leave.addProperty("startTime", from + " 09:00:00");
        leave.addProperty("endTime", to + " 18:00:00");
        leave.addProperty("totalDays", String.valueOf(days));
        leave.addProperty("leaveReason", q.get("reason").trim());
        leave.addProperty("approveStatus", "1");
        leave.addProperty("procInsId", Store.str(inst, "id"));
        leave.addProperty("updateDate", Store.now());
        inst.addProperty("signLeaveId", Store.str(s.add("signLeaves", leave), "id"));
        return null;
    }

    /** An approved leave becomes "2", a rejected one "3"; an approved cancellation (销假) ends it the day before
     * the return date ("4" = cancelled before it began). */
    private static void settle(JsonObject leave, JsonObject inst, boolean yes) {
        leave.addProperty("updateDate", Store.now());
        if (!"xj".equals(Store.str(inst, "procDefKey"))) {
            leave.addProperty("approveStatus", yes ? "2" : "3");
            return;
        }
        LocalDate back = date(Store.str(inst, "backDate"));
        if (!yes || back.isAfter(date(Store.str(leave, "endTime")))) {
            return;
        }
        if (!back.isAfter(date(Store.str(leave, "startTime")))) {
            leave.addProperty("approveStatus", "4");
            return;
        }
        leave.addProperty("endTime", back.minusDays(1) + " 18:00:00");
        leave.addProperty("totalDays", String.valueOf(ChronoUnit.DAYS.between(date(Store.str(leave, "startTime")), back)));
    }

    private static String cancel(Store s, Req q, JsonObject u) {
        JsonObject proc = process(s, q, "xj");
        if (proc == null) {
            return html("销假", err("流程不存在或已挂起"));
        }
        List<JsonObject> leaves = s.where("signLeaves", l -> mine(l, "userId", u) && "2".equals(Store.str(l, "approveStatus")));
        leaves.sort(Comparator.comparing((JsonObject l) -> Store.str(l, "startTime")).reversed());
        String note = "";
        if ("POST".equals(q.method)) {
            JsonObject leave = leaves.stream().filter(l -> Store.str(l, "id").equals(q.get("leaveId"))).findFirst().orElse(null);
            LocalDate back = date(q.get("backDate"));
            String e = leave == null ? "请选择要销假的请假记录"
                    : s.where("flowInstances", i -> Store.str(leave, "id").equals(Store.str(i, "signLeaveId"))
                    && "xj".equals(Store.str(i, "procDefKey")) && "审批中".equals(Store.str(i, "status"))).size() > 0
                    ? "该请假已有销假申请在审批中" : back == null ? "请选择实际返岗日期"
                    : back.isBefore(date(Store.str(leave, "startTime"))) || back.isAfter(date(Store.str(leave, "endTime")).plusDays(1))
                    ? "返岗日期应在请假期间内" : q.get("reason", "").isBlank() ? "请填写销假说明" : null;
            if (e == null) {
                Map<String, String> form = new LinkedHashMap<>();
                form.put("原请假", label(leave));
                form.put("实际返岗日期", back.toString());
                form.put("销假说明", q.get("reason").trim());
                JsonObject inst = start(s, u, proc, u.get("name").getAsString() + "的" + Store.str(proc, "name"), form);
                inst.addProperty("signLeaveId", Store.str(leave, "id"));
                inst.addProperty("backDate", back.toString());
            }
            note = e == null ? ok("提交成功，等待审批") : err(e);
        }
        StringBuilder b = new StringBuilder(note);
        if (leaves.isEmpty()) {
            b.append(empty("暂无可销假的请假记录"));
        } else {
            b.append("<form method=\"post\"><label>请假记录</label><select name=\"leaveId\">");
            leaves.forEach(l -> b.append("<option value=\"").append(esc(Store.str(l, "id"))).append("\">")
                    .append(esc(label(l))).append("</option>"));
            b.append("</select><label>实际返岗日期</label><input type=\"date\" name=\"backDate\"><label>销假说明</label>")
                    .append("<textarea name=\"reason\"></textarea>").append(button("submit", "提交")).append("</form>");
        }
        b.append("<h3>我的销假</h3>").append(myInstances(s, q, u, Store.str(proc, "key"), "workbench/task/ApplyList"));
        return html(Store.str(proc, "name"), b.toString());
    }

    private static String label(JsonObject leave) {
        return Store.str(leave, "leaveType") + " " + Store.str(leave, "startTime").substring(0, 10) + " 至 "
                + Store.str(leave, "endTime").substring(0, 10) + "（" + Store.str(leave, "totalDays") + "天）";
    }

    private static String taskForm(Store s, Req q, JsonObject u) {
        JsonObject proc = process(s, q, null);
        if (proc == null) {
            return html("发起流程", err("流程不存在或已挂起"));
        }
        String note = "";
        if ("POST".equals(q.method)) {
            String title = q.get("title", "").trim();
            String content = q.get("content", "").trim();
            if (title.isEmpty() || content.isEmpty()) {
                note = err(title.isEmpty() ? "请填写标题" : "请填写申请内容");
            } else {
                Map<String, String> form = new LinkedHashMap<>();
                form.put("标题", title);
                form.put("申请内容", content);
                start(s, u, proc, title, form);
                note = ok("提交成功，等待审批");
            }
        }
        return html(Store.str(proc, "name"), note + "<form method=\"post\"><label>标题</label><input name=\"title\">"
                + "<label>申请内容</label><textarea name=\"content\"></textarea>" + button("submit", "提交") + "</form><h3>我的申请</h3>"
                + myInstances(s, q, u, Store.str(proc, "key"), "workbench/task/ApplyList"));
    }

    /** The process the page's flow parameter (JSON: procDefId, procDefKey ...) names, else the one of key. */
    private static JsonObject process(Store s, Req q, String key) {
        JsonObject flow = null;
        try {
            JsonElement e = JsonParser.parseString(q.get("flow", ""));
            flow = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ignored) {
            // no or broken flow parameter: the page's own process
        }
        JsonObject p = flow == null ? null : s.byId("processes", Store.str(flow, "procDefId"));
        if (p == null && flow != null) {
            p = s.find("processes", "key", Store.str(flow, "procDefKey"));
        }
        if (p == null && key != null) {
            p = s.find("processes", "key", key);
        }
        return p == null || p.has("suspended") && p.get("suspended").getAsBoolean() ? null : p;
    }

    /** A new process instance of u and the approval task of its approver (office head, else an admin, else u). */
    private static JsonObject start(Store s, JsonObject u, JsonObject proc, String title, Map<String, String> form) {
        JsonObject inst = new JsonObject();
        inst.addProperty("procDefId", Store.str(proc, "id"));
        inst.addProperty("procDefKey", Store.str(proc, "key"));
        inst.addProperty("procDefName", Store.str(proc, "name"));
        inst.addProperty("title", title);
        inst.addProperty("applicantId", Store.str(u, "id"));
        inst.addProperty("status", "审批中");
        inst.add("form", Reply.GSON.toJsonTree(form));
        inst.add("history", new JsonArray());
        s.add("flowInstances", inst);
        log(inst, u, "提交申请");
        List<JsonObject> heads = s.where("users", x -> x.has("admin") && x.get("admin").getAsBoolean() && !x.equals(u)
                && !"0".equals(Store.str(x, "loginFlag")));
        heads.sort(Comparator.comparing(x -> !Store.str(x, "officeId").equals(Store.str(u, "officeId"))));
        JsonObject task = new JsonObject();
        task.addProperty("title", title);
        task.addProperty("type", "flow");
        task.addProperty("assigneeId", Store.str(heads.isEmpty() ? u : heads.get(0), "id"));
        task.addProperty("status", "todo");
        task.addProperty("instanceId", Store.str(inst, "id"));
        task.addProperty("applicantId", Store.str(u, "id"));
        s.add("tasks", task);
        return inst;
    }

    private static void log(JsonObject inst, JsonObject u, String what) {
        JsonObject h = new JsonObject();
        h.addProperty("userName", Store.str(u, "name"));
        h.addProperty("action", what);
        h.addProperty("time", Store.now());
        inst.getAsJsonArray("history").add(h);
    }

    private static String instance(Store s, JsonObject inst) {
        JsonObject applicant = s.byId("users", Store.str(inst, "applicantId"));
        StringBuilder b = new StringBuilder(row("流程", Store.str(inst, "procDefName")))
                .append(row("申请人", Store.str(applicant, "name"))).append(row("申请时间", Store.str(inst, "createDate")));
        inst.getAsJsonObject("form").entrySet().forEach(e -> b.append(row(e.getKey(), e.getValue().getAsString())));
        b.append(row("状态", Store.str(inst, "status"))).append("<h3>审批记录</h3>");
        inst.getAsJsonArray("history").forEach(h -> b.append("<p class=\"log\">").append(esc(Store.str(h.getAsJsonObject(), "time")))
                .append(" ").append(esc(Store.str(h.getAsJsonObject(), "userName"))).append(" ")
                .append(esc(Store.str(h.getAsJsonObject(), "action"))).append("</p>"));
        return b.toString();
    }

    private static String myInstances(Store s, Req q, JsonObject u, String key, String page) {
        List<JsonObject> list = s.where("flowInstances", i -> mine(i, "applicantId", u)
                && (key == null || key.equals(Store.str(i, "procDefKey"))));
        list.sort(Comparator.comparing((JsonObject i) -> Store.str(i, "createDate")).reversed());
        StringBuilder b = new StringBuilder();
        list.forEach(i -> b.append(item(q, "/" + BASE + page, "id=" + Store.str(i, "id"), Store.str(i, "title"),
                Store.str(i, "createDate"), Store.str(i, "status"))));
        return list.isEmpty() ? empty("暂无申请") : b.toString();
    }

    // ---- documents, notices, mails, salaries, news ----

    private static String docs(Store s, Req q, JsonObject u, String kind, String title) {
        String uid = Store.str(u, "id");
        List<JsonObject> list = s.where("officialDocs", d -> kind.equals(Store.str(d, "kind"))
                && (uid.equals(Store.str(d, "creatorId")) || Store.holds(d, "userIds", uid)));
        JsonObject d = list.stream().filter(x -> Store.str(x, "id").equals(q.get("id"))).findFirst().orElse(null);
        if (d != null) {
            if (Store.holds(d, "userIds", uid) && !Store.holds(d, "readUserIds", uid)) {
                d.getAsJsonArray("readUserIds").add(uid);
            }
            return html(title, "<h3>" + esc(Store.str(d, "title")) + "</h3>" + row("文号", Store.str(d, "docNo"))
                    + row("来文单位", Store.str(d, "fromUnit")) + row("日期", Store.str(d, "createDate"))
                    + row("阅读情况", "已阅 " + d.getAsJsonArray("readUserIds").size() + " / " + d.getAsJsonArray("userIds").size())
                    + "<div class=\"body\">" + esc(Store.str(d, "content")) + "</div>");
        }
        list.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        StringBuilder b = new StringBuilder();
        list.forEach(x -> b.append(item(q, "id=" + Store.str(x, "id"), Store.str(x, "title"), Store.str(x, "docNo"),
                uid.equals(Store.str(x, "creatorId")) ? "我发出的" : Store.holds(x, "readUserIds", uid) ? "已阅" : "未阅")));
        return html(title, list.isEmpty() ? empty("暂无" + title) : b.toString());
    }

    private static String notices(Store s, Req q, JsonObject u) {
        String uid = Store.str(u, "id");
        List<JsonObject> list = s.where("notices", n -> Store.holds(n, "userIds", uid));
        JsonObject n = list.stream().filter(x -> Store.str(x, "id").equals(q.get("id"))).findFirst().orElse(null);
        if (n != null) {
            if (!Store.holds(n, "readUserIds", uid)) {
                n.getAsJsonArray("readUserIds").add(uid);
            }
            return html("通知公告", "<h3>" + esc(Store.str(n, "title")) + "</h3>" + row("发布时间", Store.str(n, "createDate"))
                    + "<div class=\"body\">" + esc(Store.str(n, "content")) + "</div>");
        }
        list.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        StringBuilder b = new StringBuilder();
        list.forEach(x -> b.append(item(q, "id=" + Store.str(x, "id"), Store.str(x, "title"), Store.str(x, "createDate"),
                Store.holds(x, "readUserIds", uid) ? "已读" : "未读")));
        return html("通知公告", list.isEmpty() ? empty("暂无通知公告") : b.toString());
    }

    private static String mails(Store s, Req q, JsonObject u) {
        String uid = Store.str(u, "id");
        List<JsonObject> list = s.where("mails", m -> uid.equals(Store.str(m, "receiverId")));
        JsonObject m = list.stream().filter(x -> Store.str(x, "id").equals(q.get("id"))).findFirst().orElse(null);
        if (m != null) {
            m.addProperty("readstatus", "1");
            return html("内部邮箱", "<h3>" + esc(Store.str(m, "title")) + "</h3>"
                    + row("发件人", Store.str(s.byId("users", Store.str(m, "senderId")), "name"))
                    + row("时间", Store.str(m, "createDate")) + "<div class=\"body\">" + esc(Store.str(m, "content")) + "</div>");
        }
        list.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        StringBuilder b = new StringBuilder();
        list.forEach(x -> b.append(item(q, "id=" + Store.str(x, "id"), Store.str(x, "title"),
                Store.str(s.byId("users", Store.str(x, "senderId")), "name") + " " + Store.str(x, "createDate"),
                "1".equals(Store.str(x, "readstatus")) ? "已读" : "未读")));
        return html("内部邮箱", list.isEmpty() ? empty("收件箱为空") : b.toString());
    }

    private static String salaries(Store s, JsonObject u) {
        List<JsonObject> list = s.where("salaries", x -> mine(x, "userId", u));
        list.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "month")).reversed());
        StringBuilder b = new StringBuilder("<p>" + esc(Store.str(u, "name")) + " 的工资条</p><table><tr><th>月份</th><th>基本工资</th>"
                + "<th>岗位工资</th><th>绩效奖金</th><th>社保公积金</th><th>个税</th><th>实发</th></tr>");
        for (JsonObject x : list) {
            b.append("<tr>");
            for (String k : new String[]{"month", "base", "post", "bonus", "insurance", "tax", "net"}) {
                b.append("<td>").append(esc(Store.str(x, k))).append("</td>");
            }
            b.append("</tr>");
        }
        return html("工资查询", list.isEmpty() ? empty("暂无工资记录") : b.append("</table>").toString());
    }

    private static String news(Store s, Req q) {
        JsonObject n = s.byId("news", q.get("id"));
        if (n == null) {
            return html("资讯", err("资讯不存在"));
        }
        return html(Store.str(n, "title"), "<h3>" + esc(Store.str(n, "title")) + "</h3>"
                + row("发布部门", Store.str(s.byId("offices", Store.str(n, "officeId")), "name")) + row("时间", Store.str(n, "createDate"))
                + "<div class=\"body\">" + Store.str(n, "newsContent") + "</div>"); // rich text as the publisher wrote it
    }

    private static String share(Store s) {
        JsonObject cfg = s.object("config");
        JsonObject v = s.where("appVersions", x -> "1".equals(Store.str(x, "sysType"))).stream()
                .max(Comparator.comparingInt(x -> x.get("versionNumber").getAsInt())).orElse(null);
        return html(Store.str(cfg, "productName"), "<h3>" + esc(Store.str(cfg, "productName")) + "</h3><p>"
                + esc(Store.str(cfg, "sysname")) + "手机客户端</p>" + (v == null ? empty("暂无安装包")
                : "<p>最新版本 V" + esc(Store.str(v, "versionId")) + "</p><a class=\"btn\" href=\"" + esc(Store.str(v, "apkurl"))
                + "\">下载安卓版</a>"));
    }

    private static String privacy(Store s) {
        String name = Store.str(s.object("config"), "sysname");
        return html("用户协议与隐私政策", "<h3>" + esc(name) + "用户协议与隐私政策</h3><p>本应用仅为单位内部办公使用，"
                + "账号由单位管理员分配。为提供考勤打卡、来电显示、消息通知等功能，我们会在您同意后使用位置、电话、存储和通知权限。</p>"
                + "<p>您的个人信息仅存放在单位服务器上，用于办公业务，不会向第三方提供。您可以在“我的”中查看和修改个人资料。</p>");
    }

    // ---- HTML helpers ----

    private static boolean mine(JsonObject o, String field, JsonObject u) {
        return Store.str(u, "id").equals(Store.str(o, field));
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A row linking to this page with query (the token kept). */
    private static String item(Req q, String query, String title, String sub, String tag) {
        return item(q, "", query, title, sub, tag);
    }

    private static String item(Req q, String page, String query, String title, String sub, String tag) {
        return "<a class=\"item\" href=\"" + page + "?" + esc(query) + "&amp;token=" + esc(q.get("token")) + "\"><b>" + esc(title)
                + "</b><i>" + esc(tag) + "</i><br><small>" + esc(sub) + "</small></a>";
    }

    private static String row(String label, String value) {
        return value == null ? "" : "<p class=\"row\"><span>" + esc(label) + "</span>" + esc(value) + "</p>";
    }

    private static String button(String action, String text) {
        return "<button name=\"action\" value=\"" + action + "\">" + text + "</button>";
    }

    private static String ok(String msg) {
        return "<p class=\"ok\">" + esc(msg) + "</p>";
    }

    private static String err(String msg) {
        return "<p class=\"err\">" + esc(msg) + "</p>";
    }

    private static String empty(String msg) {
        return "<p class=\"empty\">" + esc(msg) + "</p>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>body{font:15px sans-serif;margin:12px;color:#333}"
                + ".item{display:block;padding:10px 0;border-bottom:1px solid #eee;color:#333;text-decoration:none}"
                + ".item i{float:right;color:#1677ff;font-style:normal}.row span{display:inline-block;width:6em;color:#888}"
                + ".ok{color:#389e0d}.err{color:#cf1322}.empty{color:#999;text-align:center}label{display:block;margin-top:8px}"
                + "input,select,textarea{width:100%;box-sizing:border-box}button,.btn{margin:10px 8px 0 0;padding:6px 16px}"
                + "table{border-collapse:collapse}td,th{border:1px solid #ddd;padding:4px}</style></head><body>" + body + "</body></html>";
    }
}
