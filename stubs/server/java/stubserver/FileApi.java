// Stand-in for the app's backend: picture uploads (feedback, cards) and serving stored files under /userfiles/.
package stubserver;

import com.google.gson.JsonObject;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class FileApi {

    private static Path tempRoot;

    private FileApi() {
    }

    static void routes(Router r, Store s) {
        // Form: one or more parts named "file", and uploadPath (e.g. android/feedback/app, android/card_bag).
        r.on("app/sys/file/webupload/uploads", q -> uploads(q));
        // One picture, part "file", and uploadPath (chat/location: the chat's map snapshot).
        r.on("app/sys/file/webupload/upload", q -> upload(s, q));
        // Open: image loaders and the download service send no token.
        r.open("userfiles/*", q -> serve(s, q.path));
    }

    /** BaseEntity/UploadPicModel: url = the stored files' paths ("/userfiles/..."), comma-joined. */
    private static Object uploads(Req q) throws IOException {
        if (q.uploads.isEmpty()) {
            return Reply.fail("请选择要上传的文件");
        }
        String dir = q.get("uploadPath", "android/xxx").replaceAll("\\.\\.|^/+|/+$", "");
        List<String> urls = new ArrayList<>();
        for (Req.Upload u : q.uploads) {
            String path = "userfiles/" + dir + "/" + Store.newId() + "_" + safeName(u.filename());
            save(path, u.bytes());
            urls.add("/" + path);
        }
        String url = String.join(",", urls);
        return Reply.ok("上传成功", "id", url, "url", url, "baseUrl", "");
    }

    /** UploadPicModel for one picture: baseUrl + url is where it is served. */
    private static Object upload(Store s, Req q) throws IOException {
        if (q.uploads.size() != 1) {
            return Reply.fail("请选择要上传的图片");
        }
        String dir = q.get("uploadPath", "android/xxx").replaceAll("\\.\\.|^/+|/+$", "");
        String path = "userfiles/" + dir + "/" + Store.newId() + "_" + safeName(q.uploads.get(0).filename());
        save(path, q.uploads.get(0).bytes());
        return Reply.ok("上传成功", "id", "/" + path, "url", "/" + path, "baseUrl", s.baseUrl);
    }

    /** The folder stored files live in: system property oa.server.files, else a temporary folder. */
    static synchronized Path root() throws IOException {
        String dir = System.getProperty("oa.server.files");
        if (dir != null && !dir.isBlank()) {
            return Files.createDirectories(Path.of(dir));
        }
        if (tempRoot == null) {
            tempRoot = Files.createTempDirectory("oa-server-files");
        }
        return tempRoot;
    }

    /** A path under the files folder; paths that climb out of it are refused. */
    static Path file(String path) throws IOException {
        Path root = root().toAbsolutePath().normalize();
        Path f = root.resolve(path.replaceAll("^/+", "")).normalize();
        if (!f.startsWith(root)) {
            throw new FileNotFoundException(path);
        }
        return f;
    }

    static void save(String path, byte[] bytes) throws IOException {
        Path f = file(path);
        Files.createDirectories(f.getParent());
        Files.write(f, bytes);
    }

    /** Removes the stored bytes (and a seed file of that path). */
    static void delete(Store s, String path) throws IOException {
        Files.deleteIfExists(file(path));
        s.list("seedFiles").remove(s.find("seedFiles", "path", path.replaceAll("^/+", "")));
    }

    /** The stored bytes, else a seed file's (collection seedFiles: path + base64 or text), else null. */
    static byte[] read(Store s, String path) throws IOException {
        Path f = file(path);
        if (Files.isRegularFile(f)) {
            return Files.readAllBytes(f);
        }
        JsonObject seed = s.find("seedFiles", "path", path.replaceAll("^/+", ""));
        if (seed == null) {
            return null;
        }
        return seed.has("base64") ? Base64.getDecoder().decode(Store.str(seed, "base64"))
                : Store.str(seed, "text").getBytes(StandardCharsets.UTF_8);
    }

    private static Object serve(Store s, String path) throws IOException {
        byte[] bytes = read(s, path);
        if (bytes == null) {
            throw new FileNotFoundException("文件不存在：" + path);
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return new Reply.Bytes(type == null ? "application/octet-stream" : type, bytes);
    }

    /** The file name without folders or characters that would break a URL path. */
    static String safeName(String name) {
        String n = name == null ? "" : name.replaceAll(".*[/\\\\]", "").replaceAll("[?#%\\s]", "_");
        return n.isEmpty() ? "file" : n;
    }
}
