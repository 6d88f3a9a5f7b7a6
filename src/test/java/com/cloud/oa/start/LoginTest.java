/*
 * Robolectric tests drive the login flow against the stub server from ServerTestBase, using the
 * AppHost and StartHost helpers to start screens, type, click and wait for toasts or activities.
 * Every test enters through StartHost.launch, which begins at the launcher. The @Before step sets
 * the server address and grants the launch permissions first. The tests cover input checks and the
 * password toggle, the forced change of an initial password, a dead token sending the user back to
 * login exactly once, and the main frame's badge counts and tabs. They read and change the
 * server's store directly. The badge test removes the tasks it adds in a finally block.
 */
package com.cloud.oa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.my.setting.UpdatePasswordActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen, the forced password change, session expiry and the main frame. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppHost and its
     * own record of started activities.
     */
    private final AppHost host = new AppHost();

    @Before
    public void agreed() {
        // Runs before each test so that every launch below reaches the stub server and meets no
        // permission or overlay prompt.
        AppHost.agreed(server.url());
        StartHost.allowAll();
    }

    @Test
    public void loginErrorsShowPasswordAgreementThenMainFrame() {
        // With no saved credentials, the launcher chain ends on the login screen.
        LoginActivity login = StartHost.launch(host, LoginActivity.class);
        View root = login.getWindow().getDecorView();
        // The account is checked before the password: an empty form gives the account toast, and
        // an account with no password gives the password toast.
        AppHost.click(root, "登录");
        AppHost.waitToast("请输入账号");
        StartHost.type(login, R.id.etLoginAccount, "zhangsan");
        AppHost.click(root, "登录");
        AppHost.waitToast("请输入密码");

        EditText password = login.findViewById(R.id.etLoginPassword);
        CheckBox show = login.findViewById(R.id.cbIsShowPassword);
        password.setText("wrong");
        // The eye toggle is expected to be visible once the field holds text.
        assertEquals(View.VISIBLE, show.getVisibility());
        // Checked shows the plain text (HideReturnsTransformationMethod); unchecked masks it again
        // (PasswordTransformationMethod).
        show.setChecked(true);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The stub server refuses zhangsan/wrong, and its message comes back as this toast.
        AppHost.click(root, "登录");
        AppHost.waitToast("用户名或密码错误，请重新输入");

        login.findViewById(R.id.tvLoginYongHuXieYi).performClick();
        // nextStarted takes the intent the link fired; its h5url is the picture base URL plus the
        // privacy page path.
        assertEquals(UserShared.getPicBaseUrl() + "/protocol/privacy.html", AppHost.nextStarted().getExtras().getString("h5url"));

        AppHost.typeLogIn(login, "zhangsan", "Zs123456");
        host.waitFor(MainFrameActivity.class);
        // After a successful login the password is stored in UserShared; the other tests set it
        // there directly to skip this screen.
        assertEquals("Zs123456", UserShared.getLoginPassword());
    }

    @Test
    public void initialPasswordMustBeChanged() {
        LoginActivity login = StartHost.launch(host, LoginActivity.class);
        // 123456 is lisi's initial password, so login routes to the change screen rather than the
        // main frame.
        AppHost.typeLogIn(login, "lisi", "123456");
        UpdatePasswordActivity change = host.waitFor(UpdatePasswordActivity.class);
        View root = change.getWindow().getDecorView();
        // A wrong old password is refused; only the old field is retyped below, and the two new
        // fields keep their text.
        StartHost.type(change, R.id.etUpdatePasswordOldPassword, "654321");
        StartHost.type(change, R.id.etUpdatePasswordNewPassword, "Ls123456");
        StartHost.type(change, R.id.etUpdatePasswordVerifyNewPassword, "Ls123456");
        AppHost.click(root, "确认修改");
        AppHost.waitToast("旧密码不正确");
        StartHost.type(change, R.id.etUpdatePasswordOldPassword, "123456");
        AppHost.click(root, "确认修改");

        login = host.waitFor(LoginActivity.class);
        AppHost.waitToast("修改成功，请重新登录");
        // The server's store now holds the new password as plain text.
        assertEquals("Ls123456", server.store().find("users", "loginName", "lisi").get("password").getAsString());
        AppHost.typeLogIn(login, "lisi", "123456");
        AppHost.waitToast("用户名或密码错误，请重新输入");
        AppHost.typeLogIn(login, "lisi", "Ls123456");
        host.waitFor(MainFrameActivity.class);
    }

    @Test
    public void expiredTokenClosesAllAndOpensLoginOnce() {
        // Saved credentials let the launcher log in by itself and end on the main frame.
        UserShared.setLoginAccount("zhangsan");
        UserShared.setLoginPassword("Zs123456");
        MainFrameActivity main = StartHost.launch(host, MainFrameActivity.class);
        // Invalidates the current token on the server, so the next request the app makes fails as
        // expired.
        server.store().logout(UserShared.getUserToken());
        // A one-element array lets the lambda below increase the count.
        int[] logins = {0};
        host.onStart = a -> logins[0] += a instanceof LoginActivity ? 1 : 0;
        // Opening the "我的" tab sends requests with the dead token.
        AppHost.click(main.findViewById(R.id.rgMainFrameTab), "我的");
        host.waitFor(LoginActivity.class);
        // follow() is called on every poll so the host moves on to newly started screens until the
        // main frame finishes.
        AppHost.waitUntil(() -> {
            host.follow();
            return main.isFinishing();
        });
        long settle = System.currentTimeMillis() + 1000; // late answers of the same screen open nothing more
        // Waits until there is nothing left to follow and the second has passed, then checks that
        // several failed requests still opened login only once.
        AppHost.waitUntil(() -> host.follow() == null && System.currentTimeMillis() > settle);
        assertEquals(1, logins[0]);
    }

    @Test
    public void mainFrameTabsAndBadges() {
        UserShared.setLoginAccount("zhangsan");
        UserShared.setLoginPassword("Zs123456");
        MainFrameActivity main = StartHost.launch(host, MainFrameActivity.class);
        View tabBar = main.findViewById(R.id.rgMainFrameTab);
        // backlog: zhangsan's 4 open tasks; home: 2 unread notices + 1 unread mail
        AppHost.waitUntil(() -> "4".equals(text(main, R.id.tvMainFrameWorkCount)) && "3".equals(text(main, R.id.tvMainFrameHomeCount)));

        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText("下午开会");
        msg.addElement(elem);
        TIMStandIn.deliver("lisi", TIMConversationType.C2C, "zhangsan", msg);
        AppHost.waitUntil(() -> main.findViewById(R.id.tvMainFrameChatCount).getVisibility() == View.VISIBLE
                && "1".equals(text(main, R.id.tvMainFrameChatCount)));

        // more than 99 shows "99+"; nothing unread hides the badge (counts fetched again on resume)
        for (int i = 0; i < 96; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("type", "flow");
            t.addProperty("assigneeId", "u1");
            t.addProperty("status", "todo");
            server.store().add("tasks", t);
        }
        // Marking every notice and mail read by u1 brings the home count to 0, which hides the
        // badge.
        server.store().where("notices", n -> true).forEach(n -> n.getAsJsonArray("readUserIds").add("u1"));
        server.store().where("mails", m -> true).forEach(m -> m.addProperty("readstatus", "1"));
        try {
            // Counts are fetched again on resume, so the store changes above only show after this
            // call.
            host.resumeTop();
            AppHost.waitUntil(() -> "99+".equals(text(main, R.id.tvMainFrameWorkCount))
                    && main.findViewById(R.id.tvMainFrameHomeCount).getVisibility() == View.GONE);
        } finally {
            // Keeps only tasks whose id is "t" plus one digit, so the 96 added tasks are removed
            // even if the wait above fails.
            server.store().list("tasks").asList().removeIf(t -> !t.getAsJsonObject().get("id").getAsString().matches("t\\d"));
        }

        ViewPager pager = main.findViewById(R.id.vpContent);
        List<String> tabs = List.of("首页", "消息", "工作台", "通讯录", "我的");
        // Going from the last tab back to the first, each click must move the pager to that tab's
        // index.
        for (int i = tabs.size() - 1; i >= 0; i--) {
            AppHost.click(tabBar, tabs.get(i));
            assertEquals(i, pager.getCurrentItem());
        }
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
