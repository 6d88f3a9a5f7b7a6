/*
 * Robolectric tests cover the work-log screens against the stub server: the month calendar, the
 * department/person filter, copying the week summary, and writing or refusing a day's log. Each
 * test logs in through KaoQinHost.login. It then starts LogManageActivity or LogEditActivity
 * through AppHost. Logs come from the server's "worklogs" list. The @Before step removes every
 * entry dated today, and tests add their own through logToday. Results are checked both on screen
 * and in the store.
 */
package com.cloud.oa.worklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.attendance.KaoQinHost;
import com.cloud.oa.ui.activity.my.log.LogEditActivity;
import com.cloud.oa.ui.activity.my.log.LogManageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The work-log calendar, the department/person filter, the week summary and writing a day's log. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogTest extends ServerTestBase {
    /**
     * ISO year-month-day text from LocalDate.toString, the same form the worklogTime values are
     * compared in.
     */
    private static final String TODAY = LocalDate.now().toString();
    private final AppHost host = new AppHost();

    /** No logs written today: each test adds its own. */
    @Before
    public void noLogsToday() {
        JsonArray logs = server.store().list("worklogs");
        // Walking from the end means removing index i never shifts an entry that has not yet been
        // checked.
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (TODAY.equals(Store.str(logs.get(i).getAsJsonObject(), "worklogTime"))) {
                logs.remove(i);
            }
        }
    }

    /**
     * Builds a log like one the app would save for today: an empty plan and insight, dataSource
     * "0", and the title the edit screen proposes (TODAY + " 日志").
     */
    private static void logToday(String uid, String text) {
        JsonObject l = new JsonObject();
        l.addProperty("userId", uid);
        l.addProperty("worklogTime", TODAY);
        l.addProperty("title", TODAY + " 日志");
        l.addProperty("worklog", text);
        l.addProperty("tomorrowPlan", "");
        l.addProperty("comprehend", "");
        l.addProperty("dataSource", "0");
        l.addProperty("updateDate", Store.now());
        server.store().add("worklogs", l);
    }

    private LogManageActivity open(String user, String password) {
        // Logs in on the server side, so the screen opens already signed in as that user.
        KaoQinHost.login(server, user, password);
        LogManageActivity a = host.start(LogManageActivity.class);
        // The main layout turns visible only after loading, so returning here means the first
        // answer has arrived.
        AppHost.waitUntil(() -> a.findViewById(R.id.llLogManageMain).getVisibility() == View.VISIBLE);
        return a;
    }

    private static List<String> shownLog(LogManageActivity a) {
        View list = a.findViewById(R.id.rvLogManageLog);
        // A hidden list gives an empty list, so contains() is simply false and waitUntil keeps
        // polling.
        return list.getVisibility() == View.VISIBLE ? AppHost.texts(list) : List.of();
    }

    @Test
    public void calendarShowsTodaysLogAndMonthPickerChangesMonth() {
        logToday("u1", "整理本周会议纪要");
        LogManageActivity a = open("zhangsan", "Zs123456");
        // u1 is zhangsan, so his log for today shows on the opening day.
        AppHost.waitUntil(() -> shownLog(a).contains("整理本周会议纪要"));
        assertEquals(View.GONE, a.findViewById(R.id.llLogManageEmpty).getVisibility());

        YearMonth last = YearMonth.now().minusMonths(1);
        a.findViewById(R.id.tvLogManageDate).performClick();
        KaoQinHost.pickMonth(last);
        // The title shows the chosen month in the "yyyy 年 MM 月" form.
        assertEquals(last.format(DateTimeFormatter.ofPattern("yyyy 年 MM 月")),
                ((TextView) a.findViewById(R.id.tvLogManageDate)).getText().toString());
        // the first cell of last month's grid is selected; no log of zhangsan lies that early
        AppHost.waitUntil(() -> a.findViewById(R.id.llLogManageEmpty).getVisibility() == View.VISIBLE);
        // For one's own logs the empty state offers the add button.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvLogManageEmptyAdd).getVisibility());
    }

    @Test
    public void filterByPersonShowsTheirLog() {
        logToday("u1", "完成办公用品入库");
        logToday("u3", "审核部门计划");
        // wangwu sees u3's log on opening, and the filter starts there.
        LogManageActivity a = open("wangwu", "Ww123456");
        AppHost.waitUntil(() -> shownLog(a).contains("审核部门计划"));
        a.findViewById(R.id.tvLogManageFilter).performClick();
        // The overlay is found by a department name; the assert message prints all its texts if a
        // name is missing.
        View filter = KaoQinHost.overlayWith("综合办公室");
        assertTrue(AppHost.texts(filter).toString(), AppHost.texts(filter).containsAll(List.of("全部", "综合办公室", "人力资源部")));
        // Department first, then the person in it, then confirm.
        AppHost.tap(filter, "综合办公室");
        AppHost.tap(filter, "张三");
        AppHost.click(filter, "确定");
        AppHost.waitUntil(() -> shownLog(a).contains("完成办公用品入库"));
        assertTrue(shownLog(a).contains("张三"));
        // When showing another person's log, the title bar's right button and the add button are
        // hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ivTitleBarRight).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tvLogManageEmptyAdd).getVisibility());
    }

    @Test
    public void noReadableDepartmentsHidesFilter() {
        LogManageActivity a = open("zhangsan", "Zs123456");
        // zhangsan may read no departments, so there is nothing to filter.
        assertEquals(View.GONE, a.findViewById(R.id.tvLogManageFilter).getVisibility());
    }

    @Test
    public void weekSummaryCopiedToClipboard() {
        logToday("u1", "编写周报模板");
        LogManageActivity a = open("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> shownLog(a).contains("编写周报模板"));
        ((CheckBox) a.findViewById(R.id.cbLogManageWeek)).setChecked(true);
        // Lets the main looper run the work triggered by the week check before the copy button is
        // pressed.
        AppHost.idle();
        AppHost.click(a.getWindow().getDecorView(), "周总结复制");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The summary holds the day's log followed by a line break.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("编写周报模板\n"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writeTodaysLogIsSavedAndShown() {
        LogManageActivity a = open("zhangsan", "Zs123456");
        // Clicks by the button's own text, so the test does not depend on its wording.
        AppHost.click(a.getWindow().getDecorView(), a.<TextView>findViewById(R.id.tvLogManageEmptyAdd).getText().toString());
        LogEditActivity edit = host.waitFor(LogEditActivity.class);
        EditText result = edit.findViewById(R.id.etLogManageContentResult);
        // with no log today the plan of zhangsan's latest log is the draft
        AppHost.waitUntil(() -> result.getText().toString().equals("跟进采购审批流程，整理会议室预约规则"));
        // The title defaults to today's date followed by " 日志".
        assertEquals(TODAY + " 日志", ((EditText) edit.findViewById(R.id.etLogManageTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.etLogManageContentPlan)).setText("准备季度总结");
        edit.findViewById(R.id.btnLogManageSubmit).performClick();
        AppHost.waitUntil(edit::isFinishing);
        // get(0) throws if nothing was saved for u1 today.
        JsonObject saved = server.store().where("worklogs", l -> "u1".equals(Store.str(l, "userId")) && TODAY.equals(Store.str(l, "worklogTime"))).get(0);
        assertEquals("跟进采购审批流程，整理会议室预约规则", Store.str(saved, "worklog"));
        assertEquals("准备季度总结", Store.str(saved, "tomorrowPlan"));
        assertEquals("0", Store.str(saved, "dataSource"));

        // The list is loaded again on resume, which shows the new plan.
        host.resumeTop();
        AppHost.waitUntil(() -> shownLog(a).contains("准备季度总结"));
    }

    @Test
    public void emptyTitleOrResultIsRefused() {
        KaoQinHost.login(server, "lisi", "123456");
        // Opens the edit screen directly with today's date as its selected date, skipping the
        // calendar.
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(), LogEditActivity.class);
        i.putExtra(com.cloud.oa.utils.IntentKey.selectedDate, TODAY);
        LogEditActivity edit = host.start(LogEditActivity.class, i);
        EditText title = edit.findViewById(R.id.etLogManageTitle);
        EditText result = edit.findViewById(R.id.etLogManageContentResult);
        // A title of one space is refused like an empty one; the toast repeats the field's hint.
        title.setText(" ");
        edit.findViewById(R.id.btnLogManageSubmit).performClick();
        AppHost.idle();
        assertEquals(title.getHint().toString(), ShadowToast.getTextOfLatestToast());
        title.setText("日志");
        // With a valid title, an empty result is refused with its own hint.
        result.setText("");
        edit.findViewById(R.id.btnLogManageSubmit).performClick();
        AppHost.idle();
        assertEquals(result.getHint().toString(), ShadowToast.getTextOfLatestToast());
        // lisi is u2; neither refused submit wrote a log.
        assertTrue(server.store().where("worklogs", l -> "u2".equals(Store.str(l, "userId")) && TODAY.equals(Store.str(l, "worklogTime"))).isEmpty());
    }

    @Test
    public void voiceInputOpensAndStopsRecognition() {
        KaoQinHost.login(server, "zhangsan", "Zs123456");
        // Microphone access is granted beforehand, so no permission prompt stands before the voice
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(), LogEditActivity.class);
        i.putExtra(com.cloud.oa.utils.IntentKey.selectedDate, TODAY);
        LogEditActivity edit = host.start(LogEditActivity.class, i);
        edit.findViewById(R.id.ivLogEditPlanVoice).performClick();
        AppHost.idle();
        View dialog = KaoQinHost.overlayWith("说完了");
        // The plan field takes focus when its voice icon is pressed.
        assertTrue(edit.findViewById(R.id.etLogManageContentPlan).hasFocus());
        ((View) dialog.findViewById(R.id.tv_voice_input_dialog_stop)).performClick();
        AppHost.idle();
        // Stop dismisses the dialog, which detaches it from its window.
        assertFalse(dialog.isAttachedToWindow());
    }
}
