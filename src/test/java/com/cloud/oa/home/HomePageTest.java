/*
 * Drives the main frame's home page under Robolectric after a real login against the test server
 * that ServerTestBase provides, and checks what its menu grid, banner and latest-news list show
 * and where each tap leads. Before each test, the HomePageFragment's root view is taken and the
 * test waits until both a menu title and a news title are on screen. Taps go through AppHost, and
 * the opened screens are awaited with host.waitFor. The address a web screen loaded is read
 * through HomeHost, and some tests fetch that address from the server to check the page itself.
 * tapBanner is static so the workbench tests can reuse it on their own root view.
 */
package com.cloud.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.home.NewsActivity;
import com.cloud.oa.ui.activity.home.VerifyPasswordActivity;
import com.cloud.oa.ui.activity.home.meeting.MeetingListActivity;
import com.cloud.oa.ui.activity.webview.H5Activity;
import com.cloud.oa.ui.activity.webview.H5DataActivity;
import com.cloud.oa.ui.fragment.main.HomePageFragment;
import com.cloud.oa.utils.IntentKey;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The home page from the main frame as zhangsan, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest extends ServerTestBase {

    /**
     * Tracks the activities started in this test; waitFor and nextStarted are asked through it or
     * through AppHost.
     */
    private AppHost host;
    private MainFrameActivity main;
    /**
     * Root view of the home fragment; every test searches and taps inside it rather than in the
     * whole window.
     */
    private View home;

    /**
     * Logs in with the server's address and the test user's password, then picks the home fragment
     * from the attached fragments; get() throws if none is attached, so a missing home page fails
     * here rather than inside a test.
     */
    @Before
    public void toHomePage() {
        host = new AppHost();
        main = AppHost.logIn(host, server.url(), "zhangsan", "Zs123456");
        HomePageFragment f = (HomePageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof HomePageFragment).findFirst().get();
        home = f.getView();
        // One text from the menu grid and one from the news list are both awaited, so the tests
        // never read a half-filled page.
        AppHost.waitText(home, "日常考勤");
        AppHost.waitText(home, "五一劳动节放假安排");
    }

    /** Taps the banner page that is shown now. */
    static void tapBanner(View root) {
        // The banner fills from a server answer, so its item count is awaited before the pager is
        // touched.
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        AppHost.waitUntil(() -> banner.getItemCount() > 0);
        ViewPager2 pager = banner.getViewPager2();
        // ViewPager2 keeps its pages in an inner RecyclerView at child index 0; the view holder of
        // the current item is what is shown on screen.
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        // The holder for the current page exists only once the RecyclerView has laid it out, so it
        // is awaited before the click.
        AppHost.waitUntil(() -> rv.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        rv.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        // Runs the work the click posted, such as starting the next activity.
        AppHost.idle();
    }

    @Test
    public void bannerTapOpensItsPageWithToken() throws Exception {
        // The home banner's current page is news nw1, so the detail path carries id=nw1 and the
        // user's token is appended after it.
        tapBanner(home);
        H5Activity page = host.waitFor(H5Activity.class);
        String url = HomeHost.loaded(page);
        assertEquals(UserShared.getH5BaseUrl() + "/pages/apps/news/newsDetail?id=nw1&token=" + UserShared.getUserToken(), url);
        // The web screen's title bar shows the news title, found among all texts of its window.
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("数字化办公平台全面上线"));
        // Fetches the same address from the server to prove it answers with that news' page body.
        assertTrue(HomeHost.fetch(url).contains("4月1日起全面上线"));
    }

    @Test
    public void staticMenusRouteByAppMark() {
        // the grid is grouped by menuTypeName in the server's order
        List<String> shown = AppHost.texts(home);
        assertTrue(shown.indexOf("常用应用") < shown.indexOf("日常考勤"));
        assertTrue(shown.indexOf("日常考勤") < shown.indexOf("办公服务"));
        assertTrue(shown.indexOf("办公服务") < shown.indexOf("网盘中心"));

        // A native menu starts its activity directly, and the intent also carries the menu title
        // as the screen title.
        AppHost.tap(home, "会议中心");
        Intent next = AppHost.nextStarted();
        assertEquals(MeetingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("会议中心", next.getStringExtra(IntentKey.titleName));

        // This menu opens no activity; it switches the main frame's pager to page index 2, the
        // workbench.
        AppHost.tap(home, "个人工作");
        assertEquals(2, main.mVB().vpContent.getCurrentItem());
    }

    @Test
    public void webMenusOpenTheirAddressOrSayUnderMaintenance() {
        // A web menu without a usable address only shows a toast, and nextStarted returns null
        // because no activity was started.
        AppHost.tap(home, "规章制度");
        assertEquals("更新维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppHost.nextStarted());

        // A web menu with an address opens H5Activity at the base address plus its path, with the
        // token as the only query parameter.
        AppHost.tap(home, "通知公告");
        H5Activity page = host.waitFor(H5Activity.class);
        assertEquals(UserShared.getH5BaseUrl() + "/pages/apps/notice/noticeList?token=" + UserShared.getUserToken(),
                HomeHost.loaded(page));
    }

    @Test
    public void latestNewsOfMyOfficeOpenAsPageOrHtml() {
        // zhangsan (office o1) gets the 5 newest of the 6 news meant for him; the o2-only one is left out
        List<String> shown = AppHost.texts(home);
        // Newest first: the later-dated notice is listed above the older guide.
        assertTrue(shown.indexOf("关于开展读书月活动的通知") < shown.indexOf("流程审批操作指南"));
        assertFalse(shown.contains("人力资源部招聘启事"));
        // The banner news is the oldest of the six, so it falls off the five-row list while the
        // "more" link stays.
        assertFalse(shown.contains("数字化办公平台全面上线"));
        assertTrue(shown.contains("更多"));

        // A news item with a target address opens it in H5Activity, with id nw3 and the token in
        // its query.
        AppHost.tap(home, "一季度经营情况通报");
        H5Activity page = host.waitFor(H5Activity.class);
        assertTrue(HomeHost.loaded(page).endsWith("/pages/apps/news/newsDetail?id=nw3&token=" + UserShared.getUserToken()));
        // Finishing the page returns to the main frame so the next tap lands on the home list
        // again.
        page.finish();

        // A news item without an address opens H5DataActivity, which passes its HTML to loadData;
        // the shadow keeps the last data so its text can be checked.
        AppHost.tap(home, "五一劳动节放假安排");
        H5DataActivity data = host.waitFor(H5DataActivity.class);
        WebView web = data.findViewById(R.id.wvH5Data);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("5月1日至5日放假调休"));
    }

    @Test
    public void newsPagesThroughAllNews() {
        // Each added row belongs to office o1 so the test user sees it; %02d pads the day so every
        // createDate keeps the same fixed width.
        for (int i = 1; i <= 12; i++) { // 18 news for zhangsan: 15 on the first page, 3 on the next
            JsonObject n = new JsonObject();
            n.addProperty("id", "extra" + i);
            n.addProperty("title", "补充资讯" + i);
            n.addProperty("officeId", "o1");
            n.addProperty("toUrl", "");
            n.addProperty("newsContent", "<p>第" + i + "条</p>");
            n.addProperty("createDate", String.format("2024-03-%02d 09:00:00", i));
            // Rows go straight into the server's in-memory store, so the next list request already
            // returns them.
            server.store().list("news").add(n);
        }
        AppHost.tap(home, "更多");
        NewsActivity news = host.waitFor(NewsActivity.class);
        View root = news.getWindow().getDecorView();
        AppHost.waitText(root, "资讯列表");
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The first page holds 15 rows; autoLoadMore then asks for the next page, which adds the
        // remaining 3.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        news.mVB().refreshListMain.refreshLayout.autoLoadMore();
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 18);

        // After loading more, the list sits at its end, so it is scrolled back to the top and laid
        // out before the first rows can be tapped.
        list.scrollToPosition(0);
        AppHost.idle();
        AppHost.tap(root, "五一劳动节放假安排");
        H5DataActivity data = host.waitFor(H5DataActivity.class);
        assertTrue(shadowOf((WebView) data.findViewById(R.id.wvH5Data)).getLastLoadData().data.contains("放假调休"));
    }

    @Test
    public void salaryNeedsTheLoginPassword() throws Exception {
        // The salary menu first asks for the login password on its own screen.
        AppHost.tap(home, "工资查询");
        VerifyPasswordActivity verify = host.waitFor(VerifyPasswordActivity.class);
        EditText pw = verify.findViewById(R.id.etVerifyPassword);
        pw.setText("Zs654321");
        verify.findViewById(R.id.btnVerifyPassword).performClick();
        AppHost.idle();
        // A wrong password leaves the screen open with an error toast and no page opened.
        assertEquals("密码输入有误", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());

        pw.setText("Zs123456");
        verify.findViewById(R.id.btnVerifyPassword).performClick();
        H5Activity page = host.waitFor(H5Activity.class);
        // The right password closes the check screen and opens the salary list in landscape.
        assertTrue(verify.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        String url = HomeHost.loaded(page);
        assertEquals(UserShared.getH5BaseUrl() + "/pages/apps/salary/salaryList?token=" + UserShared.getUserToken(), url);
        // The server's salary page for this user contains that amount, so the address and token
        // lead to real data.
        assertTrue(HomeHost.fetch(url).contains("7472"));
    }
}
