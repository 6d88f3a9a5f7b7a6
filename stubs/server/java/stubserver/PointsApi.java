// Stand-in for the app's backend: points (积分: ranking, history, rules) and incentive scores (激励分: totals per post type, details).
package stubserver;

import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

final class PointsApi {

    private PointsApi() {
    }

    static void routes(Router r, Store s) {
        AttendanceApi.resolveDays(s, "incentives", "integrals");
        r.on("hr/humanresources/incentiveSet/list", q -> Reply.ok("操作成功", "page", Reply.page(s.where("incentiveSets", x -> true).stream()
                .map(x -> Map.of("id", Store.str(x, "id"), "postType", Store.str(x, "postType"))).toList(), q)));
        r.on("hr/incentive/total", q -> total(s, q));
        r.on("hr/incentive/list", q -> details(s, q));
        r.on("integral/sysIntegral/listIntegral", q -> ranking(s, q));
        r.on("hr/integral/sysIntegralRule/list", q -> Reply.ok("操作成功", "page", Reply.page(s.where("integralRules", x -> true), q)));
        r.on("integral/sysIntegral/queryByUId", q -> Reply.ok("操作成功", "page", Reply.page(s.where("integrals",
                        x -> q.uid().equals(Store.str(x, "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed()).map(x -> {
                    JsonObject o = x.deepCopy();
                    JsonObject c = s.byId("integralCategories", Store.str(x, "categoryId"));
                    o.add("sysIntegralCategory", Reply.GSON.toJsonTree(Map.of("id", Objects.toString(Store.str(c, "id"), ""),
                            "name", Objects.toString(Store.str(c, "name"), ""))));
                    return o;
                }).toList(), q)));
        r.on("app/sys/dict/getDictValue", q -> Reply.data(Reply.page(s.where("dictValues",
                        x -> q.get("dictType.type", "").equals(Store.str(x, "type"))).stream()
                .sorted(Comparator.comparingInt(x -> x.get("sort").getAsInt())).map(x -> Map.of(
                        "dictType", Map.of("type", Store.str(x, "type"), "description", Objects.toString(Store.str(x, "description"), "")),
                        "label", Store.str(x, "label"), "value", Store.str(x, "value"))).toList(), q)));
    }

    /** A record's day (yyyy-MM-dd of createDate) within from..to; a null bound is open. */
    private static Predicate<JsonObject> within(LocalDate from, LocalDate to) {
        return x -> {
            LocalDate d = LocalDate.parse(Store.str(x, "createDate").substring(0, 10));
            return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        };
    }

    private static LocalDate day(Req q, String key) {
        return q.get(key, "").isEmpty() ? null : LocalDate.parse(q.get(key));
    }

    private static int sum(List<JsonObject> recs, String type) {
        return recs.stream().filter(x -> type.equals(Store.str(x, "incentiveType")))
                .mapToInt(x -> Integer.parseInt(Store.str(x, "incentiveLevel"))).sum();
    }

    private static List<JsonObject> usersBySort(Store s, Predicate<JsonObject> test) {
        return s.where("users", test).stream().sorted(Comparator.comparingInt(u -> Integer.parseInt(u.get("sort").getAsString()))).toList();
    }

    /** JiLiFenListModel per person of the post type (positionType = incentiveSet id): rewards (type 1) minus penalties (type 2)
     * from firstDate to lastDate, and the same for the year of firstDate; highest total first. */
    private static Object total(Store s, Req q) {
        LocalDate from;
        LocalDate to;
        try {
            from = day(q, "firstDate");
            to = day(q, "lastDate");
        } catch (DateTimeParseException e) {
            return Reply.fail("日期格式不正确");
        }
        if (from != null && to != null && from.isAfter(to)) {
            return Reply.fail("开始日期不能晚于结束日期");
        }
        JsonObject set = s.byId("incentiveSets", q.get("positionType", ""));
        if (set == null && !q.get("positionType", "").isEmpty()) {
            return Reply.fail("岗位类型不存在");
        }
        int year = (from != null ? from : LocalDate.now()).getYear();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject u : usersBySort(s, u -> set == null || Store.holds(set, "postIds", Store.str(u, "postId")))) {
            List<JsonObject> mine = s.where("incentives", x -> Store.str(u, "id").equals(Store.str(x, "userId")));
            List<JsonObject> range = mine.stream().filter(within(from, to)).toList();
            List<JsonObject> inYear = mine.stream().filter(within(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31))).toList();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("user_id", Store.str(u, "id"));
            o.put("im_id", Store.str(u, "imId"));
            o.put("name", Store.str(u, "name"));
            o.put("photo", Objects.toString(Store.str(u, "photo"), ""));
            o.put("zjcount", sum(range, "1"));
            o.put("ztcount", sum(range, "2"));
            o.put("total", sum(range, "1") - sum(range, "2"));
            o.put("zycount", range.size());
            o.put("fjcount", sum(inYear, "1"));
            o.put("ftcount", sum(inYear, "2"));
            o.put("fycount", sum(inYear, "1") - sum(inYear, "2"));
            out.add(o);
        }
        out.sort(Comparator.comparingInt(o -> -(int) o.get("total")));
        return Reply.data(out);
    }

    /** JiLiFenDetailsModel page of one person's records (user.id) from beginDate to endDate, newest first. */
    private static Object details(Store s, Req q) {
        if (q.get("user.id", "").isEmpty()) {
            return Reply.fail("请选择人员");
        }
        try {
            Predicate<JsonObject> in = within(day(q, "beginDate"), day(q, "endDate"));
            return Reply.ok("操作成功", "page", Reply.page(s.where("incentives", x -> q.get("user.id").equals(Store.str(x, "userId")) && in.test(x))
                    .stream().sorted(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed()).toList(), q));
        } catch (DateTimeParseException e) {
            return Reply.fail("日期格式不正确");
        }
    }

    /** JiFenPaiHangModel: everyone ranked by points in the period (type zhou = this week, yue = this month, otherwise all
     * time), rows startRow.. of pageSize, and the caller's own rank. */
    private static Object ranking(Store s, Req q) {
        LocalDate now = LocalDate.now();
        String type = q.get("type", "");
        LocalDate from = type.equals("zhou") ? now.with(DayOfWeek.MONDAY) : type.equals("yue") ? now.withDayOfMonth(1) : null;
        Map<String, Integer> period = new HashMap<>();
        Map<String, Integer> all = new HashMap<>();
        for (JsonObject x : s.where("integrals", x -> true)) {
            int n = x.get("integral").getAsInt();
            all.merge(Store.str(x, "userId"), n, Integer::sum);
            if (within(from, null).test(x)) {
                period.merge(Store.str(x, "userId"), n, Integer::sum);
            }
        }
        List<JsonObject> users = new ArrayList<>(usersBySort(s, u -> true));
        users.sort(Comparator.comparingInt(u -> -period.getOrDefault(Store.str(u, "id"), 0)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject u : users) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("img", Objects.toString(Store.str(u, "photo"), ""));
            o.put("realName", Store.str(u, "name"));
            o.put("typename", level(s, all.getOrDefault(Store.str(u, "id"), 0)));
            o.put("sumIntegral", period.getOrDefault(Store.str(u, "id"), 0));
            rows.add(o);
        }
        int me = users.indexOf(q.user);
        Map<String, Object> mine = new LinkedHashMap<>(rows.get(me));
        mine.put("rowNum", me + 1);
        int from0 = Math.min(rows.size(), Math.max(0, q.num("startRow", 0)));
        List<Map<String, Object>> page = rows.subList(from0, Math.min(rows.size(), from0 + Math.max(1, q.num("pageSize", 20))));
        return Reply.ok("操作成功", "data", page, "userInfo", mine);
    }

    /** The points level (integralLevels) reached with an all-time total. */
    private static String level(Store s, int points) {
        return s.where("integralLevels", l -> l.get("minIntegral").getAsInt() <= points).stream()
                .max(Comparator.comparingInt(l -> l.get("minIntegral").getAsInt())).map(l -> Store.str(l, "name")).orElse("");
    }
}
