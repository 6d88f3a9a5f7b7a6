/*
 * Checks the attendance statistics tab after a real punch. Each test logs in, punches in on the
 * punch tab at the in-range position, closes the result dialog and switches to statistics. Day and
 * month figures come from the server, which holds today's punch plus the seeded history, so each
 * count is awaited with AppHost.waitUntil before any tap. Tests on the tvKqtjBuMen views run as
 * wangwu, and tests on the tvKqtjMy views run as zhangsan, whose seeded late sign-in two working
 * days back feeds the month checks.
 */
package com.cloud.oa.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean;
import com.cloud.oa.ui.activity.home.kaoqin.KQTJBuMenDetailActivity;
import com.cloud.oa.ui.activity.home.kaoqin.KQTJMyDetailActivity;
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity;
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinDaKaListMapSwitchActivity;
import com.cloud.oa.mvp.model.entity.CalendarModel;
import com.cloud.oa.utils.CalendarUtil;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** The statistics tab, fed by a punch made through the punch screen and the seeded history. */
@RunWith(RobolectricTestRunner.class)
public class KaoQinTongJiTest extends ServerTestBase {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        KaoQinHost.everyDayWorks(server);
        // Same in-range position as DaKaTest's NEAR, so the punch goes through and stores the
        // group's point address.
        LocationClient.setTestLocation(34.2660, 108.9540, "陕西省", "西安市", "中国陕西省西安市雁塔区科技路10号");
    }

    /** Logs in, punches in on the 打卡 tab and switches to 统计. */
    private KaoQinActivity punchThenStatistics(String user, String password) {
        KaoQinHost.login(server, user, password);
        KaoQinHost.device(true, true);
        KaoQinActivity a = host.start(KaoQinActivity.class);
        TextView address = a.findViewById(R.id.tvDaKaSignInAddress);
        // Waits for the fix that fills the sign-in address before submitting.
        KaoQinHost.waitForFix(() -> address.getText().length() > 0);
        a.findViewById(R.id.flDaKaSubmit).performClick();
        // Closes the result dialog so the tab tap reaches the activity.
        AppHost.click(KaoQinHost.overlayWith("好的"), "好的");
        a.findViewById(R.id.rbKaoQinTabTongJi).performClick();
        AppHost.idle();
        return a;
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** The date n working days (Mon–Fri) before today, as the seed's "${workday-n}". */
    private static LocalDate workday(int n) {
        // Steps back one day at a time and counts only Monday to Friday; today itself never
        // counts. If today is Monday and n is 2, Sunday and Saturday are skipped, Friday counts as
        // 1 and Thursday as 2, so Thursday is returned.
        LocalDate d = LocalDate.now();
        for (int k = n; k > 0; ) {
            d = d.minusDays(1);
            // getValue runs from 1 for Monday to 7 for Sunday, so a value below 6 means a weekday.
            k -= d.getDayOfWeek().getValue() < DayOfWeek.SATURDAY.getValue() ? 1 : 0;
        }
        return d;
    }

    /** Taps the grid entry of the state name once its count is above zero. */
    private static void tapState(GridView grid, String name) {
        int[] at = {-1};
        // Rescans on each poll because the counts arrive from the server after the grid is shown.
        // If the name appears twice, the last match wins.
        AppHost.waitUntil(() -> {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                KQTJDayMenuBean b = (KQTJDayMenuBean) grid.getAdapter().getItem(i);
                if (b.getMenuName().equals(name) && b.getPersonNum() > 0) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // A null view and id 0 are enough for the grid to pass the position to its item click
        // listener.
        grid.performItemClick(null, at[0], 0);
        AppHost.idle();
    }

    @Test
    public void daySummaryCountsTodaysPunchAndSwitchesDepartment() {
        KaoQinActivity a = punchThenStatistics("wangwu", "Ww123456");
        // The count is 1 because setUp removed today's records, leaving only this punch.
        AppHost.waitUntil(() -> text(a, R.id.tvKqtjBuMenChuQin).equals("1"));
        assertEquals("所有部门", text(a, R.id.tvKqtjBuMenSelect));
        // The expected total is every user in offices o1 to o3, counted straight from the store.
        long staff = server.store().where("users", u -> List.of("o1", "o2", "o3").contains(Store.str(u, "officeId"))).size();
        assertEquals("/" + staff, text(a, R.id.tvKqtjBuMenTotalPersonNum));

        a.findViewById(R.id.tvKqtjBuMenSelect).performClick();
        AppHost.idle();
        AppHost.tap(KaoQinHost.overlayWith("人力资源部"), "人力资源部");
        // The count drops to 0 for that department, so the punch is counted under another one.
        AppHost.waitUntil(() -> text(a, R.id.tvKqtjBuMenChuQin).equals("0"));
        assertEquals("人力资源部", text(a, R.id.tvKqtjBuMenSelect));
    }

    @Test
    public void monthLateListExpandsOnePersonsDays() {
        // Two working days back can fall in the previous month, which is why the month is picked
        // rather than assumed.
        LocalDate late = workday(2); // the seed's late sign-in of zhangsan
        KaoQinActivity a = punchThenStatistics("wangwu", "Ww123456");
        AppHost.waitUntil(() -> !text(a, R.id.tvKqtjBuMenChuQin).isEmpty());
        a.findViewById(R.id.tvKqtjBuMenTabMonth).performClick();
        a.findViewById(R.id.tvKqtjBuMenDate).performClick();
        AppHost.idle();
        KaoQinHost.pickMonth(YearMonth.from(late));
        // The label is two spaces followed by YearMonth.toString in yyyy-MM form.
        assertEquals("月份  " + YearMonth.from(late), text(a, R.id.tvKqtjBuMenDate));
        tapState(a.findViewById(R.id.gvKqtjBuMneMonth), "迟到");

        KQTJBuMenDetailActivity detail = host.waitFor(KQTJBuMenDetailActivity.class);
        assertTrue(text(detail, R.id.tvKQTJTopState).startsWith("迟到 "));
        RecyclerView list = detail.findViewById(R.id.rvKqtjBuMenDetail);
        AppHost.waitUntil(() -> AppHost.texts(list).contains("张三"));
        // Tapping the name expands that person's late days, which are awaited by date.
        AppHost.tap(list, "张三");
        AppHost.waitUntil(() -> AppHost.texts(list).contains(late.toString()));
    }

    @Test
    public void clockedInListAndMapMarker() {
        KaoQinActivity a = punchThenStatistics("wangwu", "Ww123456");
        AppHost.waitUntil(() -> text(a, R.id.tvKqtjBuMenChuQin).equals("1"));
        a.findViewById(R.id.clKqtjBuMenChuQin).performClick();
        KaoQinDaKaListMapSwitchActivity map = host.waitFor(KaoQinDaKaListMapSwitchActivity.class);
        AppHost.waitUntil(() -> AppHost.texts(map.findViewById(R.id.rvDaKaMapList)).contains("王五"));

        map.findViewById(R.id.llDaKaMapListSwitch).performClick();
        MapView mv = map.findViewById(R.id.mvDaKaMapList);
        assertEquals(View.VISIBLE, mv.getVisibility());
        // Exactly one child is expected, and it is clicked as the single marker for today's punch.
        assertEquals(1, mv.getChildCount());
        mv.getChildAt(0).performClick();
        AppHost.idle();
        // u3's record for today is the punch just made. Its sign-in time and the group's point
        // address make up the hint.
        String signIn = Store.str(KaoQinHost.today(server, "u3"), "signInDate");
        assertEquals("签到：" + signIn + "  陕西省西安市雁塔区云城发展大厦",
                ((TextView) ((ViewGroup) mv).findViewById(R.id.tv_map_da_ka_hint_address)).getText().toString());
    }

    @Test
    public void myCalendarShowsTodaysPunch() {
        KaoQinActivity a = punchThenStatistics("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> text(a, R.id.tvKqtjMyChuQin).startsWith("已出勤"));
        assertEquals(View.GONE, a.findViewById(R.id.llKqtjMainTab).getVisibility());

        LocalDate today = LocalDate.now();
        // Uses the app's own month layout so the index matches the calendar's adapter positions.
        // Today's date must be among the cells for the loop to stop.
        List<CalendarModel> cells = CalendarUtil.INSTANCE.getCalendarByYearMonth(today.getYear(), today.getMonthValue());
        int pos = 0;
        while (!cells.get(pos).getDate().equals(today.toString())) {
            pos++;
        }
        RecyclerView calendar = a.findViewById(R.id.rvKqtjMyCalendar);
        int at = pos;
        // The holder exists only once the RecyclerView has laid out that position.
        AppHost.waitUntil(() -> calendar.findViewHolderForAdapterPosition(at) != null);
        calendar.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.cv_item_kqtj_my_calendar_main).performClick();
        View dialog = KaoQinHost.overlayWith(today.toString());
        String signIn = Store.str(KaoQinHost.today(server, "u1"), "signInDate");
        assertTrue(AppHost.texts(dialog).contains(signIn));
        // Only a sign-in was made, so the dialog shows the 未签退 state.
        assertTrue(AppHost.texts(dialog).contains("未签退"));
    }

    @Test
    public void myLateDaysOfAMonth() {
        LocalDate late = workday(2);
        KaoQinActivity a = punchThenStatistics("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> text(a, R.id.tvKqtjMyChuQin).startsWith("已出勤"));
        a.findViewById(R.id.tvKqtjMyMonth).performClick();
        AppHost.idle();
        // Picks the late day's month, which may be earlier than the current one.
        KaoQinHost.pickMonth(YearMonth.from(late));
        tapState(a.findViewById(R.id.gvKqtjMyHuiZong), "迟到");
        KQTJMyDetailActivity detail = host.waitFor(KQTJMyDetailActivity.class);
        // The detail screen labels the month with a full-width colon and yyyy-MM.
        assertEquals("月份：" + YearMonth.from(late), text(detail, R.id.tvKQTJTopDate));
        AppHost.waitUntil(() -> AppHost.texts(detail.findViewById(R.id.rvKqtjMyDetail)).contains(late.toString()));
    }
}
