// Stand-in for the app's backend: the card bag (ID cards, bank cards, driving licences) of each user.
package stubserver;

import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CardApi {

    /** Path segment -> card type the list reports ("idCard", "bank", "driving"), and its required fields with labels. */
    private static final Map<String, String> TYPES = Map.of("idCard", "idCard", "bankCard", "bank", "drivingLicence", "driving");
    private static final Map<String, Map<String, String>> REQUIRED = new LinkedHashMap<>();

    static {
        REQUIRED.put("idCard", fields("homePage", "身份证正面", "reverseSide", "身份证反面", "name", "姓名", "number", "身份证号",
                "birthday", "出生日期", "address", "住址", "visaOffice", "签发机关", "expiryDate", "有效期限"));
        REQUIRED.put("bank", fields("homePage", "银行卡正面", "name", "持卡人", "bankName", "开户银行", "number", "卡号"));
        REQUIRED.put("driving", fields("homePage", "驾驶证正面", "number", "证号", "name", "姓名", "six", "性别",
                "nationality", "国籍", "address", "住址", "birthday", "出生日期", "firstHave", "初次领证日期",
                "drivingCar", "准驾车型", "inDate", "有效期限"));
    }

    private CardApi() {
    }

    private static Map<String, String> fields(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    static void routes(Router r, Store s) {
        // CardBagListEntity rows: the caller's cards, newest first.
        r.on("app/cardmanager/list", q -> Reply.data(s.where("cards", c -> q.uid().equals(Store.str(c, "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed())
                .map(c -> {
                    JsonObject o = new JsonObject();
                    for (String k : new String[] {"id", "name", "number", "type"}) {
                        o.addProperty(k, Store.str(c, k));
                    }
                    return o;
                }).toList()));
        TYPES.forEach((seg, type) -> {
            r.on("app/cardmanager/" + seg + "/save", q -> save(s, q, type));
            r.on("app/cardmanager/" + seg + "/queryById", q -> {
                JsonObject c = mine(s, q, q.get("id"), type);
                return c == null ? Reply.fail("卡片不存在") : Reply.data(c);
            });
            // DELETE ?ids=a,b
            r.on("app/cardmanager/" + seg + "/delete", q -> delete(s, q, type));
        });
    }

    private static JsonObject mine(Store s, Req q, String id, String type) {
        JsonObject c = s.byId("cards", id);
        return c != null && q.uid().equals(Store.str(c, "userId")) && type.equals(Store.str(c, "type")) ? c : null;
    }

    /** Form fields of the card; with an id of one of the caller's cards it is updated, else added. */
    private static Object save(Store s, Req q, String type) {
        Map<String, String> required = REQUIRED.get(type);
        for (Map.Entry<String, String> f : required.entrySet()) {
            if (q.get(f.getKey(), "").isBlank()) {
                return Reply.fail((f.getKey().equals("homePage") || f.getKey().equals("reverseSide") ? "请上传" : "请填写")
                        + f.getValue());
            }
        }
        String id = q.get("id", "");
        JsonObject c = id.isEmpty() ? new JsonObject() : mine(s, q, id, type);
        if (c == null) {
            return Reply.fail("卡片不存在");
        }
        required.keySet().forEach(k -> c.addProperty(k, q.get(k).trim()));
        if (id.isEmpty()) {
            if (!s.where("cards", x -> q.uid().equals(Store.str(x, "userId")) && type.equals(Store.str(x, "type"))
                    && c.get("number").getAsString().equals(Store.str(x, "number"))).isEmpty()) {
                return Reply.fail("该卡片已在卡包中");
            }
            c.addProperty("type", type);
            c.addProperty("userId", q.uid());
            s.add("cards", c);
        }
        return Reply.ok("保存成功");
    }

    private static Object delete(Store s, Req q, String type) {
        List<String> ids = List.of(q.get("ids", "").split(","));
        for (String id : ids) {
            if (mine(s, q, id, type) == null) {
                return Reply.fail("卡片不存在");
            }
        }
        ids.forEach(id -> s.list("cards").remove(s.byId("cards", id)));
        return Reply.ok("删除成功");
    }
}
