/*
 * Drives the My tab of the main frame against the test server, logging in as zhangsan through
 * Session and then tapping the header, menu rows, dialogs and the screens they open. Several tests
 * first change the server's in-memory store (menus, appVersions, users) to set up a case. They
 * undo the change in a finally block, so later tests again see the seed data. The field s is
 * assigned only inside my(), so s.host and s.tab work only after my() has run; fromMenu calls my()
 * itself.
 */
package com.cloud.oa.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.contacts.Session;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.my.InvoiceActivity;
import com.cloud.oa.ui.activity.my.UserInfoActivity;
import com.cloud.oa.ui.activity.my.setting.AboutUsActivity;
import com.cloud.oa.ui.activity.my.setting.UpdatePasswordActivity;
import com.cloud.oa.ui.activity.webview.H5Activity;
import com.cloud.oa.utils.IntentKey;
import com.google.gson.JsonObject;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The My tab of the main frame and the screens its menu opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the whole menu list in view
public class MyPageTest extends ServerTestBase {

    /**
     * Session of the running test, null until my() logs in; the password test uses its own local
     * Session instead.
     */
    private Session s;

    /** Logs in as zhangsan: on the My tab, header and menu loaded. */
    private View my() {
        s = Session.login(server, "zhangsan", "Zs123456");
        View root = s.toMain().tab(4);
        // The header and the menu list fill in from separate answers, so the signature line and
        // the last menu entry are each waited for before the root is handed back.
        AppHost.waitText(root, "认真做好每一件事");
        AppHost.waitText(root, "关于我们");
        return root;
    }

    /** From zhangsan's My tab, opens the menu item's screen and waits until it shows the text. */
    private <T extends Activity> T fromMenu(String item, Class<T> screen, String shown) {
        // Goes through my(), so each call logs in afresh and opens the main frame before the item
        // is tapped.
        AppHost.tap(my(), item);
        T a = s.host.waitFor(screen);
        AppHost.waitText(page(a), shown);
        return a;
    }

    private static View page(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void headerShowsMeAndOpensMyProfile() {
        View root = my();
        assertTrue(AppHost.texts(root).containsAll(List.of("张三", "科员")));
        // The header is clicked by id because its texts (name, post) are spread over several child
        // views.
        root.findViewById(R.id.llMyUserInfo).performClick();
        UserInfoActivity info = s.host.waitFor(UserInfoActivity.class);
        AppHost.waitText(page(info), "13800000001");
        assertTrue(AppHost.texts(page(info)).containsAll(List.of("张三", "认真做好每一件事", "云城发展有限公司", "综合办公室", "科员")));
        assertTrue(info.findViewById(R.id.tvUserInfoLoginOut).isShown());
        assertFalse(info.findViewById(R.id.tv_personalInfo_message).isShown());
    }

    @Test
    public void menuRoutesByAppMarkOrWebAddress() {
        // A menu entry with neither appMark nor urlAddress, so the app can route it nowhere and
        // shows the 更新维护中 toast; sort 90 decides where it sits in the list.
        JsonObject blank = new JsonObject();
        blank.addProperty("menuOwnType", "2");
        blank.addProperty("menuInType", "2");
        blank.addProperty("appMark", "");
        blank.addProperty("name", "建设中");
        blank.addProperty("urlAddress", "");
        blank.addProperty("sort", 90);
        server.store().add("menus", blank);
        try {
            View root = my();
            AppHost.waitText(root, "建设中");
            AppHost.tap(root, "建设中");
            assertEquals("更新维护中", ShadowToast.getTextOfLatestToast());
            // 我的申请 has a web address, so it opens H5Activity with that path in the h5url extra.
            AppHost.tap(root, "我的申请");
            H5Activity h5 = s.host.waitFor(H5Activity.class);
            assertEquals("/pages/workbench/task/ApplyList", h5.getIntent().getStringExtra(IntentKey.h5url));
        } finally {
            // Takes back the entry added above, treating it as the last element of the menus list.
            server.store().list("menus").remove(server.store().list("menus").size() - 1);
        }
    }

    @Test
    public void manualVersionCheckWhenUpToDate() {
        View root = my();
        // The installed version label is shown before the check runs; with no newer entry in the
        // store, the dialog reports the app is current.
        AppHost.waitText(root, "V3.0");
        AppHost.tap(root, "检查版本");
        AppHost.waitUntil(() -> AppHost.overlay() != null && AppHost.texts(AppHost.overlay()).contains("当前已是最新版本"));
    }

    @Test
    public void newerVersionShowsBadgeDownloadsAndInstalls() {
        // Copies the first stored version and turns it into 3.1 with versionNumber 22, so the
        // check treats it as newer than the installed V3.0.
        JsonObject v = server.store().list("appVersions").get(0).getAsJsonObject().deepCopy();
        v.addProperty("id", "v22");
        v.addProperty("versionId", "3.1");
        v.addProperty("versionNumber", 22);
        server.store().add("appVersions", v);
        try {
            // Makes the package manager report that installs may be requested, so the update goes
            // straight to the install intent instead of asking for that permission.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            View root = my();
            // the version answer may come before the menu's: coming back to the tab checks again
            s.tab(3);
            s.tab(4);
            // The badge on the My tab writes the version with a space; the dialog text at the next
            // wait has none.
            AppHost.waitText(root, "发现新版本 V3.1");
            AppHost.tap(root, "检查版本");
            AppHost.waitUntil(() -> AppHost.overlay() != null && AppHost.texts(AppHost.overlay()).contains("发现新版本V3.1"));
            s.host.follow();
            View dialog = AppHost.overlay();
            AppHost.tap(dialog, "立即更新");
            // A lambda cannot assign a local variable, so a one-element array carries the intent
            // out of the wait; the wait ends once a started intent is seen.
            Intent[] install = new Intent[1];
            AppHost.waitUntil(() -> (install[0] = AppHost.nextStarted()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        } finally {
            // Removes the 3.1 entry added above, again as the list's last element.
            server.store().list("appVersions").remove(server.store().list("appVersions").size() - 1);
        }
    }

    @Test
    public void invoiceTitlesCopyOne() {
        // Waits for the second title, the union committee one, so both invoice rows are known to
        // be bound before anything is read.
        InvoiceActivity invoices = fromMenu("发票抬头", InvoiceActivity.class, "公司：云城发展有限公司工会委员会");
        assertTrue(AppHost.texts(page(invoices)).containsAll(List.of("发票抬头", "公司：云城发展有限公司", "税号：91110000MA00000001")));
        // findViewById returns the first match in the tree, so this is the copy button of the
        // first row, the company title.
        View copy = invoices.findViewById(R.id.ll_item_invoice_copy);
        copy.performClick();
        AppHost.idle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) invoices.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // The clip joins label:value fields with blank lines; only its start and end are checked,
        // because the address and bank fields between them are not asserted.
        assertTrue(text, text.startsWith("公司：云城发展有限公司\n\n税号：91110000MA00000001\n\n地址："));
        assertTrue(text, text.endsWith("账号：0200000000000000001\n\n备注：增值税专用发票"));
    }

    @Test
    public void aboutUsPhonesAndShareLink() {
        AboutUsActivity about = fromMenu("关于我们", AboutUsActivity.class, "13800000100");
        assertTrue(AppHost.texts(page(about)).containsAll(List.of("技术支持：", "010-80000100", "Copyright © 2024 云城发展有限公司")));
        AppHost.tap(page(about), "13800000100");
        // Tapping the phone number starts a dial intent whose data is the tel: URI of that number.
        assertEquals("tel:13800000100", AppHost.nextStarted().getData().toString());

        // SHARES is static and outlives tests, so it is emptied first; the counts below then only
        // see this test's shares.
        OnekeyShare.SHARES.clear();
        about.findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.idle();
        View dialog = AppHost.overlay();
        assertTrue(AppHost.texts(dialog).contains("分享APP下载链接"));
        AppHost.tap(dialog, "朋友圈");
        assertEquals(1, OnekeyShare.SHARES.size());
        assertEquals(WechatMoments.NAME, OnekeyShare.SHARES.get(0).params.get("platform"));
        // The shared link points to the h5 page under the server's base URL.
        assertTrue(((String) OnekeyShare.SHARES.get(0).params.get("url")).startsWith(server.url() + "h5"));
        // no WeChat installed: a toast and no share
        Platform.clientValid = false;
        // With clientValid false, tapping 微信 only shows the toast, so SHARES stays at the single
        // earlier share; the finally block resets the static for later tests.
        try {
            about.findViewById(R.id.ivTitleBarRight).performClick();
            AppHost.idle();
            AppHost.tap(AppHost.overlay(), "微信");
            assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
            assertEquals(1, OnekeyShare.SHARES.size());
        } finally {
            Platform.clientValid = true;
        }
    }

    @Test
    public void firstLoginWithDefaultPasswordChangesItThenLogsInAgain() {
        // Held by reference, so after the change it shows the password the server stored, and the
        // finally block can reset it.
        JsonObject lisi = server.store().byId("users", "u2");
        try {
            // lisi still has the default password, so login leads straight to
            // UpdatePasswordActivity instead of the main frame.
            Session s = Session.login(server, "lisi", "123456");
            UpdatePasswordActivity upd = s.host.waitFor(UpdatePasswordActivity.class);
            ((EditText) upd.findViewById(R.id.etUpdatePasswordOldPassword)).setText("654321");
            AppHost.tap(page(upd), "确认修改");
            // Each tap checks one rule in turn: wrong old password, then a new password of letters
            // only (the rule wants 8 to 20 digits and letters mixed), then a confirmation that
            // differs by one digit.
            assertEquals("旧密码不正确", ShadowToast.getTextOfLatestToast());
            ((EditText) upd.findViewById(R.id.etUpdatePasswordOldPassword)).setText("123456");
            ((EditText) upd.findViewById(R.id.etUpdatePasswordNewPassword)).setText("abcdefgh");
            AppHost.tap(page(upd), "确认修改");
            assertEquals("新密码为8~20位数字和字母组合", ShadowToast.getTextOfLatestToast());
            ((EditText) upd.findViewById(R.id.etUpdatePasswordNewPassword)).setText("Ls123456");
            ((EditText) upd.findViewById(R.id.etUpdatePasswordVerifyNewPassword)).setText("Ls123457");
            AppHost.tap(page(upd), "确认修改");
            assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
            ((EditText) upd.findViewById(R.id.etUpdatePasswordVerifyNewPassword)).setText("Ls123456");
            AppHost.tap(page(upd), "确认修改");
            // Only once all three rules pass does the change go through and send the user back to
            // LoginActivity to log in again.
            s.host.waitFor(LoginActivity.class);
            assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals("Ls123456", lisi.get("password").getAsString());
        } finally {
            lisi.addProperty("password", "123456");
        }
    }
}
