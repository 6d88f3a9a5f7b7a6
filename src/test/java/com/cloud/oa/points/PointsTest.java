/*
 * Covers two features. The home menu's incentive scores (JiLiFenActivity) are checked for post
 * type and date range. The My tab's points screens are checked for ranking, rules and history.
 * rows() turns a RecyclerView's shown children into a name-to-value map in screen order, and
 * pickDate drives the date dialog's NumberPicker wheels. The tests compare those maps against
 * fixed seed values, or against sums that points() computes from the server's integrals
 * collection. Each test logs in anew as zhangsan through main() and finds launched screens through
 * the one AppHost field.
 */
package com.cloud.oa.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.home.JiLiFenActivity;
import com.cloud.oa.ui.activity.my.jifen.JiFenDetailsActivity;
import com.cloud.oa.ui.activity.my.jifen.JiFenPaiHangActivity;
import com.cloud.oa.ui.activity.webview.H5DataActivity;
import com.cloud.oa.utils.IntentKey;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Incentive scores from the home menu 激励分, points from the My tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends ServerTestBase {
    /**
     * One host per test instance; waitFor uses it to find the activities the taps launch.
     */
    private final AppHost host = new AppHost();

    private MainFrameActivity main() {
        return AppHost.logIn(host, server.url(), "zhangsan", "Zs123456");
    }

    /** Home → 激励分, waiting for the first list of the first post type. */
    private JiLiFenActivity jiLiFen() {
        AppHost.tap(AppHost.tab(main(), 0), "激励分");
        JiLiFenActivity a = host.waitFor(JiLiFenActivity.class);
        // The list is empty until the first answer for the default post type arrives, so a
        // non-empty map marks it loaded.
        AppHost.waitUntil(() -> !rows(a.findViewById(R.id.rvJiLiFen), R.id.tv_item_ji_li_fen_userName,
                R.id.tv_item_ji_li_fen_ZongFen).isEmpty());
        return a;
    }

    /** name → value of each shown row of a list. */
    private static Map<String, String> rows(RecyclerView list, int nameId, int valueId) {
        // LinkedHashMap keeps screen order, which the key-order and highest-first checks rely on.
        // Only attached children are read, so rows scrolled out of view are missing. A repeated
        // name keeps the later row's value.
        Map<String, String> out = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.put(((TextView) row.findViewById(nameId)).getText().toString(),
                    ((TextView) row.findViewById(valueId)).getText().toString());
        }
        return out;
    }

    /** Taps a date field, picks the day in the picker's wheels and waits for the list's answer. */
    private static void pickDate(Activity a, int field, LocalDate day) {
        a.findViewById(field).performClick();
        AppHost.idle();
        View picker = AppHost.overlay();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker, wheels);
        // Year, then month, then day, in the order wheels() collects them depth-first from the
        // dialog.
        wheels.get(0).setValue(day.getYear());
        wheels.get(1).setValue(day.getMonthValue());
        // If the month wheel's change has not reset the day range, the day wheel may still allow
        // only 30 days; setValue(31) would then be clamped to 30, so the maximum is raised first.
        wheels.get(2).setMaxValue(31); // as turning the month wheel does; the picker keeps the day within the month
        wheels.get(2).setValue(day.getDayOfMonth());
        // Confirming sends a new list request; waitAnswered holds until its answer is in, so the
        // next read sees the new range.
        AppHost.click(picker, "确定");
        AppHost.waitAnswered();
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private LocalDate day(String collection, String id) {
        // The first ten characters of createDate are the yyyy-MM-dd part that LocalDate.parse
        // accepts; the time of day after them is dropped.
        return LocalDate.parse(server.store().byId(collection, id).get("createDate").getAsString().substring(0, 10));
    }

    /** Totals of the post type for the date range picked (a reversed range refused); another post type from the type drop-down. */
    @Test
    public void incentiveTotalsByPostTypeAndRange() {
        JiLiFenActivity a = jiLiFen();
        assertEquals("普通岗位", text(a, R.id.tvJiLiFenType));
        // The level map turns the server's level code into its label; code 5 is 金牌.
        assertEquals("金牌", JiLiFenActivity.Companion.getMapDengJi().get("5"));
        RecyclerView list = a.findViewById(R.id.rvJiLiFen);

        // the whole seed: zhangsan +5 -1, lisi +3 +1
        pickDate(a, R.id.tvJiLiFenStartTime, LocalDate.now().minusDays(40));
        pickDate(a, R.id.tvJiLiFenEndTime, LocalDate.now());
        // Over the whole seed zhangsan gets 5 + (-1) = 4, and lisi gets 3 + 1 = 4.
        AppHost.waitUntil(() -> "4".equals(rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).get("张三")));
        assertEquals("4", rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).get("李四"));

        // only the day of zhangsan's reward (in1)
        LocalDate d = day("incentives", "in1");
        pickDate(a, R.id.tvJiLiFenStartTime, d);
        pickDate(a, R.id.tvJiLiFenEndTime, d);
        AppHost.waitUntil(() -> "5".equals(rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).get("张三")));
        // lisi's +3 (in3) falls in the one-day range only if it shares in1's day; otherwise lisi
        // is listed with 0.
        assertEquals(d.equals(day("incentives", "in3")) ? "3" : "0",
                rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).get("李四"));
        // Both people stay listed even with a zero total, zhangsan first.
        assertEquals("[张三, 李四]", rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).keySet().toString());

        // a start after the end is refused by the server; its message is shown and the list kept
        pickDate(a, R.id.tvJiLiFenStartTime, d.plusDays(1));
        AppHost.waitToast("开始日期不能晚于结束日期");
        // The refused request leaves the earlier one-day totals in place, zhangsan still at 5.
        assertEquals("5", rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).get("张三"));

        // The full range is restored before switching post type, so the 管理岗位 totals cover the
        // whole seed; there only 王五 shows, with 5.
        pickDate(a, R.id.tvJiLiFenStartTime, LocalDate.now().minusDays(40));
        pickDate(a, R.id.tvJiLiFenEndTime, LocalDate.now());
        a.findViewById(R.id.llJiLiFenType).performClick();
        AppHost.idle();
        AppHost.tap(AppHost.overlay(), "管理岗位");
        assertEquals("管理岗位", text(a, R.id.tvJiLiFenType));
        AppHost.waitUntil(() -> rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).toString().equals("{王五=5}"));
    }

    /** Tapping a person loads their records of the range; a second tap folds them away. */
    @Test
    public void personDetails() {
        JiLiFenActivity a = jiLiFen();
        pickDate(a, R.id.tvJiLiFenStartTime, LocalDate.now().minusDays(40));
        pickDate(a, R.id.tvJiLiFenEndTime, LocalDate.now());
        RecyclerView list = a.findViewById(R.id.rvJiLiFen);
        AppHost.waitUntil(() -> "4".equals(rows(list, R.id.tv_item_ji_li_fen_userName, R.id.tv_item_ji_li_fen_ZongFen).get("张三")));
        // Tapping a person expands their records for the picked range inside the same list.
        AppHost.tap(list, "张三");
        AppHost.waitUntil(() -> AppHost.texts(list).contains("原因：部门周例会迟到"));
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.contains("原因：按时高质量完成采购清单汇总"));
        assertTrue(shown.toString(), shown.contains("-1"));
        // The reward record is listed above the late-arrival deduction (-1).
        assertTrue(shown.toString(), shown.indexOf("原因：按时高质量完成采购清单汇总") < shown.indexOf("原因：部门周例会迟到"));
        // A second tap folds the records away again.
        AppHost.tap(list, "张三");
        assertTrue(!AppHost.texts(list).contains("原因：部门周例会迟到"));
    }

    /** My tab → points: the ranking sums this week's records; 我的排名 shows my own block. */
    private JiFenPaiHangActivity ranking() {
        MainFrameActivity main = main();
        AppHost.tab(main, 4);
        main.findViewById(R.id.llMyJiFen).performClick();
        AppHost.idle();
        JiFenPaiHangActivity a = host.waitFor(JiFenPaiHangActivity.class);
        // The user block becomes visible only once the ranking screen's first answer is bound.
        AppHost.waitUntil(() -> a.findViewById(R.id.llJiFenMan).isShown());
        return a;
    }

    /**
     * Adds up integral over every record of the user dated on or after from. LocalDate.MIN takes
     * in every record, giving the all-time sum; for example, records of +2 and +10 on or after the
     * from date sum to 12.
     */
    private int points(String userId, LocalDate from) {
        int sum = 0;
        for (JsonElement e : server.store().list("integrals")) {
            JsonObject x = e.getAsJsonObject();
            if (userId.equals(x.get("userId").getAsString())
                    && !LocalDate.parse(x.get("createDate").getAsString().substring(0, 10)).isBefore(from)) {
                sum += x.get("integral").getAsInt();
            }
        }
        return sum;
    }

    /** This week's ranking, highest first, with my sum and level; 我的排名 asks for all-time sums. */
    @Test
    public void pointsRanking() {
        JiFenPaiHangActivity a = ranking();
        // with(DayOfWeek.MONDAY) moves to the Monday of the current Monday-to-Sunday week, today
        // itself when today is a Monday.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        assertEquals(String.valueOf(points("u1", monday)), text(a, R.id.tvJiFenNum));
        assertEquals("白银", text(a, R.id.tvJiFenDengJi)); // 22 points in all
        RecyclerView list = a.findViewById(R.id.recyclerView);
        AppHost.waitUntil(() -> list.getChildCount() > 0);
        Map<String, String> week = rows(list, R.id.tvItemJiFenName, R.id.tvItemJiFenNum);
        assertEquals(String.valueOf(points("u2", monday)), week.get("李四"));
        // Starting at Integer.MAX_VALUE, each value must be no greater than the one above it, so
        // the week list is highest first.
        int last = Integer.MAX_VALUE;
        for (String v : week.values()) {
            assertTrue(week.toString(), Integer.parseInt(v) <= last);
            last = Integer.parseInt(v);
        }

        // The second tab is 我的排名; it shows the user's own block and reloads the list with all-time
        // sums, which the wait compares for lisi.
        a.findViewById(R.id.llJiFenTab2).performClick();
        AppHost.idle();
        assertTrue(a.findViewById(R.id.llJiFenMy).isShown());
        AppHost.waitUntil(() -> String.valueOf(points("u2", LocalDate.MIN)).equals(
                rows(list, R.id.tvItemJiFenName, R.id.tvItemJiFenNum).get("李四")));
    }

    /** The rules open as HTML in H5DataActivity. */
    @Test
    public void pointsRules() {
        JiFenPaiHangActivity a = ranking();
        // The level row opens the rules page; title and HTML come in as intent extras, not a URL.
        a.findViewById(R.id.llJiFenDengJi).performClick();
        H5DataActivity rules = host.waitFor(H5DataActivity.class);
        assertEquals("积分规则", rules.getIntent().getStringExtra(IntentKey.titleName));
        assertTrue(rules.getIntent().getStringExtra(IntentKey.h5Data).contains("每日上班签到：+2 分"));
    }

    /** My points history, newest first, with each record's category. */
    @Test
    public void myPointsHistory() {
        JiFenPaiHangActivity a = ranking();
        // The title bar's right button opens the points history screen.
        a.findViewById(R.id.tvTitleBarRight).performClick();
        JiFenDetailsActivity d = host.waitFor(JiFenDetailsActivity.class);
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // zhangsan's history has five records, so the wait ends once all five rows are bound.
        AppHost.waitUntil(() -> list.getChildCount() == 5);
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.contains("考试通过"));
        assertTrue(shown.toString(), shown.contains("10"));
        // Newest first: the work-log record is at the top and the meeting record at the bottom.
        assertEquals("提交工作日志", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_jifen_type)).getText().toString());
        assertEquals("参加会议", ((TextView) list.getChildAt(4).findViewById(R.id.tv_item_jifen_type)).getText().toString());
    }
}
