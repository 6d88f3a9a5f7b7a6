// Stand-in for the app's backend: address book, organisation tree of the people picker, user look-ups by IM id.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContactsApi {

    private ContactsApi() {
    }

    static void routes(Router r, Store s) {
        r.on("app/sys/user/addressBook", q -> Reply.data(addressBook(s)));
        r.on("app/sys/user/treeData", q -> Reply.ok("操作成功", "treeData", tree(s, "0")));
        // An empty imId means the caller (the My page and one's own profile).
        r.on("integral/sysIntegral/getUserInfo", q -> userInfo(s, q));
        r.on("app/hr/getStaffInfo", q -> {
            JsonObject rec = s.find("staffInfo", "userId", q.uid());
            return rec == null ? Reply.fail("未找到您的人事档案") : Reply.data(rec);
        });
    }

    /** Companies and offices, each sibling group in "sort" order. */
    static List<JsonObject> orgs(Store s) {
        List<JsonObject> all = s.where("companies", o -> true);
        all.addAll(s.where("offices", o -> true));
        all.sort(Comparator.comparingInt(o -> sort(o)));
        return all;
    }

    static List<JsonObject> users(Store s) {
        List<JsonObject> all = s.where("users", u -> true);
        all.sort(Comparator.comparingInt(u -> sort(u)));
        return all;
    }

    /** The org unit a user sits in: the office, or the company when the office is unknown. */
    static String parentOf(Store s, JsonObject user) {
        String office = Store.str(user, "officeId");
        return s.byId("offices", office) != null ? office : Store.str(user, "companyId");
    }

    /** ContactsModel rows: type org (parentId "0" = company at the top) or user; counts cover the whole subtree. */
    private static List<JsonObject> addressBook(Store s) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> users = users(s);
        for (JsonObject o : orgs(s)) {
            String id = Store.str(o, "id");
            List<JsonObject> members = users.stream().filter(u -> under(s, parentOf(s, u), id)).toList();
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("type", "org");
            row.addProperty("name", Store.str(o, "name"));
            row.addProperty("parentId", Store.str(o, "parentId"));
            row.addProperty("totalNum", String.valueOf(members.size()));
            row.addProperty("onLineNum", String.valueOf(members.stream().filter(u -> s.online(Store.str(u, "id"))).count()));
            row.addProperty("userMobile", Store.str(o, "phone")); // the department's phone
            rows.add(row);
        }
        for (JsonObject u : users) {
            JsonObject row = new JsonObject();
            String parent = parentOf(s, u);
            JsonObject org = s.byId("offices", parent) != null ? s.byId("offices", parent) : s.byId("companies", parent);
            row.addProperty("id", Store.str(u, "id"));
            row.addProperty("type", "user");
            row.addProperty("name", Store.str(u, "name"));
            row.addProperty("parentId", parent);
            row.addProperty("parentName", Store.str(org, "name"));
            row.addProperty("userName", Store.str(u, "loginName"));
            row.addProperty("userImId", Store.str(u, "imId"));
            row.addProperty("userMobile", Store.str(u, "mobile"));
            row.addProperty("backUpMobile", Store.str(u, "backUpMobile"));
            row.addProperty("userPhoto", Store.str(u, "photo"));
            row.addProperty("userSign", Store.str(u, "sign"));
            row.addProperty("userOnlineStatus", s.online(Store.str(u, "id")) ? "1" : "0");
            rows.add(row);
        }
        return rows;
    }

    /** Whether org unit id lies in (or is) the unit ancestor. */
    private static boolean under(Store s, String id, String ancestor) {
        for (int depth = 0; id != null && depth < 32; depth++) {
            if (id.equals(ancestor)) {
                return true;
            }
            JsonObject o = s.byId("offices", id) != null ? s.byId("offices", id) : s.byId("companies", id);
            id = Store.str(o, "parentId");
        }
        return false;
    }

    /** PeopleEntry.treeData: {id, label, type, children}; people have type "user" and their user id. */
    private static JsonArray tree(Store s, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orgs(s)) {
            if (!parentId.equals(Store.str(o, "parentId"))) {
                continue;
            }
            String id = Store.str(o, "id");
            JsonArray children = tree(s, id);
            for (JsonObject u : users(s)) {
                if (id.equals(parentOf(s, u))) {
                    children.add(node(Store.str(u, "id"), Store.str(u, "name"), "user"));
                }
            }
            JsonObject n = node(id, Store.str(o, "name"), Store.str(o, "type"));
            n.add("children", children);
            out.add(n);
        }
        return out;
    }

    private static JsonObject node(String id, String label, String type) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("label", label);
        n.addProperty("type", type);
        return n;
    }

    /** UserInfoModel / UserInfoEntity: the user record (no password) with company, office and post objects. */
    private static Object userInfo(Store s, Req q) {
        String imId = q.get("imId", "");
        JsonObject user = imId.isEmpty() ? q.user : s.find("users", "imId", imId);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.add("company", org(s.byId("companies", Store.str(user, "companyId"))));
        u.add("office", org(s.byId("offices", Store.str(user, "officeId"))));
        JsonObject post = s.byId("posts", Store.str(user, "postId"));
        u.add("post", post != null ? post.deepCopy() : node("", "", null));
        u.addProperty("imOnline", s.online(Store.str(user, "id")) ? "1" : "0");
        for (String k : new String[]{"no", "photo", "phone", "qrCodeUrl", "hrSignSetId", "jianpin", "quanpin",
                "remarks", "roleIds", "roleNames", "sex", "sort", "segment"}) {
            if (!u.has(k)) {
                u.addProperty(k, "");
            }
        }
        if (!u.has("roleIdList")) {
            u.add("roleIdList", new JsonArray());
        }
        if (!u.has("sumIntegal")) {
            u.addProperty("sumIntegal", 0);
        }
        return Reply.data(u);
    }

    private static JsonObject org(JsonObject o) {
        JsonObject c = o == null ? node("", "", "") : o.deepCopy();
        c.add("children", new JsonArray());
        c.addProperty("disabled", false);
        c.addProperty("sort", sort(o));
        return c;
    }

    static int sort(JsonObject o) {
        try {
            return Integer.parseInt(String.valueOf(Store.str(o, "sort")).trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
