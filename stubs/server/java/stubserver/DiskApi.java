// Stand-in for the app's backend: the network disk (共享文档 for all, 我的文档 per user) with folders and stored files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class DiskApi {

    /** The shared root's id; each user's root is "disk_" + user id. Both hang under pId "files". */
    private static final String PUBLIC = "disk_public";

    private DiskApi() {
    }

    static void routes(Router r, Store s) {
        r.on("sys/file/listFile", q -> Reply.data(List.of(node(s, root(PUBLIC, "共享文档")), node(s, root(mine(q), "我的文档")))));
        r.on("sys/file/createFolderApp", q -> createFolder(s, q));
        r.on("sys/file/renameApp", q -> rename(s, q));
        r.on("sys/file/removeFile", q -> remove(s, q));
        r.on("sys/file/moveFile", q -> move(s, q));
        r.on("sys/file/uploadApp", q -> upload(s, q));
    }

    private static String mine(Req q) {
        return "disk_" + q.uid();
    }

    private static JsonObject root(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", name);
        o.addProperty("type", "folder");
        o.addProperty("pId", "files");
        o.addProperty("date", 0L);
        return o;
    }

    /** NetWorkDiskEntity: id, value, open, type, date (seconds), size, pId and the children in data. */
    private static JsonObject node(Store s, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        o.remove("ownerId");
        o.addProperty("open", "false");
        JsonArray kids = new JsonArray();
        if ("folder".equals(Store.str(rec, "type"))) {
            s.where("diskFiles", f -> Store.str(rec, "id").equals(Store.str(f, "pId"))).stream()
                    .sorted(Comparator.comparing((JsonObject f) -> !"folder".equals(Store.str(f, "type")))
                            .thenComparing(f -> Store.str(f, "value")))
                    .forEach(f -> kids.add(node(s, f)));
        }
        o.add("data", kids);
        return o;
    }

    /** The root (PUBLIC or "disk_" + uid) an item or folder id lies in, or null when unknown. */
    private static String rootOf(Store s, String id) {
        for (int depth = 0; id != null && depth < 100; depth++) {
            if (id.startsWith("disk_")) {
                return id;
            }
            JsonObject rec = s.byId("diskFiles", id);
            id = rec == null ? null : Store.str(rec, "pId");
        }
        return null;
    }

    /** null when the caller may change what lies under root: their own disk, or the shared one for an admin. */
    private static String denied(Req q, String root) {
        if (root == null) {
            return "文件或文件夹不存在";
        }
        return root.equals(mine(q)) || PUBLIC.equals(root) && q.admin() ? null : "无权操作该文件";
    }

    /** null when id is a folder the caller may put things into. */
    private static String folderError(Store s, Req q, String id) {
        JsonObject f = s.byId("diskFiles", id);
        boolean folder = id.startsWith("disk_") || f != null && "folder".equals(Store.str(f, "type"));
        String root = rootOf(s, id);
        return !folder || root == null ? "目标文件夹不存在" : denied(q, root);
    }

    private static boolean nameTaken(Store s, String pId, String name, String exceptId) {
        return !s.where("diskFiles", f -> pId.equals(Store.str(f, "pId")) && name.equals(Store.str(f, "value"))
                && !Store.str(f, "id").equals(exceptId)).isEmpty();
    }

    private static JsonObject item(Req q, String pId, String name, String type, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", name);
        o.addProperty("type", type);
        o.addProperty("pId", pId);
        o.addProperty("date", System.currentTimeMillis() / 1000);
        o.addProperty("ownerId", q.uid());
        return o;
    }

    /** Fields source = the new folder's name, target = the parent folder's id. */
    private static Object createFolder(Store s, Req q) {
        String name = q.get("source", "").trim();
        String pId = q.get("target", "");
        if (name.isEmpty()) {
            return Reply.fail("文件夹名称不能为空");
        }
        if (name.matches(".*[/\\\\:*?\"<>|].*")) {
            return Reply.fail("文件夹名称不能包含特殊字符");
        }
        String err = folderError(s, q, pId);
        if (err != null) {
            return Reply.fail(err);
        }
        if (nameTaken(s, pId, name, null)) {
            return Reply.fail("该目录下已存在同名文件或文件夹");
        }
        s.add("diskFiles", item(q, pId, name, "folder", "folder_" + Store.newId()));
        return Reply.ok("新建文件夹成功");
    }

    /** Fields source = the item's id, target = its new name (a file keeps its extension when none is given). */
    private static Object rename(Store s, Req q) {
        JsonObject f = s.byId("diskFiles", q.get("source"));
        String name = q.get("target", "").trim();
        if (f == null) {
            return Reply.fail("文件或文件夹不存在");
        }
        String err = denied(q, rootOf(s, Store.str(f, "id")));
        if (err != null) {
            return Reply.fail(err);
        }
        if (name.isEmpty() || name.matches(".*[/\\\\:*?\"<>|].*")) {
            return Reply.fail(name.isEmpty() ? "名称不能为空" : "名称不能包含特殊字符");
        }
        String old = Store.str(f, "value");
        if (!"folder".equals(Store.str(f, "type")) && !name.contains(".") && old.contains(".")) {
            name += old.substring(old.lastIndexOf('.'));
        }
        if (nameTaken(s, Store.str(f, "pId"), name, Store.str(f, "id"))) {
            return Reply.fail("该目录下已存在同名文件或文件夹");
        }
        f.addProperty("value", name);
        return Reply.ok("重命名成功");
    }

    /** Field source = comma-joined ids; a folder goes with everything in it, files with their bytes. */
    private static Object remove(Store s, Req q) throws IOException {
        String[] ids = q.get("source", "").split(",");
        for (String id : ids) {
            String err = id.isBlank() || id.startsWith("disk_") ? "请选择要删除的文件" : denied(q, rootOf(s, id));
            if (err != null) {
                return Reply.fail(err);
            }
        }
        for (String id : ids) {
            drop(s, id);
        }
        return Reply.ok("删除成功");
    }

    private static void drop(Store s, String id) throws IOException {
        for (JsonObject kid : s.where("diskFiles", f -> id.equals(Store.str(f, "pId")))) {
            drop(s, Store.str(kid, "id"));
        }
        JsonObject f = s.byId("diskFiles", id);
        if (f != null) {
            s.list("diskFiles").remove(f);
            if (!"folder".equals(Store.str(f, "type"))) {
                FileApi.delete(s, id);
            }
        }
    }

    /** Fields source = comma-joined ids, target = the folder they go into (same disk, not into themselves). */
    private static Object move(Store s, Req q) {
        String target = q.get("target", "");
        String root = rootOf(s, target);
        String err = folderError(s, q, target);
        if (err != null) {
            return Reply.fail(err);
        }
        String[] ids = q.get("source", "").split(",");
        for (String id : ids) {
            JsonObject f = s.byId("diskFiles", id);
            if (f == null) {
                return Reply.fail("文件或文件夹不存在");
            }
            if (!root.equals(rootOf(s, id))) {
                return Reply.fail("只能在同一网盘内移动");
            }
            for (String t = target; t != null && !t.startsWith("disk_"); t = Store.str(s.byId("diskFiles", t), "pId")) {
                if (t.equals(id)) {
                    return Reply.fail("不能移动到自身或其子文件夹中");
                }
            }
            if (!target.equals(Store.str(f, "pId")) && nameTaken(s, target, Store.str(f, "value"), id)) {
                return Reply.fail("目标文件夹已存在同名文件：" + Store.str(f, "value"));
            }
        }
        for (String id : ids) {
            s.byId("diskFiles", id).addProperty("pId", target);
        }
        return Reply.ok("移动成功");
    }

    /** Multipart: the file in part "upload", the folder id in "target". The id is the file's path on the server. */
    private static Object upload(Store s, Req q) throws IOException {
        Req.Upload u = q.files.get("upload");
        String pId = q.get("target", "");
        if (u == null) {
            return Reply.fail("请选择要上传的文件");
        }
        String err = folderError(s, q, pId);
        if (err != null) {
            return Reply.fail(err);
        }
        String name = FileApi.safeName(u.filename());
        if (nameTaken(s, pId, name, null)) {
            return Reply.fail("该目录下已存在同名文件：" + name);
        }
        String id = "userfiles/disk/" + Store.newId() + "/" + name;
        FileApi.save(id, u.bytes());
        JsonObject rec = item(q, pId, name, type(name), id);
        rec.addProperty("size", String.valueOf(u.bytes().length));
        s.add("diskFiles", rec);
        return Reply.ok("上传成功", "url", "/" + id);
    }

    /** The icon type the list shows, by extension (the app's Tools.getFileType). */
    private static String type(String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        return switch (ext) {
            case "jpg", "jpeg", "png", "gif", "bmp", "webp" -> "image";
            case "mp4", "3gp", "avi", "mov", "mkv", "wmv", "flv", "rmvb" -> "video";
            case "doc", "docx" -> "word";
            case "xls", "xlsx" -> "excel";
            case "ppt", "pptx" -> "pp";
            case "txt" -> "text";
            case "zip", "rar", "7z", "tar", "gz" -> "archive";
            default -> ext;
        };
    }
}
