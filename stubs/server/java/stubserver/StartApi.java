// Stand-in for the app's backend: the start path's extras (the APK download, SMS code and password reset).
package stubserver;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StartApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_LIFE = 10 * 60 * 1000L;
    private static final long CODE_GAP = 60 * 1000L;

    private StartApi() {
    }

    static void routes(Router r, Store s) {
        // Open: the version check downloads the apkurl of a version record without a token.
        r.open("userfiles/apk/*", q -> apk(s, q));
        // Open: forgotten password, before any login.
        r.open("app/sys/user/sendSmsCode", q -> sendCode(s, q));
        r.open("app/sys/user/codeModifyPwd", q -> resetPwd(s, q));
        // Open: the units to pick before login (CompanyModel name + the unit's server address; all units live here).
        r.open("notFilter/sysOutOrg/getList", q -> Reply.data(s.where("companies", c -> "0".equals(Store.str(c, "parentId")))
                .stream().map(c -> Map.of("name", Store.str(c, "name"), "url", s.baseUrl + "/")).toList()));
    }

    /** The package of the version record whose apkurl is this path (an archive with its version text). */
    private static Object apk(Store s, Req q) throws IOException {
        JsonObject v = s.find("appVersions", "apkurl", "/" + q.path);
        if (v == null) {
            throw new FileNotFoundException("文件不存在：" + q.path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.setLevel(0); // stored as is, so the download is big enough to show its progress
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(("versionId=" + Store.str(v, "versionId") + "\nversionNumber=" + Store.str(v, "versionNumber")
                    + "\n" + Store.str(v, "versionNote") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/payload.bin"));
            zip.write(new byte[512 * 1024]);
        }
        return new Reply.Bytes("application/vnd.android.package-archive", out.toByteArray());
    }

    /** Field mobile: a 6-digit code for the account of that phone, valid 10 minutes; the SMS gateway is the console. */
    private static Object sendCode(Store s, Req q) {
        String mobile = q.get("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        if (s.find("users", "mobile", mobile) == null) {
            return Reply.fail("该手机号未绑定账号");
        }
        JsonObject last = s.find("smsCodes", "mobile", mobile);
        long now = System.currentTimeMillis();
        if (last != null && now - last.get("sentAt").getAsLong() < CODE_GAP) {
            return Reply.fail("验证码已发送，请稍后再试");
        }
        if (last != null) {
            s.list("smsCodes").remove(last);
        }
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        code.addProperty("sentAt", now);
        s.add("smsCodes", code);
        System.out.println("[短信] " + mobile + " 验证码：" + Store.str(code, "code"));
        return Reply.ok("验证码已发送");
    }

    /** Fields mobile, code, password (8~20 letters and digits). */
    private static Object resetPwd(Store s, Req q) {
        String mobile = q.get("mobile", "");
        String password = q.get("password", "");
        JsonObject code = s.find("smsCodes", "mobile", mobile);
        if (code == null || !Store.str(code, "code").equals(q.get("code", ""))
                || System.currentTimeMillis() - code.get("sentAt").getAsLong() > CODE_LIFE) {
            return Reply.fail("验证码错误或已过期");
        }
        if (!password.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{8,20}")) {
            return Reply.fail("新密码为8~20位数字和字母组合");
        }
        s.list("smsCodes").remove(code);
        s.find("users", "mobile", mobile).addProperty("password", password);
        return Reply.ok("密码重置成功，请重新登录");
    }
}
