// Stand-in for the app's backend: login, logout, password change, system config and app version.
package stubserver;

import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;

final class AuthApi {

    private AuthApi() {
    }

    static void routes(Router r, Store s) {
        // Open: the launch screen asks config and version before anyone has logged in.
        r.open("app/sys/login", q -> login(s, q));
        r.open("app/sys/config/base", q -> Reply.data(s.object("config")));
        r.open("app/carouselset/appVersion", q -> version(s, q));
        r.on("app/sys/logout", q -> {
            s.logout(q.get("token"));
            return Reply.ok("退出成功");
        });
        r.on("app/sys/user/savePwd", q -> savePwd(q));
    }

    /** LoginModel: token, refreshToken, sign (IM signature), imId at the top level. */
    private static Object login(Store s, Req q) {
        JsonObject user = s.find("users", "loginName", q.get("userName"));
        if (user == null || !Objects.equals(Store.str(user, "password"), q.get("password"))) {
            return Reply.fail("用户名或密码错误，请重新输入");
        }
        if ("0".equals(Store.str(user, "loginFlag"))) {
            return Reply.fail("该账号已被禁止登录，请联系管理员");
        }
        return Reply.ok("登录成功", "token", s.login(user), "refreshToken", Store.newId(),
                "sign", Store.newId(), "imId", Store.str(user, "imId"));
    }

    /** The newest record (highest versionNumber) for the client type the header names (1 = Android). */
    private static Object version(Store s, Req q) {
        Optional<JsonObject> newest = s.where("appVersions",
                        v -> q.clientType == null || q.clientType.equals(Store.str(v, "sysType")))
                .stream().max(Comparator.comparingInt(v -> v.get("versionNumber").getAsInt()));
        return newest.<Object>map(Reply::data).orElseGet(() -> Reply.fail("暂无版本信息"));
    }

    /** Fields oldPassword, newPassword. */
    private static Object savePwd(Req q) {
        if (!Objects.equals(Store.str(q.user, "password"), q.get("oldPassword"))) {
            return Reply.fail("旧密码错误");
        }
        if (q.get("newPassword", "").isBlank()) {
            return Reply.fail("新密码不能为空");
        }
        q.user.addProperty("password", q.get("newPassword"));
        return Reply.ok("修改密码成功");
    }
}
