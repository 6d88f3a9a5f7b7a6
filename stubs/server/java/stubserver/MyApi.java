// Stand-in for the app's backend: the My page (profile edits, head picture, birthdays, invoice titles, about us).
package stubserver;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MyApi {

    /** The profile fields a user may change himself (UserInfoActivity sends one per request). */
    private static final List<String> EDITABLE = List.of("sign", "email", "backUpMobile", "mobile", "phone");

    private MyApi() {
    }

    static void routes(Router r, Store s) {
        r.on("app/sys/user/saveInfo", q -> saveInfo(q));
        r.on("app/sys/user/imageUpload", q -> headPic(q));
        r.on("app/empconcern/concern/birthdayByDayList", q -> birthdays(s, q));
        // Invoice titles of the caller's company; about us: the first record is shown.
        r.on("app/sysInvoice/list", q -> Reply.ok("操作成功", "page", Reply.page(HomeApi.sorted(s.where("invoices",
                i -> Store.str(i, "companyId") == null || Store.str(i, "companyId").equals(Store.str(q.user, "companyId")))), q)));
        r.on("app/aboutus/list", q -> Reply.ok("操作成功", "page", Reply.page(s.where("aboutUs", a -> true), q)));
    }

    /** Form fields among EDITABLE; email and backUpMobile may hold several values, comma separated. */
    private static Object saveInfo(Req q) {
        Map<String, String> fields = new LinkedHashMap<>();
        q.params.forEach((k, v) -> {
            if (EDITABLE.contains(k)) {
                fields.put(k, v.trim());
            }
        });
        if (fields.isEmpty()) {
            return Reply.fail("没有可修改的信息");
        }
        for (Map.Entry<String, String> e : fields.entrySet()) {
            for (String v : e.getValue().split(",")) {
                if (e.getKey().equals("email") && !v.isEmpty() && !v.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                    return Reply.fail("邮箱格式不正确：" + v);
                }
                if (e.getKey().matches("mobile|backUpMobile") && !v.isEmpty() && !v.matches("1\\d{10}")) {
                    return Reply.fail("手机号格式不正确：" + v);
                }
            }
        }
        fields.forEach(q.user::addProperty);
        return Reply.ok("修改成功", "data", String.join(",", fields.values()));
    }

    /** Multipart part "file": an image; it becomes the caller's photo (data = its path under /userfiles/). */
    private static Object headPic(Req q) throws Exception {
        Req.Upload f = q.files.get("file");
        if (f == null || f.bytes().length == 0) {
            return Reply.fail("请选择头像图片");
        }
        if (!FileApi.safeName(f.filename()).toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
            return Reply.fail("头像只能是图片");
        }
        String path = "userfiles/avatar/" + q.uid() + "/" + Store.newId() + "_" + FileApi.safeName(f.filename());
        FileApi.save(path, f.bytes());
        q.user.addProperty("photo", "/" + path);
        return Reply.ok("上传成功", "data", "/" + path);
    }

    /** PageDataModel<UserBirthdayModel> {data:{count,list}}: users whose birthday (yyyy-MM-dd, user or staffInfo record) is today. */
    private static Object birthdays(Store s, Req q) {
        String today = LocalDate.now().toString().substring(4); // -MM-dd
        List<JsonObject> list = s.where("users", u -> {
            JsonObject rec = s.find("staffInfo", "userId", Store.str(u, "id"));
            String day = u.has("birthday") ? Store.str(u, "birthday") : Store.str(rec, "birthday");
            return !"0".equals(Store.str(u, "loginFlag")) && day != null && day.endsWith(today);
        }).stream().map(u -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(u, "id"));
            o.addProperty("imId", Store.str(u, "imId"));
            o.addProperty("name", Store.str(u, "name"));
            return o;
        }).toList();
        return Reply.data(Reply.page(list, q));
    }
}
