/*
 * Starts the app at LaunchActivity with different stored states, then walks through consent, the
 * permission, overlay and notification prompts, the version check and auto-login. StartHost finds
 * each prompt dialog by its text. AppHost.nextStarted reads the intents the app starts, so each
 * step can be checked before the test answers it. Tests that add version 22 rely on
 * dropNewVersions afterwards to remove it again.
 */
package com.cloud.oa.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.LaunchActivity;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.PrivateActivity;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Consent, the launch prompts, config, the version check and auto-login, from LaunchActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTestBase {

    /**
     * Runs after every test, failed or not, and drops each version numbered above 21, so the
     * version-22 entry from addVersion or the test body never reaches another test.
     */
    @After
    public void dropNewVersions() {
        server.store().list("appVersions").asList().removeIf(v -> v.getAsJsonObject().get("versionNumber").getAsInt() > 21);
    }

    @Test
    public void consentLinksAgreeThenPromptsAllowedOrSet() {
        AppHost.useServer(server.url());
        // With notifications off, the third prompt (消息通知未打开) appears after the permission and
        // overlay prompts.
        StartHost.notificationsEnabled(false);
        AppHost host = new AppHost();
        host.start(LaunchActivity.class);
        PrivateActivity consent = host.waitFor(PrivateActivity.class);

        // the two agreement links open the documents
        TextView terms = consent.findViewById(R.id.tv_private);
        // The spans come in text order: the first opens the user agreement and the second the
        // privacy policy, each as an h5url extra.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        assertTrue(AppHost.nextStarted().getExtras().getString("h5url").endsWith("/protocol/userAgreement.html"));
        links[1].onClick(terms);
        assertTrue(AppHost.nextStarted().getExtras().getString("h5url").endsWith("/protocol/privacyPolicy.html"));

        // Agreeing stores consent and sends the app back to LaunchActivity, where the prompts
        // start.
        AppHost.click(consent.getWindow().getDecorView(), "同意");
        assertTrue(UserShared.getIsAgree());
        LaunchActivity launch = host.waitFor(LaunchActivity.class);

        // permissions: 去允许 asks the system, which grants them
        AppHost.click(StartHost.prompt(host, "使用App需要允许以下权限"), "去允许");
        // Robolectric does not answer permission requests itself, so the test grants the
        // permissions and calls onRequestPermissionsResult by hand. The new int array is all
        // zeros, which equals PERMISSION_GRANTED for every permission.
        ShadowActivity.PermissionsRequest ask = shadowOf(launch).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartHost.PERMISSIONS);
        launch.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);

        // overlay: 去设置 opens the system page; coming back goes on
        AppHost.click(StartHost.prompt(host, "悬浮窗权限"), "去设置");
        Intent overlay = AppHost.nextStarted();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        // receiveResult hands the settings page's result back as if the user had returned, which
        // moves the launch on to the next prompt.
        shadowOf(launch).receiveResult(overlay, Activity.RESULT_CANCELED, null);

        // notifications: 去设置 opens the app's notification settings; coming back loads config
        AppHost.click(StartHost.prompt(host, "消息通知未打开"), "去设置");
        Intent notice = AppHost.nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notice.getAction());
        shadowOf(launch).receiveResult(notice, Activity.RESULT_CANCELED, null);

        host.waitFor(LoginActivity.class);
        // The picture base URL comes from the loaded config: the server URL with any trailing
        // slash removed.
        assertEquals(server.url().replaceAll("/$", ""), UserShared.getPicBaseUrl());
        assertTrue(UserShared.getIsUpdatePassword());
    }

    @Test
    public void promptsRefusedStillReachLogin() {
        AppHost.agreed(server.url());
        StartHost.notificationsEnabled(false);
        AppHost host = new AppHost();
        host.start(LaunchActivity.class);
        // Refusing each prompt in turn still ends at the login screen.
        AppHost.click(StartHost.prompt(host, "使用App需要允许以下权限"), "取消");
        AppHost.click(StartHost.prompt(host, "悬浮窗权限"), "取消");
        AppHost.click(StartHost.prompt(host, "消息通知未打开"), "取消");
        host.waitFor(LoginActivity.class);
    }

    @Test
    public void newVersionDownloadsFromServerAndInstalls() throws Exception {
        AppHost.agreed(server.url());
        // With everything allowed, the version dialog is the only prompt before the app goes on.
        StartHost.allowAll();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // forceUpdate 0 makes the update optional.
        addVersion("0");
        // FileUtil keeps the storage path of the first app of this JVM; on a device it is this one
        FileUtil.downloadFileDir = Environment.getExternalStorageDirectory() + "/qtt/download/";
        AppHost host = new AppHost();
        host.start(LaunchActivity.class);
        View hint = StartHost.prompt(host, "发现新版本V3.1");
        assertTrue(AppHost.texts(hint).toString().contains("1. 修复考勤定位"));
        AppHost.click(hint, "立即更新");

        // The launch screen closes once the download is handed to the installer, so no activity is
        // left on top.
        AppHost.waitUntil(() -> host.top() == null);
        Intent install = AppHost.nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the downloaded file through the app's FileProvider, whose
        // authority is the package name plus .fileProvider.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileProvider", install.getData().getAuthority());
        Path apk = Path.of(FileUtil.downloadFileDir, "qtt.apk");
        // The file is read as a zip and its assets/version.txt must name versionNumber 22, which
        // shows the server's APK was the one downloaded.
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            String version = new String(zip.getInputStream(zip.getEntry("assets/version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(version.contains("versionNumber=22"));
        }
        // Deleted so that a later run starts without an old download in place.
        Files.delete(apk);
    }

    @Test
    public void forcedUpdateRefusedClosesApp() {
        AppHost.agreed(server.url());
        StartHost.allowAll();
        // With forceUpdate 1, declining the update finishes the launch screen and starts nothing.
        addVersion("1");
        AppHost host = new AppHost();
        LaunchActivity launch = host.start(LaunchActivity.class);
        AppHost.click(StartHost.prompt(host, "发现新版本V3.1"), "以后再说");
        AppHost.waitUntil(() -> launch.isFinishing());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void updateRefusedGoesOnToLogin() {
        AppHost.agreed(server.url());
        StartHost.allowAll();
        addVersion("0");
        AppHost host = new AppHost();
        host.start(LaunchActivity.class);
        AppHost.click(StartHost.prompt(host, "发现新版本V3.1"), "以后再说");
        host.waitFor(LoginActivity.class);
    }

    @Test
    public void autoLoginWithStoredAccountOpensMainFrame() {
        AppHost.agreed(server.url());
        StartHost.allowAll();
        // Stored credentials make the launch log in by itself; both the IM SDK's user and the user
        // behind the stored token must be zhangsan.
        UserShared.setLoginAccount("zhangsan");
        UserShared.setLoginPassword("Zs123456");
        StartHost.launch(new AppHost(), MainFrameActivity.class);
        assertEquals("zhangsan", TIMManager.getInstance().getLoginUser());
        assertEquals("zhangsan", loginNameOf(UserShared.getUserToken()));
    }

    @Test
    public void failedAutoLoginOpensLogin() {
        AppHost.agreed(server.url());
        StartHost.allowAll();
        UserShared.setLoginAccount("zhangsan");
        // A wrong stored password makes the auto-login fail, so the launch opens LoginActivity and
        // the stored token is cleared.
        UserShared.setLoginPassword("wrong");
        StartHost.launch(new AppHost(), LoginActivity.class);
        assertEquals("", UserShared.getUserToken());
    }

    private static String loginNameOf(String token) {
        // Looks up the user that owns the token in the server's store, giving null when no user
        // has it.
        JsonObject u = server.store().userByToken(token);
        return u == null ? null : u.get("loginName").getAsString();
    }

    /**
     * Adds version 3.1 with versionNumber 22 and the given forceUpdate flag; dropNewVersions
     * removes it after the test.
     */
    private static void addVersion(String force) {
        JsonObject v = new JsonObject();
        v.addProperty("apkurl", "/userfiles/apk/oa-3.1.apk");
        v.addProperty("versionId", "3.1");
        v.addProperty("versionNote", "1. 修复考勤定位");
        v.addProperty("versionNumber", 22);
        v.addProperty("forceUpdate", force);
        v.addProperty("sysType", "1");
        server.store().add("appVersions", v);
    }
}
