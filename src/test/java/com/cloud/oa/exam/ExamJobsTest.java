/*
 * Drives the exam screens opened from the home menu item 考试系统, logging in through AppHost as
 * zhangsan or lisi and checking both the screens and the examResults records the server stores.
 * openExams leads to the exam list. takeSafetyExam goes on to open the safety paper and waits for
 * its first question. next presses the button that moves forward and, on the last question, hands
 * in. The tests read the answer sheets er1 and er6 back by id after submitting. Each test gets its
 * own host, since JUnit creates a new instance for every test.
 */
package com.cloud.oa.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiDetailActivity;
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiListActivity;
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiTiInfoActivity;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Exams from the home menu 考试系统, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the short lists is laid out
public class ExamJobsTest extends ServerTestBase {
    /**
     * The paper opened by takeSafetyExam; its first question asks for the fire alarm number.
     */
    private static final String SAFETY = "2024年第二季度安全生产知识考试";
    private final AppHost host = new AppHost();

    /**
     * Returns as soon as the list activity starts, so callers still wait for its rows before
     * checking them.
     */
    private KaoShiListActivity openExams(String user, String password) {
        MainFrameActivity main = AppHost.logIn(host, server.url(), user, password);
        AppHost.tap(main, "考试系统");
        return host.waitFor(KaoShiListActivity.class);
    }

    /**
     * Waiting for the first question's text makes sure the options are loaded before a test taps
     * them.
     */
    private KaoShiTiInfoActivity takeSafetyExam(String user, String password) {
        KaoShiListActivity list = openExams(user, password);
        AppHost.tap(list, SAFETY);
        KaoShiTiInfoActivity exam = host.waitFor(KaoShiTiInfoActivity.class);
        AppHost.waitUntil(() -> AppHost.shows(exam, "发现火情后应首先拨打的报警电话是？"));
        return exam;
    }

    /**
     * Reads a stored answer sheet by its id, so a test can check what submitting wrote.
     */
    private JsonObject sheet(String id) {
        return server.store().byId("examResults", id);
    }

    /**
     * Idling lets the screen redraw the new question, or show the hand-in dialog, before the next
     * tap or check.
     */
    private static void next(KaoShiTiInfoActivity exam) {
        exam.findViewById(R.id.tvKaoShiTiInfoNext).performClick();
        AppHost.idle();
    }

    @Test
    public void listsMyExamsByTabAndSearchesByPaperName() {
        KaoShiListActivity list = openExams("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> AppHost.shows(list, "公文写作规范测试"));
        assertTrue(AppHost.shows(list, "下半年消防知识考试"));
        // The first tab lists only open exams; the finished first-quarter exam shows under the
        // second tab, with 查看.
        assertFalse(AppHost.shows(list, "2024年第一季度保密知识考试"));

        list.findViewById(R.id.flMeetingListTab1).performClick();
        AppHost.waitUntil(() -> AppHost.shows(list, "2024年第一季度保密知识考试"));
        assertTrue(AppHost.shows(list, "查看"));

        // The text reaches both pages as it is typed, so the refresh on returning to the first tab
        // and the submitted search ask for the same rows, whichever answer lands last.
        EditText search = list.findViewById(R.id.etMeetingListSearchContent);
        search.setText("公文");
        list.findViewById(R.id.flMeetingListTab0).performClick();
        // Sends the search action from the keyboard, the same as submitting the typed text.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitUntil(() -> !AppHost.shows(list, "下半年消防知识考试"));
        assertTrue(AppHost.shows(list, "公文写作规范测试"));
    }

    @Test
    public void answersEveryKindOfQuestionAndSubmitsForAFullScore() {
        KaoShiTiInfoActivity exam = takeSafetyExam("zhangsan", "Zs123456");
        assertTrue(AppHost.shows(exam, "单选题"));
        // The safety paper is closed-book, so its show-answer button is hidden.
        assertEquals(View.GONE, exam.findViewById(R.id.tvKaoShiTiShowAnswer).getVisibility()); // closed book
        // Answers question 1 right, then ticks the three right options of question 2 and marks
        // question 3 correct; question 4 is left open.
        AppHost.tap(exam, "119");
        next(exam);
        assertTrue(AppHost.shows(exam, "多选题"));
        AppHost.tap(exam, "违章指挥");
        AppHost.tap(exam, "违章作业");
        AppHost.tap(exam, "违反劳动纪律");
        next(exam);
        assertTrue(AppHost.shows(exam, "判断题"));
        AppHost.tap(exam, "正确");

        // the answer sheet lists the questions by kind and counts the one left; handing in from it asks first
        exam.findViewById(R.id.tvKaoShiDaTiKa).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(AppHost.overlay()).contains("多选题"));
        // The one unanswered question is question 4.
        assertEquals("1", ((TextView) AppHost.overlay().findViewById(R.id.tv_kao_shi_da_ti_ka_dialog_weiDa_count)).getText().toString());
        AppHost.overlay().findViewById(R.id.btn_kao_shi_da_ti_ka_dialog_submit).performClick();
        AppHost.idle();
        assertTrue(AppHost.texts(AppHost.overlay()).contains("您当前还有部分题未答，确认提交？"));
        // Cancelling closes the confirm dialog without submitting, so next() below moves on to
        // question 4.
        AppHost.overlay().findViewById(R.id.tv_hint_dialog_cancel).performClick();
        AppHost.idle();

        next(exam);
        AppHost.tap(exam, "错误");
        // On the last question, the next button reads 交卷 and hands in.
        assertEquals("交卷", ((TextView) exam.findViewById(R.id.tvKaoShiTiInfoNext)).getText().toString());
        next(exam);
        // With every question answered, the confirm dialog asks without the unanswered warning.
        assertTrue(AppHost.texts(AppHost.overlay()).contains("确认提交？"));
        AppHost.overlay().findViewById(R.id.tv_hint_dialog_confirm).performClick();

        KaoShiDetailActivity result = host.waitFor(KaoShiDetailActivity.class);
        // Waits for the score 100 on the result screen; the stored sheet must then record the exam
        // as taken, an objective score of 100 and a pass.
        AppHost.waitUntil(() -> "100".contentEquals(((TextView) result.findViewById(R.id.tvKaoShiDetailScore)).getText()));
        assertEquals("1", sheet("er1").get("whetherExam").getAsString());
        assertEquals(100, sheet("er1").get("objectivesScore").getAsInt());
        assertEquals("1", sheet("er1").get("whetherPass").getAsString());
    }

    @Test
    public void multiChoiceCountsAsRightOnlyWithExactlyTheRightOptions() {
        KaoShiTiInfoActivity exam = takeSafetyExam("zhangsan", "Zs123456");
        // Skips question 1 unanswered to reach the multiple-choice question.
        next(exam);
        // an option ticked and unticked again leaves the question unanswered, not wrong
        AppHost.tap(exam, "违章指挥");
        AppHost.tap(exam, "违章指挥");
        next(exam);
        // No errors yet, and the unanswered count 4 includes both the skipped question and the
        // re-unticked one.
        assertEquals("X 0", ((TextView) exam.findViewById(R.id.tvKaoShiTiErrorCount)).getText().toString());
        assertEquals("4", ((TextView) exam.findViewById(R.id.tvKaoShiTIWeiDaCount)).getText().toString());

        // all the right options and a wrong one as well: wrong
        exam.findViewById(R.id.tvKaoShiTiInfoLast).performClick();
        AppHost.idle();
        for (String option : new String[]{"违章指挥", "违章作业", "违反劳动纪律", "按时下班"}) {
            AppHost.tap(exam, option);
        }
        next(exam);
        // One extra option turns the answer wrong: no right answers and one error.
        assertEquals("√ 0", ((TextView) exam.findViewById(R.id.tvKaoShiTiRightCount)).getText().toString());
        assertEquals("X 1", ((TextView) exam.findViewById(R.id.tvKaoShiTiErrorCount)).getText().toString());
    }

    @Test
    public void openBookPaperShowsTheRightAnswer() {
        KaoShiListActivity list = openExams("zhangsan", "Zs123456");
        AppHost.tap(list, "公文写作规范测试");
        KaoShiTiInfoActivity exam = host.waitFor(KaoShiTiInfoActivity.class);
        // The open-book paper's first question starts with this text.
        AppHost.waitUntil(() -> AppHost.shows(exam, "请示应当"));
        // Picks a wrong option; the revealed answer is A, and the wrong pick counts as one error.
        AppHost.tap(exam, "一文多事");
        exam.findViewById(R.id.tvKaoShiTiShowAnswer).performClick();
        AppHost.idle();
        assertEquals(View.VISIBLE, exam.findViewById(R.id.llKaoShiTiInfoAnswer).getVisibility());
        assertEquals("A", ((TextView) exam.findViewById(R.id.tvKaoShiTiInfoRight)).getText().toString());
        assertEquals("X 1", ((TextView) exam.findViewById(R.id.tvKaoShiTiErrorCount)).getText().toString());
    }

    @Test
    public void countdownSubmitsAtZero() throws Exception {
        // lisi's safety exam is timed, so the countdown is shown.
        KaoShiTiInfoActivity exam = takeSafetyExam("lisi", "123456");
        assertEquals(View.VISIBLE, exam.findViewById(R.id.tvKaoShiCountDown).getVisibility());
        AppHost.tap(exam, "119");
        // Sets the private seconds-left field to 2 through reflection, so the countdown runs out
        // within a few ticks and the exam is handed in.
        Field left = KaoShiTiInfoActivity.class.getDeclaredField("kaoShiTotalSecond");
        left.setAccessible(true);
        left.setInt(exam, 2);
        AppHost.waitToast("交卷时间已到");
        KaoShiDetailActivity result = host.waitFor(KaoShiDetailActivity.class);
        // Only question 1 was answered, and right; one of four questions on a 100-point paper
        // gives 25, stored on sheet er6.
        AppHost.waitUntil(() -> "25".contentEquals(((TextView) result.findViewById(R.id.tvKaoShiDetailScore)).getText()));
        assertEquals("1", sheet("er6").get("whetherExam").getAsString());
        assertEquals(25, sheet("er6").get("objectivesScore").getAsInt());
    }

    @Test
    public void showsAFinishedExamsResultAndAnswers() {
        KaoShiListActivity list = openExams("zhangsan", "Zs123456");
        // Finished exams are under the second tab.
        list.findViewById(R.id.flMeetingListTab1).performClick();
        AppHost.tap(list, "2024年第一季度保密知识考试");
        KaoShiDetailActivity result = host.waitFor(KaoShiDetailActivity.class);
        AppHost.waitUntil(() -> AppHost.shows(result, "1. 国家秘密的密级分为"));
        // The result screen shows the stored score 50 and the answered questions with their texts.
        assertEquals("50", ((TextView) result.findViewById(R.id.tvKaoShiDetailScore)).getText().toString());
        assertTrue(AppHost.shows(result, "涉密文件可以通过普通微信群传递"));
    }
}
