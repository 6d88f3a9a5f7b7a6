// Stand-in for the app's backend: meetings (my list, detail, location sign-in, approval, minutes, free rooms, rules, applying).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MeetingApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Sign-in opens this many minutes before the start. */
    private static final int SIGN_EARLY_MINUTES = 30;

    private MeetingApi() {
    }

    static void routes(Router r, Store s) {
        resolveSeedTimes(s);
        r.on("app/hr/conference/MyMeetingList", q -> myList(s, q));
        r.on("app/hr/conference/findById", q -> detail(s, q));
        r.on("app/hr/meetingSign/sign", q -> sign(s, q));
        r.on("app/hr/conference/Approve", q -> approve(s, q));
        r.on("app/hr/conference/updateSummaryReaderStatus", q -> readSummary(s, q));
        r.on("app/hr/conference/findResidueRoom", q -> freeRooms(s, q));
        r.on("hr/meetingDiscipline/list", q -> Reply.ok("操作成功", "page", Reply.page(s.where("meetingDisciplines", d -> true), q)));
        r.on("app/hr/conference/save", q -> save(s, q));
        // Minutes attachments: GET main URL + path, no token (the app downloads them with a plain request).
        for (JsonElement f : s.list("meetingFiles")) {
            byte[] bytes = Store.str(f.getAsJsonObject(), "content").getBytes(StandardCharsets.UTF_8);
            r.open(Store.str(f.getAsJsonObject(), "path"), q -> new Reply.Bytes("text/plain;charset=UTF-8", bytes));
        }
    }

    /** Seed times may say ${now+-MINUTES} (a full time) or ${day+-DAYS} (a date), so the seed stays current. */
    private static void resolveSeedTimes(Store s) {
        Pattern p = Pattern.compile("\\$\\{(now|day)([+-]\\d+)?}");
        for (JsonObject m : s.where("meetings", x -> true)) {
            for (String k : new String[]{"startTime", "endTime", "createDate"}) {
                String v = Store.str(m, k);
                Matcher mt = p.matcher(v == null ? "" : v);
                if (mt.find()) {
                    long n = mt.group(2) == null ? 0 : Long.parseLong(mt.group(2));
                    String t = mt.group(1).equals("now") ? LocalDateTime.now().plusMinutes(n).withSecond(0).format(TIME)
                            : LocalDate.now().plusDays(n).toString();
                    m.addProperty(k, mt.replaceFirst(t));
                }
            }
        }
    }

    static LocalDateTime time(String v) {
        try {
            return LocalDateTime.parse(v.trim().length() == 16 ? v.trim() + ":00" : v.trim(), TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "1" once the end time has passed, else "0". */
    private static String finishStatus(JsonObject m) {
        LocalDateTime end = time(Store.str(m, "endTime"));
        return end != null && end.isBefore(LocalDateTime.now()) ? "1" : "0";
    }

    /** The caller's meetings: applied for, taking part, copied, hosting, taking minutes or approving. */
    private static boolean mine(JsonObject m, String uid) {
        return uid.equals(Store.str(m, "sponsorId")) || uid.equals(Store.str(m, "hostId"))
                || uid.equals(Store.str(m, "summaryUserId")) || Store.holds(m, "personnelIds", uid)
                || Store.holds(m, "copyIds", uid) || Store.holds(m, "approverIds", uid);
    }

    /** Fields title (part of), finishStatus (0 open / 1 ended), pageNo, pageSize -> {page:{count, list}}. */
    private static Object myList(Store s, Req q) {
        String fs = q.get("finishStatus", "");
        String title = q.get("title", "");
        List<JsonObject> hits = s.where("meetings", m -> mine(m, q.uid()) && String.valueOf(Store.str(m, "title")).contains(title)
                && (fs.isEmpty() || fs.equals(finishStatus(m))));
        // Coming meetings soonest first, ended ones latest first.
        Comparator<JsonObject> byStart = Comparator.comparing(m -> String.valueOf(Store.str(m, "startTime")));
        hits.sort("1".equals(fs) ? byStart.reversed() : byStart);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : hits) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "title", "startTime", "endTime", "status"}) {
                row.addProperty(k, Store.str(m, k));
            }
            row.add("meetingRoom", room(s, m));
            row.addProperty("finishStatus", finishStatus(m));
            rows.add(row);
        }
        return Reply.ok("操作成功", "page", Reply.page(rows, q));
    }

    private static JsonObject room(Store s, JsonObject m) {
        JsonObject room = s.byId("meetingRooms", Store.str(m, "roomId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(room, "id"));
        o.addProperty("name", room == null ? "" : Store.str(room, "name"));
        o.addProperty("address", room == null ? "" : Store.str(room, "address"));
        return o;
    }

    /** {name, imId, photo} of a user. */
    private static JsonObject ref(Store s, String uid) {
        JsonObject u = s.byId("users", uid);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"name", "imId", "photo"}) {
            o.addProperty(k, u == null ? "" : String.valueOf(Store.str(u, k)));
        }
        return o;
    }

    private static List<String> ids(JsonObject m, String field) {
        List<String> out = new ArrayList<>();
        if (m.has(field) && m.get(field).isJsonArray()) {
            m.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static JsonObject signOf(JsonObject m, String uid) {
        for (JsonElement e : m.has("signs") ? m.getAsJsonArray("signs") : new JsonArray()) {
            if (uid.equals(Store.str(e.getAsJsonObject(), "userId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** MeetingDetailModel: {meeting, meetingSummary}; meeting.status 0 awaiting approval / 1 rejected / 2 approved. */
    private static Object detail(Store s, Req q) {
        JsonObject m = s.byId("meetings", q.get("id"));
        if (m == null) {
            return Reply.fail("会议不存在");
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "status", "title", "startTime", "endTime", "content", "signEnable", "signType",
                "meetingStatus", "rejectReason"}) {
            d.addProperty(k, Store.str(m, k));
        }
        if (d.get("content").isJsonNull()) {
            d.addProperty("content", "");
        }
        JsonObject sponsor = s.byId("users", Store.str(m, "sponsorId"));
        JsonObject sponsorRef = ref(s, Store.str(m, "sponsorId"));
        sponsorRef.remove("photo");
        d.add("sponsorUserName", sponsorRef);
        JsonObject organized = new JsonObject();
        organized.addProperty("name", Store.str(s.byId("offices", Store.str(sponsor, "officeId")), "name"));
        d.add("organized", organized);
        d.add("meetingRoom", room(s, m));
        JsonObject rule = s.byId("meetingDisciplines", Store.str(m, "disciplineId"));
        if (rule != null) {
            d.add("discipline", rule.deepCopy());
        }
        String finished = finishStatus(m);
        d.addProperty("finishStatus", finished);
        JsonObject summary = m.has("summary") && m.get("summary").isJsonObject() ? m.getAsJsonObject("summary") : null;
        List<String> people = ids(m, "personnelIds");
        Set<String> names = new LinkedHashSet<>();
        Set<String> deps = new LinkedHashSet<>();
        JsonArray personnel = new JsonArray();
        for (String uid : people) {
            JsonObject u = s.byId("users", uid);
            names.add(String.valueOf(Store.str(u, "name")));
            JsonObject office = s.byId("offices", Store.str(u, "officeId"));
            if (office != null) {
                deps.add(Store.str(office, "name"));
            }
            personnel.add(person(s, m, summary, uid, finished));
        }
        d.addProperty("personnelNames", String.join(",", names));
        d.addProperty("depNames", deps.isEmpty() ? null : String.join(",", deps));
        d.add("personnelList", personnel);
        // Readers of the minutes: the participants and those copied.
        Set<String> readers = new LinkedHashSet<>(people);
        readers.addAll(ids(m, "copyIds"));
        JsonArray msr = new JsonArray();
        readers.forEach(uid -> msr.add(person(s, m, summary, uid, finished)));
        d.add("msrList", msr);
        JsonArray checkers = new JsonArray();
        ids(m, "approverIds").forEach(uid -> checkers.add(ref(s, uid)));
        d.add("checkUserList", checkers);
        JsonObject model = new JsonObject();
        model.add("meeting", d);
        if (summary != null && Store.str(summary, "summaryContent") != null) {
            JsonObject ms = new JsonObject();
            for (String k : new String[]{"id", "summaryContent", "files"}) {
                ms.addProperty(k, Store.str(summary, k));
            }
            model.add("meetingSummary", ms);
        }
        return Reply.data(model);
    }

    /** PersonnelListData: signStatus 1/0, status = minutes read 1/0, workStatus 1 present / 0 absent / 2 leave ... */
    private static JsonObject person(Store s, JsonObject m, JsonObject summary, String uid, String finished) {
        JsonObject p = new JsonObject();
        boolean signed = signOf(m, uid) != null;
        p.addProperty("signStatus", signed ? "1" : "0");
        p.addProperty("status", summary != null && Store.holds(summary, "readerIds", uid) ? "1" : "0");
        String work = m.has("workStatus") ? Store.str(m.getAsJsonObject("workStatus"), uid) : null;
        if (Store.holds(m, "personnelIds", uid)) {
            p.addProperty("workStatus", work != null ? work : signed ? "1" : "1".equals(finished) ? "0" : null);
        }
        p.add("user", ref(s, uid));
        p.add("reader", ref(s, uid));
        return p;
    }

    /** Fields meeting.id, signAddress, signLng, signLat: the caller signs in when within the room's range. */
    private static Object sign(Store s, Req q) {
        JsonObject m = s.byId("meetings", q.get("meeting.id"));
        if (m == null) {
            return Reply.fail("会议不存在");
        }
        if (!Store.holds(m, "personnelIds", q.uid())) {
            return Reply.fail("您不是该会议的参会人员");
        }
        if (!"2".equals(Store.str(m, "status"))) {
            return Reply.fail("会议未审批通过，无法签到");
        }
        if (!"1".equals(Store.str(m, "signEnable"))) {
            return Reply.fail("该会议无需签到");
        }
        if (signOf(m, q.uid()) != null) {
            return Reply.fail("您已签到，请勿重复签到");
        }
        LocalDateTime now = LocalDateTime.now();
        if ("1".equals(finishStatus(m))) {
            return Reply.fail("会议已结束，无法签到");
        }
        LocalDateTime start = time(Store.str(m, "startTime"));
        if (start != null && now.isBefore(start.minusMinutes(SIGN_EARLY_MINUTES))) {
            return Reply.fail("会议开始前" + SIGN_EARLY_MINUTES + "分钟方可签到");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(q.get("signLat", ""));
            lng = Double.parseDouble(q.get("signLng", ""));
        } catch (NumberFormatException e) {
            return Reply.fail("未获取到定位信息，请稍后重试");
        }
        JsonObject room = s.byId("meetingRooms", Store.str(m, "roomId"));
        long distance = -1;
        if (room != null && room.has("latitude") && room.has("longitude")) {
            distance = Math.round(distance(lat, lng, room.get("latitude").getAsDouble(), room.get("longitude").getAsDouble()));
            double range = room.has("signRange") ? room.get("signRange").getAsDouble() : 300;
            if (distance > range) {
                return Reply.fail("不在签到范围内（距会议地点约" + distance + "米，签到范围" + Math.round(range) + "米）");
            }
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", q.uid());
        rec.addProperty("signTime", Store.now());
        rec.addProperty("signAddress", q.get("signAddress", ""));
        rec.addProperty("signLat", lat);
        rec.addProperty("signLng", lng);
        rec.addProperty("distance", distance);
        if (!m.has("signs")) {
            m.add("signs", new JsonArray());
        }
        m.getAsJsonArray("signs").add(rec);
        return Reply.ok("签到成功");
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(a));
    }

    /** Fields id, approveOpinion (1 approve / 0 reject), rejectReason. */
    private static Object approve(Store s, Req q) {
        JsonObject m = s.byId("meetings", q.get("id"));
        if (m == null) {
            return Reply.fail("会议不存在");
        }
        if (!Store.holds(m, "approverIds", q.uid())) {
            return Reply.fail("您不是该会议的审批人");
        }
        if (!"0".equals(Store.str(m, "status"))) {
            return Reply.fail("该会议已审批，请勿重复操作");
        }
        String opinion = q.get("approveOpinion", "");
        if ("0".equals(opinion) && q.get("rejectReason", "").isBlank()) {
            return Reply.fail("请输入驳回事由");
        }
        if (!"0".equals(opinion) && !"1".equals(opinion)) {
            return Reply.fail("审批意见不能为空");
        }
        m.addProperty("status", "1".equals(opinion) ? "2" : "1");
        if ("0".equals(opinion)) {
            m.addProperty("rejectReason", q.get("rejectReason").trim());
        }
        m.addProperty("approveUserId", q.uid());
        m.addProperty("approveDate", Store.now());
        return Reply.ok("1".equals(opinion) ? "审批通过" : "已驳回");
    }

    /** Field id = the minutes' id: the caller has read them. */
    private static Object readSummary(Store s, Req q) {
        String id = q.get("id", "");
        for (JsonObject m : s.where("meetings", x -> x.has("summary") && x.get("summary").isJsonObject())) {
            JsonObject summary = m.getAsJsonObject("summary");
            if (id.equals(Store.str(summary, "id"))) {
                if (!summary.has("readerIds")) {
                    summary.add("readerIds", new JsonArray());
                }
                if (!Store.holds(summary, "readerIds", q.uid())) {
                    summary.getAsJsonArray("readerIds").add(q.uid());
                }
                return Reply.ok("操作成功");
            }
        }
        return Reply.fail("会议纪要不存在");
    }

    /** Whether another meeting (not rejected) holds the room at some moment of [start, end). */
    private static boolean busy(Store s, String roomId, LocalDateTime start, LocalDateTime end) {
        return !s.where("meetings", m -> roomId.equals(Store.str(m, "roomId")) && !"1".equals(Store.str(m, "status"))
                && time(Store.str(m, "startTime")) != null && time(Store.str(m, "endTime")) != null
                && time(Store.str(m, "startTime")).isBefore(end) && time(Store.str(m, "endTime")).isAfter(start)).isEmpty();
    }

    /** Fields startTime, endTime -> ResidueRoomList {residueRoom: [{id, name, address, capacity}]}. */
    private static Object freeRooms(Store s, Req q) {
        if (q.get("startTime", "").isBlank() || q.get("endTime", "").isBlank()) {
            return Reply.fail("请先选择会议开始时间和结束时间");
        }
        LocalDateTime start = time(q.get("startTime"));
        LocalDateTime end = time(q.get("endTime"));
        if (start == null || end == null) {
            return Reply.fail("时间格式不正确");
        }
        if (!end.isAfter(start)) {
            return Reply.fail("结束时间必须晚于开始时间");
        }
        List<JsonObject> free = s.where("meetingRooms", room -> !busy(s, Store.str(room, "id"), start, end));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : free) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "name", "address", "capacity"}) {
                row.add(k, room.get(k));
            }
            rows.add(row);
        }
        return Reply.ok("操作成功", "residueRoom", rows);
    }

    /**
     * Form fields title, startTime, endTime, meetingRoom.id, signType (0 QR / 1 manual), sumaryUser.id, host.id,
     * discipline.id, personnel and copyNames (user ids, comma separated), content, sendMethod, isSend -> data = new id.
     * The meeting waits for the room's approvers (none: approved at once).
     */
    private static Object save(Store s, Req q) {
        String[][] required = {{"title", "请输入会议标题"}, {"startTime", "请选择开始时间"}, {"endTime", "请选择结束时间"},
                {"meetingRoom.id", "请选择会议室"}, {"signType", "请选择签到方式"}, {"sumaryUser.id", "请选择纪要人员"},
                {"discipline.id", "请选择会议纪律"}, {"personnel", "请选择参会人员"}};
        for (String[] f : required) {
            if (q.get(f[0], "").isBlank()) {
                return Reply.fail(f[1]);
            }
        }
        LocalDateTime start = time(q.get("startTime"));
        LocalDateTime end = time(q.get("endTime"));
        if (start == null || end == null) {
            return Reply.fail("时间格式不正确");
        }
        if (!end.isAfter(start)) {
            return Reply.fail("结束时间必须晚于开始时间");
        }
        JsonObject room = s.byId("meetingRooms", q.get("meetingRoom.id"));
        if (room == null) {
            return Reply.fail("会议室不存在");
        }
        if (s.byId("meetingDisciplines", q.get("discipline.id")) == null) {
            return Reply.fail("会议纪律不存在");
        }
        JsonArray personnel = userIds(s, q.get("personnel"));
        JsonArray copies = userIds(s, q.get("copyNames", ""));
        for (String uid : new String[]{q.get("sumaryUser.id"), q.get("host.id", "")}) {
            if (!uid.isEmpty() && s.byId("users", uid) == null) {
                return Reply.fail("人员不存在：" + uid);
            }
        }
        if (personnel == null || copies == null) {
            return Reply.fail("所选人员不存在，请重新选择");
        }
        if (personnel.isEmpty()) {
            return Reply.fail("请选择参会人员");
        }
        if (busy(s, Store.str(room, "id"), start, end)) {
            return Reply.fail("该会议室在所选时间段已被占用，请重新选择");
        }
        JsonObject m = new JsonObject();
        m.addProperty("title", q.get("title").trim());
        m.addProperty("sponsorId", q.uid());
        m.addProperty("roomId", Store.str(room, "id"));
        m.addProperty("startTime", start.format(TIME));
        m.addProperty("endTime", end.format(TIME));
        JsonArray approvers = room.has("approverIds") ? room.getAsJsonArray("approverIds").deepCopy() : new JsonArray();
        m.addProperty("status", approvers.isEmpty() ? "2" : "0");
        m.add("approverIds", approvers);
        m.addProperty("signEnable", "1");
        m.addProperty("signType", q.get("signType"));
        m.addProperty("summaryUserId", q.get("sumaryUser.id"));
        m.addProperty("hostId", q.get("host.id", ""));
        m.addProperty("disciplineId", q.get("discipline.id"));
        m.add("personnelIds", personnel);
        m.add("copyIds", copies);
        m.addProperty("content", q.get("content", ""));
        m.addProperty("sendMethod", q.get("sendMethod", ""));
        m.addProperty("isSend", q.get("isSend", ""));
        m.add("signs", new JsonArray());
        return Reply.data(Store.str(s.add("meetings", m), "id"));
    }

    /** Comma-separated user ids as an array, or null when one is unknown. */
    private static JsonArray userIds(Store s, String csv) {
        JsonArray out = new JsonArray();
        for (String id : csv.split(",")) {
            if (id.isBlank()) {
                continue;
            }
            if (s.byId("users", id.trim()) == null) {
                return null;
            }
            if (!out.contains(new JsonPrimitive(id.trim()))) {
                out.add(id.trim());
            }
        }
        return out;
    }
}
