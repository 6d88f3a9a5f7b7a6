/*
 * Exercises the attendance screen end to end. Each test logs in through KaoQinHost, sets the
 * location permission, the GPS state and a fixed device position, starts KaoQinActivity through
 * AppHost, then reads both the screen and the server's store. Punches go through the real submit
 * button once a location fix has filled the address row. The server decides whether the position
 * lies inside the group's range. setUp makes every day a work day and clears today's records, so
 * each punch test starts with no record for the day.
 */
package com.cloud.oa.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity;
import com.cloud.oa.ui.activity.my.log.LogEditActivity;
import com.cloud.oa.utils.IntentKey;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Opening daily attendance, punching in and out against the server's point and range, the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class DaKaTest extends ServerTestBase {
    /** Inside the seed point's 300 m range, and about 2.5 km away from it. */
    private static final double[] NEAR = {34.2660, 108.9540};
    /**
     * Same longitude as NEAR and 0.0230 degrees further north. At about 111 km per degree of
     * latitude that is roughly 2.56 km, far outside a 300 m range.
     */
    private static final double[] FAR = {34.2890, 108.9540};

    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Runs after ServerTestBase's @Before, since JUnit runs superclass @Before methods first.
        // The store edits and the default in-range position therefore apply to the server the app
        // was just pointed at.
        KaoQinHost.everyDayWorks(server);
        LocationClient.setTestLocation(NEAR[0], NEAR[1], "陕西省", "西安市", "中国陕西省西安市雁塔区科技路10号");
    }

    /**
     * Logs in before the activity starts, and grants permission with GPS on, so the screen goes
     * straight to locating without the prompts other tests check.
     */
    private KaoQinActivity open(String user, String password) {
        KaoQinHost.login(server, user, password);
        KaoQinHost.device(true, true);
        return host.start(KaoQinActivity.class);
    }

    private static String text(KaoQinActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for a location fix in the sign-in (or sign-out) row and taps the punch button. */
    private static void punch(KaoQinActivity a, int addressRow) {
        // The address row stays empty until a fix arrives, so waiting on it puts the tap after the
        // position is known.
        KaoQinHost.waitForFix(() -> !text(a, addressRow).isEmpty());
        a.findViewById(R.id.flDaKaSubmit).performClick();
    }

    @Test
    public void asksForLocationThenShowsTabs() {
        KaoQinHost.login(server, "zhangsan", "Zs123456");
        KaoQinHost.device(false, true);
        KaoQinActivity a = host.start(KaoQinActivity.class);
        // Without the permission the tabs stay hidden while the request is pending.
        assertEquals(View.GONE, a.findViewById(R.id.rgKaoQinTab).getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);

        KaoQinHost.device(true, true);
        // Robolectric records the request but never answers it. The test therefore grants the
        // permission in the shadow first and then calls the callback by hand, so any permission
        // check inside the callback sees the grant.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rgKaoQinTab).getVisibility());
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vpKaoQinList)).getAdapter().getCount());
        assertTrue(AppHost.texts(a.findViewById(R.id.rgKaoQinTab)).containsAll(java.util.List.of("打卡", "统计")));
    }

    @Test
    public void deniedLocationClosesAttendance() {
        KaoQinHost.login(server, "zhangsan", "Zs123456");
        KaoQinHost.device(false, true);
        KaoQinActivity a = host.start(KaoQinActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.idle();
        assertEquals("权限被拒绝，部分功能无法使用", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void punchInsideRangeIsStoredAndShowsResult() {
        KaoQinActivity a = open("zhangsan", "Zs123456");
        // Waiting for the rule text means the punch rules have loaded before the tap.
        AppHost.waitUntil(() -> text(a, R.id.tv_rule).contains("09:00"));
        punch(a, R.id.tvDaKaSignInAddress);
        // inside the range the screen shows the group's point, not the device's street address
        View result = KaoQinHost.overlayWith("上班签到成功");
        JsonObject rec = KaoQinHost.today(server, "u1");
        assertEquals("陕西省西安市雁塔区云城发展大厦", field(rec, "signInAddress"));
        // String.valueOf(34.2660) is "34.266", so the stored latitude must match the app's value
        // in that form.
        assertEquals(String.valueOf(NEAR[0]), field(rec, "signInLatitude"));

        // "查看更多" switches to the statistics tab
        AppHost.click(result, "查看更多");
        // Page 1 of the pager is the statistics page; page 0 holds the punch screen.
        assertTrue(((RadioButton) a.findViewById(R.id.rbKaoQinTabTongJi)).isChecked());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vpKaoQinList)).getCurrentItem());
    }

    @Test
    public void outsideRangeShowsOwnAddressAndServerRefuses() {
        LocationClient.setTestLocation(FAR[0], FAR[1], "陕西省", "西安市", "中国陕西省西安市未央区凤城八路");
        KaoQinActivity a = open("zhangsan", "Zs123456");
        punch(a, R.id.tvDaKaSignInAddress);
        // Only the message's prefix is fixed, so the test waits for any toast and then checks how
        // it starts.
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("不在考勤范围内"));
        // the first resume loads the punch info twice, and each answer clears the row until the next fix
        KaoQinHost.waitForFix(() -> text(a, R.id.tvDaKaSignInAddress).equals("陕西省西安市未央区凤城八路"));
        // No record for u1 today means the server refused the punch rather than storing it.
        assertNull(KaoQinHost.today(server, "u1"));

        // back in range, a tap on the address locates again and the punch goes through
        LocationClient.setTestLocation(NEAR[0], NEAR[1], "陕西省", "西安市", "中国陕西省西安市雁塔区科技路10号");
        // Tapping the address row starts a new location request, which now reads the in-range
        // position set just above.
        a.findViewById(R.id.llDaKaSignInAddress).performClick();
        KaoQinHost.waitForFix(() -> text(a, R.id.tvDaKaSignInAddress).equals("陕西省西安市雁塔区云城发展大厦"));
        a.findViewById(R.id.flDaKaSubmit).performClick();
        AppHost.waitUntil(() -> KaoQinHost.today(server, "u1") != null);
    }

    @Test
    public void signOutOffersTodaysLog() {
        KaoQinActivity a = open("zhangsan", "Zs123456");
        punch(a, R.id.tvDaKaSignInAddress);
        // The sign-in result dialog is closed first, so the sign-out punch is not made underneath
        // it.
        AppHost.click(KaoQinHost.overlayWith("好的"), "好的");
        punch(a, R.id.tvDaKaSignOutAddress);
        View result = KaoQinHost.overlayWith("写日志");
        assertFalse(field(KaoQinHost.today(server, "u1"), "signOutState").isEmpty());
        AppHost.click(result, "写日志");
        LogEditActivity edit = host.waitFor(LogEditActivity.class);
        // LocalDate.toString gives the yyyy-MM-dd form that the log editor receives as the
        // selected date.
        assertEquals(LocalDate.now().toString(), edit.getIntent().getStringExtra(IntentKey.selectedDate));
    }

    @Test
    public void fourPunchModeMovesToMorningSignOut() {
        // The lisi account is the one that runs the four-punch mode this test covers.
        KaoQinActivity a = open("lisi", "123456");
        // location starts once today's punches are shown: only the sign-in row is open
        KaoQinHost.waitForFix(() -> !text(a, R.id.tvDaKaSignInAddress).isEmpty());
        assertEquals(View.GONE, a.findViewById(R.id.llMorningSignOut).getVisibility());
        a.findViewById(R.id.flDaKaSubmit).performClick();
        KaoQinHost.overlayWith("上班签到成功");
        // the next row, the morning sign-out, opens
        AppHost.waitUntil(() -> a.findViewById(R.id.llMorningSignOut).getVisibility() == View.VISIBLE);
        JsonObject rec = KaoQinHost.today(server, "u2");
        assertFalse(field(rec, "signInState").isEmpty());
        assertEquals("", field(rec, "signOutStateMorning"));
    }

    @Test
    public void gpsOffPromptsForSettings() {
        KaoQinHost.login(server, "zhangsan", "Zs123456");
        // Permission is granted but GPS is off, so the screen asks to open the location settings
        // instead of locating.
        KaoQinHost.device(true, false);
        KaoQinActivity a = host.start(KaoQinActivity.class);
        View prompt = AppHost.overlay();
        assertNotNull(prompt);
        assertTrue(AppHost.texts(prompt).contains("签到功能需要开启位置信息权限，前往开启"));
        AppHost.click(prompt, "确定");
        // Robolectric records the started intent instead of opening the settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void restDayShowsHolidayHint() {
        // Empties workDays after setUp has filled them, so today becomes a rest day for every seed
        // group.
        server.store().list("signSets").forEach(e -> e.getAsJsonObject().add("workDays", new com.google.gson.JsonArray()));
        KaoQinActivity a = open("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> a.findViewById(R.id.clDaKaFestivalHint).getVisibility() == View.VISIBLE);
        // On a rest day the hint replaces the main punch view.
        assertEquals(View.GONE, a.findViewById(R.id.svDaKaMain).getVisibility());
    }

    private static String field(JsonObject o, String f) {
        // Missing fields read as "", so the assertions can use equals and isEmpty without null
        // checks.
        String v = stubserver.Store.str(o, f);
        return v == null ? "" : v;
    }
}
