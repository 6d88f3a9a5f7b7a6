// Stand-in for the app's backend: attendance — point, hours and range, punches checked against the range, leave, statistics.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AttendanceApi {

    /**
     * DT parses the full start and end timestamps of leave and trip records; HMS formats the punch
     * time written into a record, such as 08:59:30.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    /**
     * The five fields each punch owns. Slot.f joins stem, kind and suffix, so AIN's latitude lives
     * in signInLatitudeAfternoon.
     */
    private static final String[] KINDS = {"State", "Date", "Address", "Latitude", "Longitude"};
    /** KQTJStatePersonModel / KQTJChuQinListModel text fields that Gson would otherwise leave null. */
    private static final String[] BLANKS = {"state", "attendTime", "businessType", "startOffTime", "startOffAddress",
            "bourn", "businessReason", "leaveType", "totalDays", "startTime", "endTime", "leaveReason", "content", "date", "time"};
    /**
     * Matches ${workday-3} or ${workday+2}; the sign is required and kept in group 1, so
     * Integer.parseInt gives -3 or 2.
     */
    private static final Pattern REL = Pattern.compile("\\$\\{workday([+-]\\d+)}");

    /** One punch: the app's signType, its record fields (stem + kind + suffix), the suffix the 4-punch statistics use, its hour. */
    private record Slot(String type, String stem, String suffix, String statSuffix, String hourKey, boolean in) {
        String f(String kind) {
            return stem + kind + suffix;
        }
    }

    /**
     * Stored names (stem plus suffix) and statistics names (stem plus statSuffix) can differ. IN
     * is stored as signInState but reported as signInStateMorning in 4-punch mode, while MOUT is
     * signOutStateMorning in both.
     */
    private static final Slot IN = new Slot("signIn", "signIn", "", "Morning", "morningIn", true);
    private static final Slot MOUT = new Slot("signMorningOut", "signOut", "Morning", "Morning", "morningOut", false);
    private static final Slot AIN = new Slot("signAfternoonIn", "signIn", "Afternoon", "Afternoon", "afternoonIn", true);
    private static final Slot OUT = new Slot("signOut", "signOut", "", "Afternoon", "afternoonOut", false);

    /** What a person's day counts as. */
    private record Day(JsonObject user, JsonObject set, LocalDate d, JsonObject rec, boolean work, List<Slot> req) {
    }

    private AttendanceApi() {
    }

    /**
     * resolveDays rewrites the seeded collections in place before any handler is registered, so
     * every later read sees concrete dates.
     */
    static void routes(Router r, Store s) {
        resolveDays(s, "signSets", "signAttends", "signLeaves", "signTrips", "signOvertimes");
        r.on("sign/hrSignAttend/signSet", q -> config(s, q));
        r.on("sign/hrSignAttend/getSignAttend", q -> today(s, q));
        r.on("sign/hrSignAttend/findLeaveData", q -> Reply.data(records(s, "signLeaves", q.uid(), LocalDate.now(), LocalDate.now())
                .stream().map(l -> leaveOut(s, q.user, l)).toList()));
        r.on("sign/hrSignAttend/save", q -> save(s, q));
        r.on("app/hrSignAttend/empSignPremission", q -> Reply.data(depts(s, q).stream()
                .map(o -> Map.of("departmentId", Store.str(o, "id"), "departmentName", Store.str(o, "name"))).toList()));
        // Only these statistics routes go through guard, which turns a bad date or number in the
        // request into a failure reply.
        r.on("app/hrSignAttend/signDiurnalStatisticsCounts", guard(q -> dayCounts(s, q)));
        r.on("app/hrSignAttend/signSummaryListByMonth", guard(q -> monthCounts(s, q)));
        r.on("app/hrSignAttend/signDiurnalStatisticsList", guard(q -> dayList(s, q)));
        r.on("app/hrSignAttend/signSummaryListByState", guard(q -> monthList(s, q)));
        r.on("app/hrSignAttend/signUserByState", guard(q -> personList(s, q)));
        r.on("app/hrSignAttend/viewCountForPerson", guard(q -> myCount(s, q)));
        r.on("app/hrSignAttend/viewDataForPerson", guard(q -> myDays(s, q)));
        r.on("app/hrSignAttend/empSignUserCounts", guard(q -> myStates(s, q)));
        r.on("app/hrSignAttend/empSignUserList", guard(q -> Reply.data(monthItems(s, q.user, YearMonth.parse(q.get("date", "")),
                q.get("signState", "")))));
    }

    /** A badly formed date or number answers as a failure with a message instead of a server error. */
    private static Router.Handler guard(Router.Handler h) {
        return q -> {
            try {
                return h.handle(q);
            } catch (DateTimeParseException | NumberFormatException e) {
                return Reply.fail("参数格式不正确：" + e.getMessage());
            }
        };
    }

    /** Seed values "${workday-N}" become the date N working days (Mon–Fri) before today, so seeded history stays recent. */
    static void resolveDays(Store s, String... names) {
        for (String name : names) {
            JsonArray a = s.list(name);
            for (int i = 0; i < a.size(); i++) {
                // Each element is matched as its JSON text, so a placeholder in any field is
                // found. replaceAll substitutes every placeholder in it, and the resulting text is
                // parsed back into an element that replaces the old one.
                Matcher m = REL.matcher(a.get(i).toString());
                if (m.find()) {
                    a.set(i, JsonParser.parseString(m.replaceAll(x -> workday(Integer.parseInt(x.group(1))).toString())));
                }
            }
        }
    }

    private static LocalDate workday(int n) {
        LocalDate d = LocalDate.now();
        // Steps one calendar day at a time in the direction of n's sign and counts only Monday to
        // Friday (getValue 1–5) toward |n|. From a Monday, workday(-1) passes Sunday and Saturday
        // and returns Friday. n = 0 returns today, even on a weekend.
        for (int k = Math.abs(n); k > 0; ) {
            d = d.plusDays(n < 0 ? -1 : 1);
            k -= d.getDayOfWeek().getValue() < 6 ? 1 : 0;
        }
        return d;
    }

    // ---- rules -----------------------------------------------------------------------------

    /** The person's attendance group: the user's hrSignSetId, else the first set naming the user's office, else one naming no office. */
    private static JsonObject setFor(Store s, JsonObject user) {
        JsonObject own = s.byId("signSets", Store.str(user, "hrSignSetId"));
        if (own != null) {
            return own;
        }
        List<JsonObject> sets = s.where("signSets", x -> Store.holds(x, "officeIds", Store.str(user, "officeId")));
        if (sets.isEmpty()) {
            // Sets without officeIds serve as the default only when no set names the office. A
            // null result makes workDay false, so save refuses and the statistics skip the person.
            sets = s.where("signSets", x -> !x.has("officeIds"));
        }
        return sets.isEmpty() ? null : sets.get(0);
    }

    /** From the group's effectiveDate on: not a holiday, and a work date or one of the workDays (1 = Monday). */
    private static boolean workDay(JsonObject set, LocalDate d) {
        // Dates compare as ISO yyyy-MM-dd text, where string order equals date order. A missing
        // effectiveDate gives "", which every date passes. holidays override both workDates and
        // workDays, and workDates add days outside the weekly pattern, such as a Saturday.
        return set != null && d.toString().compareTo(v(set, "effectiveDate")) >= 0 && !Store.holds(set, "holidays", d.toString()) && (Store.holds(set, "workDates", d.toString())
                || Store.holds(set, "workDays", String.valueOf(d.getDayOfWeek().getValue())));
    }

    private static int num(JsonObject set) {
        return set.get("punchInTimes").getAsInt();
    }

    private static List<Slot> slots(JsonObject set) {
        // Any punchInTimes other than 2 takes the 4-punch layout.
        return num(set) == 2 ? List.of(IN, OUT) : List.of(IN, MOUT, AIN, OUT);
    }

    private static LocalDateTime at(LocalDate d, JsonObject set, String key) {
        // The group's hour strings must parse as ISO local times, such as 09:00 or 09:00:00.
        return d.atTime(LocalTime.parse(Store.str(set, key)));
    }

    /** The punches an absence leaves to do, decided as the punch screen does: a full-day absence excuses all; in 4-punch mode
     * one ending by afternoonIn excuses the morning, one starting after morningOut the afternoon. */
    private static List<Slot> required(JsonObject set, LocalDate d, List<LocalDateTime[]> away) {
        if (away.isEmpty()) {
            return slots(set);
        }
        // All absences of the day merge into one span, from the earliest start to the latest end,
        // so gaps between them are ignored.
        LocalDateTime from = away.stream().map(a -> a[0]).min(Comparator.naturalOrder()).get();
        LocalDateTime to = away.stream().map(a -> a[1]).max(Comparator.naturalOrder()).get();
        // Example with morningIn 09:00, morningOut 12:00, afternoonIn 13:30 and afternoonOut
        // 18:00: a leave from 08:00 to 18:30 excuses everything. A leave from 13:00 to 18:00 in
        // 4-punch mode leaves IN and MOUT. In 2-punch mode any partial absence leaves both punches
        // due.
        if (!from.isAfter(at(d, set, "morningIn")) && !to.isBefore(at(d, set, "afternoonOut"))) {
            return List.of();
        }
        if (num(set) == 4 && !to.isAfter(at(d, set, "afternoonIn"))) {
            return List.of(AIN, OUT);
        }
        return num(set) == 4 && from.isAfter(at(d, set, "morningOut")) ? List.of(IN, MOUT) : slots(set);
    }

    /** The hour a punch is held against, moved to the end (sign-in) or start (sign-out) of an absence covering it. */
    private static LocalDateTime due(Slot sl, JsonObject set, LocalDate d, List<LocalDateTime[]> away) {
        // Each covering absence is checked in list order against the hour as already moved.
        // Example: IN due at 09:00 with a leave from 08:00 to 10:00 moves to 10:00, so a 09:55
        // sign-in is on time. OUT due at 18:00 inside a leave from 17:00 to 19:00 moves back to
        // 17:00.
        LocalDateTime t = at(d, set, sl.hourKey());
        for (LocalDateTime[] a : away) {
            if (!t.isBefore(a[0]) && !t.isAfter(a[1])) {
                t = sl.in() ? a[1] : a[0];
            }
        }
        return t;
    }

    /** Approved leaves (approveStatus 2), trips or overtime records of a person overlapping the days from..to. */
    private static List<JsonObject> records(Store s, String coll, String uid, LocalDate from, LocalDate to) {
        // Trips keep their start in startOffTime, the others in startTime. Only the first ten
        // characters (the date part) take part in the overlap test: a record matches when it
        // starts no later than to and ends no earlier than from. Only leaves need approveStatus 2.
        // Results are sorted by the start text.
        String start = coll.equals("signTrips") ? "startOffTime" : "startTime";
        return s.where(coll, x -> uid.equals(Store.str(x, "userId")) && (!coll.equals("signLeaves") || "2".equals(Store.str(x, "approveStatus")))
                        && !LocalDate.parse(Store.str(x, start).substring(0, 10)).isAfter(to)
                        && !LocalDate.parse(Store.str(x, "endTime").substring(0, 10)).isBefore(from)).stream()
                .sorted(Comparator.comparing(x -> Store.str(x, start))).toList();
    }

    private static List<LocalDateTime[]> away(Store s, String uid, LocalDate d, boolean withTrips) {
        List<LocalDateTime[]> out = new ArrayList<>();
        // save passes withTrips false, so at the punch screen only leaves excuse or move punches;
        // the statistics (day) count trips too.
        for (String coll : withTrips ? List.of("signLeaves", "signTrips") : List.of("signLeaves")) {
            for (JsonObject x : records(s, coll, uid, d, d)) {
                // Start and end must match yyyy-MM-dd HH:mm:ss, or LocalDateTime.parse throws
                // DateTimeParseException.
                out.add(new LocalDateTime[]{LocalDateTime.parse(Store.str(x, coll.equals("signLeaves") ? "startTime" : "startOffTime"), DT),
                        LocalDateTime.parse(Store.str(x, "endTime"), DT)});
            }
        }
        return out;
    }

    private static JsonObject rec(Store s, String uid, LocalDate d) {
        // Takes the first record for the person and date; save adds one only when none exists.
        List<JsonObject> hits = s.where("signAttends", x -> uid.equals(Store.str(x, "empId")) && d.toString().equals(Store.str(x, "attendDate")));
        return hits.isEmpty() ? null : hits.get(0);
    }

    private static boolean done(JsonObject rec, Slot sl) {
        // A punch is done when its State field is non-empty, whatever the value; save writes 1 for
        // on time and 2 otherwise.
        return rec != null && !v(rec, sl.f("State")).isEmpty();
    }

    /**
     * Haversine distance in metres on a sphere of radius 6378137 m, the WGS 84 equatorial radius.
     * A difference of 0.001 degree of latitude gives about 111 m.
     */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }

    // ---- punch screen ----------------------------------------------------------------------

    /** DaKaConfigModel; no data on a rest day (the screen then shows its holiday hint). */
    private static Object config(Store s, Req q) {
        JsonObject set = setFor(s, q.user);
        if (set == null) {
            return Reply.fail("未设置考勤规则，请联系管理员");
        }
        if (!workDay(set, LocalDate.now())) {
            return Reply.ok("今日休息，无需打卡");
        }
        JsonObject o = copy(new JsonObject(), set, "address", "addressRange", "latitude", "longitude",
                "morningIn", "morningOut", "afternoonIn", "afternoonOut");
        o.addProperty("signSetId", Store.str(set, "id"));
        o.addProperty("empId", q.uid());
        o.addProperty("empName", Store.str(q.user, "name"));
        // Epoch milliseconds from the server clock.
        o.addProperty("nowDate", System.currentTimeMillis());
        // morning and afternoon repeat the first and last hours of the day in both punch modes.
        o.addProperty("morning", Store.str(set, "morningIn"));
        o.addProperty("afternoon", Store.str(set, "afternoonOut"));
        o.addProperty("punchInTimes", num(set));
        return Reply.data(o);
    }

    /** DaKaInfoModel: today's punches of the caller, or no data before the first one. */
    private static Object today(Store s, Req q) {
        JsonObject rec = rec(s, q.uid(), LocalDate.now());
        if (rec == null) {
            return Reply.ok("今日暂无打卡记录");
        }
        // Blanks go in first, then every stored field is copied over. Fields the record lacks,
        // such as punches not yet made, arrive as empty strings rather than missing.
        JsonObject o = copy(blanks(new JsonObject()), rec, rec.keySet().toArray(String[]::new));
        JsonObject set = s.byId("signSets", Store.str(rec, "signSetId"));
        // If the group is not found, copy adds nothing and signSet is an empty object.
        o.add("signSet", copy(new JsonObject(), set, "id", "setName"));
        o.addProperty("empName", Store.str(q.user, "name"));
        return Reply.data(o);
    }

    /** DaKaFindLeaveDataModel. */
    private static JsonObject leaveOut(Store s, JsonObject user, JsonObject l) {
        // Works on a deep copy, so removing userId and adding the applicant fields leave the
        // stored leave unchanged.
        JsonObject o = l.deepCopy();
        o.remove("userId");
        o.addProperty("applyUser", Store.str(user, "name"));
        o.addProperty("applyDept", dept(s, user));
        JsonObject by = new JsonObject();
        by.addProperty("id", Store.str(user, "id"));
        by.addProperty("admin", false);
        o.add("createBy", by);
        return o;
    }

    /** Fields latitude, longitude, address, empId, signSetId, punchInTimes, and signType (sign in/out) in 2-punch mode. */
    private static Object save(Store s, Req q) {
        JsonObject set = setFor(s, q.user);
        LocalDateTime now = LocalDateTime.now();
        LocalDate d = now.toLocalDate();
        // Checks run in order and the first failure answers. workDay is also false for a person
        // with no group, so set is non-null past this point.
        if (!workDay(set, d)) {
            return Reply.fail("今日为休息日，无需打卡");
        }
        // empId and signSetId default to the caller and the current group when absent, so only a
        // differing value is refused.
        if (!q.get("empId", q.uid()).equals(q.uid())) {
            return Reply.fail("只能为本人打卡");
        }
        if (!q.get("signSetId", Store.str(set, "id")).equals(Store.str(set, "id"))) {
            return Reply.fail("考勤规则已变更，请刷新后重新打卡");
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(q.get("latitude", "0"));
            lng = Double.parseDouble(q.get("longitude", "0"));
        } catch (NumberFormatException e) {
            return Reply.fail("定位坐标不正确");
        }
        // A position of 0,0 means no fix; it is also the default when latitude and longitude are
        // absent.
        if (lat == 0 && lng == 0) {
            return Reply.fail("未获取到定位，请重新定位后打卡");
        }
        if (q.get("address", "").isBlank()) {
            return Reply.fail("打卡地址不能为空");
        }
        // The distance is rounded to whole metres before comparing with addressRange. For example,
        // 180.6 m becomes 181 and fails against a range of 180.
        long far = Math.round(distance(lat, lng, Double.parseDouble(Store.str(set, "latitude")), Double.parseDouble(Store.str(set, "longitude"))));
        if (far > Double.parseDouble(Store.str(set, "addressRange"))) {
            return Reply.fail("不在考勤范围内（距考勤点约" + far + "米），无法打卡");
        }
        List<LocalDateTime[]> away = away(s, q.uid(), d, false);
        List<Slot> req = required(set, d, away);
        if (req.isEmpty()) {
            return Reply.fail("今日已请假，无需打卡");
        }
        JsonObject found = rec(s, q.uid(), d);
        Slot slot;
        // In 2-punch mode required gives either nothing or both slots, so the client's signType
        // picks the punch. In 4-punch mode the server takes the first due punch not yet done, so
        // punches follow IN, MOUT, AIN, OUT and an excused half is skipped.
        if (num(set) == 2) {
            slot = IN.type().equals(q.get("signType")) ? IN : OUT.type().equals(q.get("signType")) ? OUT : null;
            if (slot == null) {
                return Reply.fail("打卡类型不正确");
            }
        } else {
            slot = req.stream().filter(x -> !done(found, x)).findFirst().orElse(null);
        }
        // slot is null only in 4-punch mode, once every due punch is done.
        if (slot == null || done(found, slot)) {
            return Reply.fail(slot == null ? "今日打卡已完成" : slot.in() ? "已签到，无需重复打卡" : "已签退，无需重复打卡");
        }
        JsonObject rec = found;
        // The day's record is created on the first punch; the group id and punch mode are fixed at
        // that moment.
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("empId", q.uid());
            rec.addProperty("attendDate", d.toString());
            rec.addProperty("signSetId", Store.str(set, "id"));
            rec.addProperty("punchInTimes", num(set));
            s.add("signAttends", rec);
        }
        LocalDateTime due = due(slot, set, d, away);
        // A sign-in no later than the due hour, or a sign-out no earlier than it, counts as on
        // time (1); both ends are inclusive. Otherwise the state is 2. With 09:00 due, a sign-in
        // at 09:00:40 is late.
        rec.addProperty(slot.f("State"), (slot.in() ? !now.isAfter(due) : !now.isBefore(due)) ? "1" : "2");
        rec.addProperty(slot.f("Date"), now.format(HMS));
        rec.addProperty(slot.f("Address"), q.get("address"));
        rec.addProperty(slot.f("Latitude"), String.valueOf(lat));
        rec.addProperty(slot.f("Longitude"), String.valueOf(lng));
        return Reply.ok(slot.in() ? "签到成功" : "签退成功");
    }

    // ---- statistics ------------------------------------------------------------------------

    /** The offices whose attendance the caller may see (signManagers), in office order. */
    private static List<JsonObject> depts(Store s, Req q) {
        // Only the caller's first signManagers entry is used. With none, no office matches and the
        // result is empty.
        List<JsonObject> m = s.where("signManagers", x -> q.uid().equals(Store.str(x, "userId")));
        return s.where("offices", o -> !m.isEmpty() && Store.holds(m.get(0), "officeIds", Store.str(o, "id"))).stream()
                .sorted(Comparator.comparingInt(o -> o.get("sort").getAsInt())).toList();
    }

    /** The people of the asked department (all the caller may see when departmentId is empty), or null when not permitted. */
    private static List<JsonObject> staff(Store s, Req q) {
        String dept = q.get("departmentId", "");
        // An empty departmentId keeps every permitted office. A department the caller may not see
        // leaves ids empty, which returns null so the handlers refuse. User sort must be integer
        // text, or parseInt throws NumberFormatException.
        List<String> ids = depts(s, q).stream().map(o -> Store.str(o, "id")).filter(id -> dept.isEmpty() || dept.equals(id)).toList();
        return ids.isEmpty() ? null : s.where("users", u -> ids.contains(Store.str(u, "officeId"))).stream()
                .sorted(Comparator.comparingInt(u -> Integer.parseInt(u.get("sort").getAsString()))).toList();
    }

    private static Day day(Store s, JsonObject u, LocalDate d) {
        JsonObject set = setFor(s, u);
        boolean work = workDay(set, d);
        // Trips excuse punches here, unlike at the punch screen. On a non-working day no punch is
        // required.
        return new Day(u, set, d, rec(s, Store.str(u, "id"), d), work,
                work ? required(set, d, away(s, Store.str(u, "id"), d, true)) : List.of());
    }

    /** Whether a day counts under a punch state: 2 late, 4 early, 5 absent (a past working day missing a due punch),
     * 9 not clocked, 10 clocked. */
    private static boolean is(Day x, String state) {
        // any is true when at least one punch of the day is done, whatever its state.
        boolean any = slots(x.set()).stream().anyMatch(sl -> done(x.rec(), sl));
        return switch (state) {
            // State 2 checks the sign-ins and state 4 the sign-outs, each for a stored State of 2.
            // Working status is not consulted here.
            case "2", "4" -> slots(x.set()).stream().anyMatch(sl -> sl.in() == state.equals("2") && "2".equals(v(x.rec(), sl.f("State"))));
            // Today never counts as absent. A day with every due punch done, or with none due, is
            // not absent either.
            case "5" -> x.work() && x.d().isBefore(LocalDate.now()) && x.req().stream().anyMatch(sl -> !done(x.rec(), sl));
            // Unlike state 5, state 9 includes today. A fully excused day does not count.
            case "9" -> x.work() && !x.req().isEmpty() && !any;
            case "10" -> any;
            default -> false;
        };
    }

    /** The rows (KQTJStatePersonModel) one person has under a state on a day: one per leave (6), trip (7) or overtime (8)
     * record, else one row with the day's punches when the day counts under the state. */
    private static List<JsonObject> items(Store s, JsonObject u, LocalDate d, String state) {
        // Record states bypass the punch logic. A leave row appears even on a rest day, and a
        // leave spanning three days gives a row on each of them.
        if (List.of("6", "7", "8").contains(state)) {
            return recordRows(s, u, state, d, d);
        }
        Day x = day(s, u, d);
        if (x.set() == null || !is(x, state)) {
            return List.of();
        }
        JsonObject o = person(s, u, x.set());
        o.addProperty("attendTime", d.toString());
        for (Slot sl : slots(x.set())) {
            for (String k : KINDS) {
                // In 4-punch mode the row name uses statSuffix, and in 2-punch mode it has no
                // suffix. The stored signOutState of OUT is reported as signOutStateAfternoon in
                // 4-punch mode and stays signOutState in 2-punch mode.
                o.addProperty(sl.stem() + k + (num(x.set()) == 2 ? "" : sl.statSuffix()), v(x.rec(), sl.f(k)));
            }
        }
        return List.of(o);
    }

    private static List<JsonObject> recordRows(Store s, JsonObject u, String state, LocalDate from, LocalDate to) {
        // Any state other than 6 or 7 reads overtime.
        String coll = state.equals("6") ? "signLeaves" : state.equals("7") ? "signTrips" : "signOvertimes";
        return records(s, coll, Store.str(u, "id"), from, to).stream().map(r -> {
            JsonObject o = copy(person(s, u, setFor(s, u)), r, "leaveType", "totalDays", "startTime", "endTime", "leaveReason",
                    "businessType", "startOffTime", "startOffAddress", "bourn", "businessReason", "content");
            // attendTime is the record's start date, so a leave that began in the previous month
            // keeps that earlier date in a month listing.
            o.addProperty("attendTime", v(r, state.equals("7") ? "startOffTime" : "startTime").substring(0, 10));
            return o;
        }).toList();
    }

    /** A person's rows under a state in a month (punch states day by day up to today). */
    private static List<JsonObject> monthItems(Store s, JsonObject u, YearMonth m, String state) {
        // Records are fetched once for the whole month, so a multi-day leave gives one row here,
        // while items gives one row per day.
        if (List.of("6", "7", "8").contains(state)) {
            return recordRows(s, u, state, m.atDay(1), m.atEndOfMonth());
        }
        List<JsonObject> out = new ArrayList<>();
        // Days after today are skipped, so a future month gives no punch-state rows.
        for (LocalDate d = m.atDay(1); !d.isAfter(m.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            out.addAll(items(s, u, d, state));
        }
        return out;
    }

    /** The person fields of a statistics row, every text field present. */
    private static JsonObject person(Store s, JsonObject u, JsonObject set) {
        JsonObject o = blanks(new JsonObject());
        o.addProperty("id", Store.str(u, "id"));
        o.addProperty("name", Store.str(u, "name"));
        o.addProperty("userName", Store.str(u, "loginName"));
        o.addProperty("userPhoto", v(u, "photo"));
        o.addProperty("userImId", v(u, "imId"));
        o.addProperty("deptName", dept(s, u));
        // A person without a group is reported as 2-punch; monthList overwrites count.
        o.addProperty("num", set == null ? 2 : num(set));
        o.addProperty("count", 0);
        o.add("detailList", new JsonArray());
        o.add("detailStateList", new JsonArray());
        return o;
    }

    /** KQTJHuiZongModel: people of the department on the day (date yyyy-MM-dd). */
    private static Object dayCounts(Store s, Req q) {
        List<JsonObject> staff = staff(s, q);
        if (staff == null) {
            return Reply.fail("无权查看该部门的考勤");
        }
        LocalDate d = LocalDate.parse(q.get("date", ""));
        JsonObject o = new JsonObject();
        // employeeCounts counts people whose group makes d a working day. Every other count is
        // people with at least one row under the state, so a person with two leave records that
        // day counts once.
        o.addProperty("employeeCounts", staff.stream().filter(u -> workDay(setFor(s, u), d)).count());
        o.addProperty("signedCounts", people(s, staff, d, "10"));
        o.addProperty("clockedCounts", people(s, staff, d, "10"));
        o.addProperty("unClockedCounts", people(s, staff, d, "9"));
        o.addProperty("absenteeismCounts", people(s, staff, d, "5"));
        o.addProperty("latedCounts", people(s, staff, d, "2"));
        o.addProperty("leaveEarlyCounts", people(s, staff, d, "4"));
        o.addProperty("leaveCounts", people(s, staff, d, "6"));
        o.addProperty("busTraCounts", people(s, staff, d, "7"));
        return Reply.data(o);
    }

    private static long people(Store s, List<JsonObject> staff, LocalDate d, String state) {
        return staff.stream().filter(u -> !items(s, u, d, state).isEmpty()).count();
    }

    /** KQTJHuiZongByMonthModel: how many people of the department had each state in the month (date yyyy-MM). */
    private static Object monthCounts(Store s, Req q) {
        List<JsonObject> staff = staff(s, q);
        if (staff == null) {
            return Reply.fail("无权查看该部门的考勤");
        }
        YearMonth m = YearMonth.parse(q.get("date", ""));
        // Each state counts people with at least one row in the month.
        return Reply.data(counts(st -> staff.stream().filter(u -> !monthItems(s, u, m, st).isEmpty()).count()));
    }

    /**
     * Used by monthCounts (people per state) and myStates (rows for one person). Only states 2, 4,
     * 5, 6, 7 and 8 are reported.
     */
    private static JsonObject counts(java.util.function.ToLongFunction<String> count) {
        JsonObject o = new JsonObject();
        o.addProperty("latedCounts", count.applyAsLong("2"));
        o.addProperty("leaveEarlyCounts", count.applyAsLong("4"));
        o.addProperty("absenteeismCounts", count.applyAsLong("5"));
        o.addProperty("leaveCounts", count.applyAsLong("6"));
        o.addProperty("busTraCounts", count.applyAsLong("7"));
        o.addProperty("extraCount", count.applyAsLong("8"));
        return o;
    }

    /** The rows of everyone in the department under signState on the day. */
    private static Object dayList(Store s, Req q) {
        List<JsonObject> staff = staff(s, q);
        if (staff == null) {
            return Reply.fail("无权查看该部门的考勤");
        }
        LocalDate d = LocalDate.parse(q.get("date", ""));
        return Reply.data(staff.stream().flatMap(u -> items(s, u, d, q.get("signState", "")).stream()).toList());
    }

    /** One row per person with count = how often the state occurred in the month. */
    private static Object monthList(Store s, Req q) {
        List<JsonObject> staff = staff(s, q);
        if (staff == null) {
            return Reply.fail("无权查看该部门的考勤");
        }
        YearMonth m = YearMonth.parse(q.get("date", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : staff) {
            // n counts rows: days for punch states, records for 6 to 8. People with no rows are
            // left out.
            int n = monthItems(s, u, m, q.get("signState", "")).size();
            if (n > 0) {
                JsonObject o = person(s, u, setFor(s, u));
                o.addProperty("count", n);
                out.add(o);
            }
        }
        return Reply.data(out);
    }

    /** One person's rows under signState in the month (empId must be in the department). */
    private static Object personList(Store s, Req q) {
        List<JsonObject> staff = staff(s, q);
        // The person must be in a department the caller may see. A missing empId and one outside
        // the staff get the same refusal.
        JsonObject u = staff == null ? null : staff.stream().filter(x -> Store.str(x, "id").equals(q.get("empId"))).findFirst().orElse(null);
        if (u == null) {
            return Reply.fail("无权查看该人员的考勤");
        }
        return Reply.data(monthItems(s, u, YearMonth.parse(q.get("date", "")), q.get("signState", "")));
    }

    /** KQTJChuQinModel: days clocked vs working days of the caller's month. */
    private static Object myCount(Store s, Req q) {
        YearMonth m = YearMonth.parse(q.get("date", ""));
        JsonObject set = setFor(s, q.user);
        int should = 0;
        int actual = 0;
        // should counts every working day of the month, future ones included. actual counts only
        // days up to today with a punch, and punches on rest days count too.
        for (LocalDate d = m.atDay(1); !d.isAfter(m.atEndOfMonth()); d = d.plusDays(1)) {
            should += workDay(set, d) ? 1 : 0;
            actual += set != null && !d.isAfter(LocalDate.now()) && is(day(s, q.user, d), "10") ? 1 : 0;
        }
        return Reply.data(Map.of("myActualAttendance", String.valueOf(actual), "myShouldAttentance", String.valueOf(should)));
    }

    /** KQTJChuQinListModel per day of the caller's month up to today (past working days not excused, and any day with
     * punches); states as text: 签到/迟到, 签退/早退, prefixed 上午/下午 in 4-punch mode. */
    private static Object myDays(Store s, Req q) {
        YearMonth m = YearMonth.parse(q.get("date", ""));
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d = m.atDay(1); !d.isAfter(m.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            Day x = day(s, q.user, d);
            // Skipped are days with no group, and days without a record that are fully excused or
            // are today. A past unexcused working day therefore appears with empty states, and a
            // rest day appears only if punched.
            if (x.set() == null || x.rec() == null && (x.req().isEmpty() || d.equals(LocalDate.now()))) {
                continue;
            }
            JsonObject o = blanks(new JsonObject());
            o.addProperty("attendTime", d.toString());
            o.addProperty("num", num(x.set()));
            for (Slot sl : slots(x.set())) {
                String to = num(x.set()) == 2 ? "" : sl.statSuffix();
                String st = v(x.rec(), sl.f("State"));
                String half = to.isEmpty() ? "" : to.equals("Morning") ? "上午" : "下午";
                // A 4-punch afternoon sign-out with State 2 reads 下午早退; in 2-punch mode there is
                // no prefix, giving 早退. Any State other than 1 shows the late or early word.
                o.addProperty(sl.stem() + "State" + to, st.isEmpty() ? "" : half + (sl.in() ? st.equals("1") ? "签到" : "迟到" : st.equals("1") ? "签退" : "早退"));
                o.addProperty(sl.stem() + "Date" + to, v(x.rec(), sl.f("Date")));
                o.addProperty(sl.stem() + "Address" + to, v(x.rec(), sl.f("Address")));
            }
            out.add(o);
        }
        return Reply.data(out);
    }

    /** KQTJHuiZongByPersonalMonthModel: how often each state occurred for the caller in the month. */
    private static Object myStates(Store s, Req q) {
        YearMonth m = YearMonth.parse(q.get("date", ""));
        // These are row counts for one person, not counts of people; three late days give
        // latedCounts 3.
        return Reply.data(counts(st -> monthItems(s, q.user, m, st).size()));
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static String v(JsonObject o, String field) {
        String x = Store.str(o, field);
        // Turns a missing field into "", so callers can compare and concatenate without null
        // checks.
        return x == null ? "" : x;
    }

    private static String dept(Store s, JsonObject u) {
        // Gives the office name, or "" when the office or its name is missing.
        return v(s.byId("offices", Store.str(u, "officeId")), "name");
    }

    private static JsonObject copy(JsonObject to, JsonObject from, String... fields) {
        for (String f : fields) {
            // Fields missing from the source, or a null source, are skipped rather than set to
            // null. deepCopy keeps the target separate from the source.
            if (from != null && from.has(f)) {
                to.add(f, from.get(f).deepCopy());
            }
        }
        return to;
    }

    /** Every text field of the punch and statistics models as "" (2-punch and 4-punch names). */
    private static JsonObject blanks(JsonObject o) {
        // Writes the 15 listed names plus 2 stems × 5 kinds × 3 suffixes = 30 punch names,
        // covering both the stored and the statistics spellings.
        for (String f : BLANKS) {
            o.addProperty(f, "");
        }
        for (String stem : List.of("signIn", "signOut")) {
            for (String k : KINDS) {
                for (String sfx : List.of("", "Morning", "Afternoon")) {
                    o.addProperty(stem + k + sfx, "");
                }
            }
        }
        return o;
    }
}
