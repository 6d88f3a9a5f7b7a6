/*
 * Tests the workbench, page 2 of the main frame's pager, together with the web screens H5Activity
 * and H5DataActivity that it and direct intents open. Before each test, the user logs in, the
 * pager is moved to the workbench, and a process menu loaded from the server is awaited. openFlow
 * taps a menu and waits for the web page. flow() takes the URL-encoded process JSON back out of a
 * page address. badge() reads a menu's count, and openTasks counts the same tasks in the server
 * store, so the badge checks follow the seed data rather than fixed numbers. The later tests check
 * the page's own behaviour: history back, address joining, the script interface calls, the link
 * menu and HTML content.
 */
package com.cloud.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity;
import com.cloud.oa.ui.activity.webview.H5Activity;
import com.cloud.oa.ui.fragment.main.WorkBenchFragment;
import com.cloud.oa.utils.IntentKey;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The workbench and the web container, from the main frame as zhangsan. */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchWebTest extends ServerTestBase {

    /**
     * Activity tracker for this test, used by openFlow and by tests that start H5Activity
     * directly.
     */
    private AppHost host;
    /**
     * Root view of the workbench fragment; menu taps and badge lookups search inside it.
     */
    private View bench;

    @Before
    public void toWorkBench() {
        host = new AppHost();
        MainFrameActivity main = AppHost.logIn(host, server.url(), "zhangsan", "Zs123456");
        // Pages of the pager are created lazily, so the pager is moved to the workbench and idled
        // before its fragment is looked up.
        main.mVB().vpContent.setCurrentItem(2);
        AppHost.idle();
        WorkBenchFragment f = (WorkBenchFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof WorkBenchFragment).findFirst().get();
        bench = f.getView();
        // The menus come from the server, so one menu title is awaited before any test reads the
        // grid.
        AppHost.waitText(bench, "用印申请");
    }

    /**
     * Reads the token only when called, after login has stored it, and gives the query part that
     * every tokenized address ends with.
     */
    private String token() {
        return "token=" + UserShared.getUserToken();
    }

    /** Taps a flow menu and returns the web page it opens. */
    private H5Activity openFlow(String name) {
        // AppHost.tap clicks the view showing the name; host.waitFor then returns the H5Activity
        // the click started.
        AppHost.tap(bench, name);
        return host.waitFor(H5Activity.class);
    }

    /** The flow JSON the page address carries. */
    private static JsonObject flow(String url) {
        // Cuts the text between "flow=" (5 characters) and the last "&token=", then URL-decodes
        // it; for example ".../TaskForm?flow=%7B%22a%22%3A1%7D&token=x" gives {"a":1}.
        String json = Uri.decode(url.substring(url.indexOf("flow=") + 5, url.lastIndexOf("&token=")));
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private int badge(String name) {
        // The menu's name label and its count view share a parent cell, so the badge is looked up
        // from the label's parent.
        View cell = (View) AppHost.find(bench, name).getParent();
        View count = cell.findViewById(R.id.tv_item_work_bench_menu_work_count);
        // A hidden count view counts as 0; a visible one is parsed from its text.
        return count.getVisibility() == View.VISIBLE ? Integer.parseInt(((android.widget.TextView) count).getText().toString()) : 0;
    }

    private int openTasks(String type) {
        return server.store().where("tasks", t -> "u1".equals(t.get("assigneeId").getAsString())
                && "todo".equals(t.get("status").getAsString()) && type.equals(t.get("type").getAsString())).size();
    }

    @Test
    public void bannerTapOpensItsPage() {
        // The workbench banner shows news nw2 on its current page, unlike the home banner.
        HomePageTest.tapBanner(bench);
        H5Activity page = host.waitFor(H5Activity.class);
        assertEquals(UserShared.getH5BaseUrl() + "/pages/apps/news/newsDetail?id=nw2&" + token(), HomeHost.loaded(page));
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("流程审批指南"));
    }

    @Test
    public void processMenusGroupedWithBacklogBadges() {
        List<String> shown = AppHost.texts(bench);
        // Each category heading comes before its own menus: the first heading precedes one of its
        // entries, and the headings follow each other in the server's order.
        int a = shown.indexOf("公文流转"), b = shown.indexOf("督查会议通知"), c = shown.indexOf("人事考勤"), d = shown.indexOf("行政审批");
        assertTrue(a >= 0 && a < shown.indexOf("收文") && shown.indexOf("待办") < b && b < c && c < d);
        assertFalse(shown.contains("采购申请")); // suspended
        // The counts load after the menus, so the test waits for a nonzero backlog badge before
        // comparing each badge with the store.
        AppHost.waitUntil(() -> badge("待办") > 0);
        assertEquals(openTasks("flow"), badge("待办"));
        assertEquals(openTasks("dcdb"), badge("督查督办"));
        assertEquals(openTasks("meeting"), badge("会议通知"));
        // A menu with no open tasks of its own keeps its count hidden, which badge() reads as 0.
        assertEquals(0, badge("收文"));

        // pull to refresh reloads the menus at once
        JsonObject p = JsonParser.parseString("{\"id\":\"trip:1:1013\",\"key\":\"trip\",\"name\":\"出差申请\",\"additionName\":\"出差申请\","
                + "\"category\":\"行政审批\",\"formType\":\"1\",\"formUrl\":\"/flowable/form/trip\",\"sort\":130}").getAsJsonObject();
        // A new process added to the store is not on screen until the menus are reloaded;
        // autoRefresh starts the pull-to-refresh load that brings it in.
        server.store().list("processes").add(p);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bench.findViewById(R.id.refreshLayout)).autoRefresh();
        AppHost.waitText(bench, "出差申请");
    }

    @Test
    public void eachFlowMenuOpensItsPage() throws Exception {
        // Each row pairs a menu name with the path its page must open; list menus get only the
        // token as their query.
        String[][] routes = {
                {"收文", "/pages/workbench/task/KyqSwList"}, {"发文", "/pages/workbench/task/KyqFwList"},
                {"待办", "/pages/workbench/task/TodoList"}, {"已办", "/pages/workbench/task/HistoryList"},
                {"会议通知", "/pages/apps/neetingNotice/notificationN"}, {"督查督办", "/pages/apps/notificationNew/notificationNew"}};
        for (String[] r : routes) {
            H5Activity page = openFlow(r[0]);
            // The menu name is the assertion message, so a failure names the route that went
            // wrong.
            assertEquals(r[0], UserShared.getH5BaseUrl() + r[1] + "?" + token(), HomeHost.loaded(page));
            // Closing each page and idling returns to the workbench before the next menu is
            // tapped.
            page.finish();
            AppHost.idle();
        }
        // The server's backlog page holds the user's pending leave request, so the token it
        // carries identifies the user.
        assertTrue(HomeHost.fetch(UserShared.getH5BaseUrl() + "/pages/workbench/task/TodoList?" + token()).contains("张三的请假申请"));

        // A form menu opens the task form page with the process passed as URL-encoded JSON in
        // flow=, before the token.
        H5Activity form = openFlow("用车申请");
        String url = HomeHost.loaded(form);
        assertTrue(url.startsWith(UserShared.getH5BaseUrl() + "/pages/workbench/task/TaskForm?flow="));
        JsonObject flow = flow(url);
        // The JSON carries the process id, its key, a start status, the form type and the menu's
        // name as form title.
        assertEquals("car:1:1010", flow.get("procDefId").getAsString());
        assertEquals("car", flow.get("procDefKey").getAsString());
        assertEquals("start", flow.get("status").getAsString());
        assertEquals("1", flow.get("formType").getAsString());
        assertEquals("用车申请", flow.get("formTitle").getAsString());
        assertTrue(AppHost.texts(form.getWindow().getDecorView()).contains("用车申请"));
    }

    @Test
    public void leaveFormsGetTheFlowJson() {
        // Leave forms open their own page instead of the task form, but carry the same flow JSON,
        // including the process' formUrl.
        H5Activity leave = openFlow("请假");
        String url = HomeHost.loaded(leave);
        assertTrue(url.startsWith(UserShared.getH5BaseUrl() + "/pages/apps/leave/leave-index?flow="));
        assertEquals("leave:1:1007", flow(url).get("procDefId").getAsString());
        assertEquals("/hr/HrSignStatisticsLeave", flow(url).get("formUrl").getAsString());
        leave.finish();
        AppHost.idle();

        // The leave-cancellation menu opens a second page of its own, with process key xj.
        String xj = HomeHost.loaded(openFlow("销假"));
        assertTrue(xj.startsWith(UserShared.getH5BaseUrl() + "/pages/apps/leaveCancellation/leave-index?flow="));
        assertEquals("xj", flow(xj).get("procDefKey").getAsString());
    }

    @Test
    public void meetingOpensTheAppOrItsMarketPage() {
        AppHost.tap(bench, "腾讯会议");
        Intent market = null;
        // The intent may be started only after queued work has run, so the loop idles and polls
        // for up to 15 seconds of wall time; a timeout leaves market null and the next line fails.
        for (long end = System.currentTimeMillis() + 15_000; market == null && System.currentTimeMillis() < end; ) {
            AppHost.idle();
            market = AppHost.nextStarted();
        }
        assertEquals("market://details?id=com.tencent.wemeet.app", market.getDataString());

        // Registers the package with a launcher activity that has a MAIN and LAUNCHER filter, so
        // the package manager can now resolve a launch activity for it.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.wemeet.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName("com.tencent.wemeet.app", "com.tencent.wemeet.app.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // The second tap finds the app installed and starts its launcher activity instead of the
        // market page.
        AppHost.tap(bench, "腾讯会议");
        Intent app = null;
        for (long end = System.currentTimeMillis() + 15_000; app == null && System.currentTimeMillis() < end; ) {
            AppHost.idle();
            app = AppHost.nextStarted();
        }
        assertEquals(launcher, app.getComponent());
    }

    @Test
    public void addressTokenOrientationAndBackThroughHistory() {
        H5Activity page = openFlow("已办");
        // Without an orientation extra the page keeps the unspecified orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, page.getRequestedOrientation());
        WebView web = HomeHost.webView(page);
        // Two history entries make canGoBack true; the first back press calls goBack and the page
        // stays open.
        shadowOf(web).pushEntryToHistory(HomeHost.loaded(page));
        shadowOf(web).pushEntryToHistory(UserShared.getH5BaseUrl() + "/pages/workbench/task/HistoryList?id=t9&" + token());
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // After goBack the shadow's history is at its first entry, so the second back press
        // finishes the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // a full address keeps its host; the token joins its query
        Intent i = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra(IntentKey.h5url, server.url() + "h5/pages/apps/news/newsDetail?id=nw1")
                .putExtra(IntentKey.screenOrientation, "1");
        // An address that already has a scheme and host is loaded as is, and the token is appended
        // with & because the address already has a query.
        H5Activity full = host.start(H5Activity.class, i);
        assertEquals(server.url() + "h5/pages/apps/news/newsDetail?id=nw1&" + token(), HomeHost.loaded(full));
        // The orientation extra "1" is what the screen turns into landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.getRequestedOrientation());
    }

    @Test
    public void jsBridgeCallsWork() throws Exception {
        H5Activity page = openFlow("待办");
        WebView web = HomeHost.webView(page);
        // The same interface is registered under two names, "login" and "android", and the test
        // then calls its methods directly.
        assertTrue(shadowOf(web).getJavascriptInterface("login") instanceof H5Activity.AndroidInterface);
        H5Activity.AndroidInterface js = (H5Activity.AndroidInterface) shadowOf(web).getJavascriptInterface("android");

        // skipPage opens a new web page at the base address plus the given path with the token,
        // and finishes the page that called it.
        js.skipPage("已办", "/pages/workbench/task/HistoryList");
        H5Activity next = host.waitFor(H5Activity.class);
        assertTrue(page.isFinishing());
        assertEquals(UserShared.getH5BaseUrl() + "/pages/workbench/task/HistoryList?" + token(), HomeHost.loaded(next));

        // a file of the server, named from its root: downloaded into the download folder, then opened
        JsonObject seed = new JsonObject();
        seed.addProperty("path", "userfiles/doc/rules.txt");
        seed.addProperty("text", "规章制度全文");
        // Files put in seedFiles are served by the test server at their path, relative to its
        // root.
        server.store().list("seedFiles").add(seed);
        // The interface is taken from the new page, since the old one is finishing.
        js = (H5Activity.AndroidInterface) shadowOf(HomeHost.webView(next)).getJavascriptInterface("android");
        // The leading slash marks an address on the server; the file is saved under its own name
        // in the app's download folder.
        js.downloadFile("/userfiles/doc/rules.txt");
        File saved = new File(FileUtil.downloadFileDir + "rules.txt");
        // One-element array so the lambda can hand the started intent out of the wait.
        Intent[] open = new Intent[1];
        // The download runs in the background, so the test waits for the view intent that follows
        // it and only then reads the file.
        AppHost.waitUntil(() -> (open[0] = AppHost.nextStarted()) != null);
        assertEquals("规章制度全文", Files.readString(saved.toPath()));
        assertEquals(Intent.ACTION_VIEW, open[0].getAction());
        // The file is opened with a view intent whose type matches the .txt file.
        assertEquals("text/plain", open[0].getType());

        // forwardToAttendance starts the attendance screen and finishes the web page.
        js.forwardToAttendance();
        assertEquals(KaoQinActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(next.isFinishing());

        // A fresh page is needed because the previous one has finished.
        H5Activity again = openFlow("已办");
        ((H5Activity.AndroidInterface) shadowOf(HomeHost.webView(again)).getJavascriptInterface("android")).closePage();
        AppHost.idle();
        assertTrue(again.isFinishing());
        // closePage only finishes the page; nextStarted is null because nothing else was opened.
        assertNull(AppHost.nextStarted());

        H5Activity last = openFlow("收文");
        ((H5Activity.AndroidInterface) shadowOf(HomeHost.webView(last)).getJavascriptInterface("android")).tokenTimeOut();
        AppHost.idle();
        assertEquals("登录失效，重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(last.isFinishing());
    }

    @Test
    public void externalLinkMenuCopiesTheLink() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra(IntentKey.h5url, "www.example.com/a").putExtra(IntentKey.isNoPinJieLink, true);
        H5Activity page = host.start(H5Activity.class, i);
        assertEquals("https://www.example.com/a", HomeHost.loaded(page));
        // The title bar's menu opens a popup; AppHost.overlay() returns the popup's view so its
        // entries can be tapped.
        page.findViewById(R.id.ll_common_titleBar_operationMenu).performClick();
        AppHost.idle();
        AppHost.tap(AppHost.overlay(), "复制链接");
        ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the full address, with its scheme, on the clipboard and confirms with a
        // toast.
        assertEquals("https://www.example.com/a", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.ll_common_titleBar_operationMenu).performClick();
        AppHost.idle();
        // The second entry hands the address to the browser as an ACTION_VIEW intent.
        AppHost.tap(AppHost.overlay(), "默认浏览器打开");
        Intent view = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/a", view.getDataString());
    }

    @Test
    public void htmlContentIsRenderedWithItsTitle() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.cloud.oa.ui.activity.webview.H5DataActivity.class)
                .putExtra(IntentKey.titleName, "积分规则").putExtra(IntentKey.h5Data, "<p>签到一次得1分</p>");
        // H5DataActivity shows titleName in its title bar and passes h5Data to loadData without
        // changes.
        com.cloud.oa.ui.activity.webview.H5DataActivity page = host.start(com.cloud.oa.ui.activity.webview.H5DataActivity.class, i);
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("积分规则"));
        assertEquals("<p>签到一次得1分</p>", shadowOf((WebView) page.findViewById(R.id.wvH5Data)).getLastLoadData().data);
    }
}
