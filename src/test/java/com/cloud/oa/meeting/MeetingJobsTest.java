/*
 * Tests the meeting centre and QR scanning against the test server: list tabs and search, meeting
 * details with the rules dialog and location-based sign-in, participant profiles, applying for a
 * meeting through wheel and people pickers, approval and minutes. Before each test, the device
 * location is set near the meeting room through the location client's test hook, and some tests
 * move it away and back. After each test, every screen left open is closed, so the pages' refresh
 * timers stop. Assertions read the server store through meeting() and signed(), so they check what
 * the app actually saved. One detail button, found by button(), carries the sign-in and approval
 * states the tests wait on.
 */
package com.cloud.oa.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.home.meeting.ApplyMeetActivity;
import com.cloud.oa.ui.activity.home.meeting.MeetingDetailActivity;
import com.cloud.oa.ui.activity.home.meeting.MeetingListActivity;
import com.cloud.oa.ui.activity.home.meeting.SelectPeopleActivity;
import com.cloud.oa.ui.activity.my.UserInfoActivity;
import com.cloud.oa.ui.activity.my.qrcode.NoBusinessQRCodeActivity;
import com.cloud.oa.ui.activity.my.qrcode.ScanQRCodeActivity;
import com.cloud.oa.utils.AesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Meetings and QR scanning, from the home menu 会议中心 and My → 扫一扫, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the short lists is laid out
public class MeetingJobsTest extends ServerTestBase {
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh tracker.
     */
    private final AppHost host = new AppHost();

    /**
     * Also called in the middle of a test to move the device back into range.
     */
    @Before
    public void nearRoom() {
        // about 95 m from 第一会议室 (range 300 m)
        LocationClient.setTestLocation(34.2658, 108.9541, "陕西省", "西安市", "中国陕西省西安市碑林区东大街");
    }

    /**
     * Closing the top screen repeatedly until none is left also closes the screens below it.
     */
    @After
    public void closeScreens() {
        // The app's process ends with the test: its screens' refresh timers stop with them, as they would
        // otherwise go on asking with this test's login into the next test of the class.
        for (Activity a = host.top(); a != null; a = host.top()) {
            host.close(a);
        }
    }

    /**
     * Logs in as the given user and opens the meeting list from the home menu.
     */
    private MeetingListActivity openMeetings(String user, String password) {
        MainFrameActivity main = AppHost.logIn(host, server.url(), user, password);
        OaSession.tap(main, "会议中心");
        return host.waitFor(MeetingListActivity.class);
    }

    /**
     * The detail page fills from the server; the start-time label appears only once it has.
     */
    private MeetingDetailActivity openMeeting(String user, String password, String title) {
        MeetingListActivity list = openMeetings(user, password);
        OaSession.tap(list, title);
        MeetingDetailActivity detail = host.waitFor(MeetingDetailActivity.class);
        AppHost.waitUntil(() -> AppHost.shows(detail, "开始时间："));
        return detail;
    }

    /**
     * The single action button of the detail page; its text shows the state, such as sign in, out
     * of range, signed in, approve or scan to sign in.
     */
    private static TextView button(Activity detail) {
        return detail.findViewById(R.id.tvTongYi);
    }

    private JsonObject meeting(String id) {
        return server.store().byId("meetings", id);
    }

    /**
     * Returns true only if the meeting's signs array in the store holds an entry with this user
     * id.
     */
    private boolean signed(String meetingId, String userId) {
        for (JsonElement e : meeting(meetingId).getAsJsonArray("signs")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listsMyMeetingsByTabAndSearchesByTitle() {
        // The first tab shows two of the test user's meetings but not the one listed under the
        // second tab.
        MeetingListActivity list = openMeetings("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> AppHost.shows(list, "本周工作例会"));
        assertTrue(AppHost.shows(list, "季度安全生产工作会"));
        assertFalse(AppHost.shows(list, "月度工作总结会"));

        // The second tab lists that other meeting and one more.
        list.findViewById(R.id.flTab1).performClick();
        AppHost.waitUntil(() -> AppHost.shows(list, "月度工作总结会"));
        assertTrue(AppHost.shows(list, "档案管理专题会"));

        // The text reaches both pages as it is typed, so the refresh on returning to the first tab
        // and the submitted search ask for the same rows, whichever answer lands last.
        EditText search = list.findViewById(R.id.etMeetingListSearchContent);
        search.setText("例会");
        list.findViewById(R.id.flTab0).performClick();
        // The search is submitted after switching back to the first tab, and the test waits until
        // the non-matching row is gone.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitUntil(() -> !AppHost.shows(list, "季度安全生产工作会"));
        assertTrue(AppHost.shows(list, "本周工作例会"));
    }

    @Test
    public void showsMeetingWithRulesOnceAndSignsInOnlyInRange() {
        // The rules text of the meeting's discipline, used to find the rules dialog.
        String rule = "参会人员须提前5分钟到场并签到";
        MeetingListActivity list = openMeetings("zhangsan", "Zs123456");
        OaSession.tap(list, "本周工作例会");
        MeetingDetailActivity detail = host.waitFor(MeetingDetailActivity.class);
        // the rules open by themselves on the first visit, over the meeting's info and participants
        OaSession.waitFor(() -> OaSession.popup(rule) != null);
        // The texts are the assertion messages, so a failure names which part of the page is
        // missing.
        for (String text : new String[]{"开始时间：", "行政楼3楼301-第一会议室", "各部门汇报本周工作完成情况", "张三", "李四"}) {
            assertTrue(text, AppHost.shows(detail, text));
        }
        // Closes the rules dialog so the detail page can be used.
        OaSession.popup(rule).findViewById(R.id.tv_hint_dialog_confirm).performClick();

        // Out of range the button refuses sign-in once a fix has come after the sign-in range,
        // which may take the page's own location (3 s) and refresh (5 s) timers.
        LocationClient.setTestLocation(34.30, 108.90, "陕西省", "西安市", "中国陕西省西安市未央区");
        OaSession.waitFor(() -> "超出签到范围".contentEquals(button(detail).getText()));
        // Clicking while out of range signs nothing: the store still has no sign-in for user u1.
        button(detail).performClick();
        AppHost.idle();
        assertFalse(signed("mt1", "u1"));
        nearRoom();
        OaSession.waitFor(() -> "签到".contentEquals(button(detail).getText()));
        button(detail).performClick();
        // Back in range the button offers sign-in, and the click is confirmed by a toast and by
        // the store.
        AppHost.waitToast("签到成功");
        assertTrue(signed("mt1", "u1"));

        // opened again: signed in, and the rules stay closed
        host.close(detail);
        OaSession.tap(list, "本周工作例会");
        MeetingDetailActivity again = host.waitFor(MeetingDetailActivity.class);
        OaSession.waitFor(() -> "已签到".contentEquals(button(again).getText()));
        assertNull(OaSession.popup(rule));
    }

    @Test
    public void opensParticipantsProfile() {
        MeetingDetailActivity detail = openMeeting("zhangsan", "Zs123456", "本周工作例会");
        // Tapping a participant's name opens that user's profile, which loads the department from
        // the server.
        OaSession.tap(detail, "李四");
        UserInfoActivity info = host.waitFor(UserInfoActivity.class);
        OaSession.waitFor(() -> AppHost.shows(info, "人力资源部"));
        assertTrue(AppHost.shows(info, "李四"));
    }

    @Test
    public void appliesForMeetingWithPeopleFromOrgTree() {
        MeetingListActivity list = openMeetings("zhangsan", "Zs123456");
        OaSession.tap(list, "会议申请");
        ApplyMeetActivity apply = host.waitFor(ApplyMeetActivity.class);
        // the layout's bindings attach its clicks on the first frame
        OaSession.waitFor(() -> apply.findViewById(R.id.btApply).hasOnClickListeners());
        ((EditText) apply.findViewById(R.id.et_title)).setText("项目启动会");
        // The meeting is set for tomorrow from 9 to 10.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        pickTime(apply, R.id.tvStartTime, day, 9);
        pickTime(apply, R.id.tvEndTime, day, 10);
        pickWheel(apply, R.id.tvRoom, "第一会议室");
        pickWheel(apply, R.id.tvDiscipline, "常规会议纪律");
        // Picks this sign-in option, which is saved as signType "1".
        apply.findViewById(R.id.rb_sd).performClick();

        // the minutes taker: one person, ticked in an opened department
        SelectPeopleActivity taker = pickPeople(apply, R.id.tvMinutesPeople);
        // Opens a department so its members are listed, then ticks the box in the member's row.
        OaSession.tap(taker, "综合办公室");
        OaSession.waitFor(() -> AppHost.shows(taker, "张三"));
        ((View) AppHost.findHolding(taker.getWindow().getDecorView(), "张三").getParent())
                .findViewById(R.id.cb_check).performClick();
        handBack(taker, apply);
        OaSession.waitFor(() -> AppHost.shows(apply, "张三"));

        // Applying without participants is refused with a toast, and nothing is saved.
        apply.findViewById(R.id.btApply).performClick();
        AppHost.waitToast("请选择参会人员");
        assertTrue(server.store().where("meetings", m -> "项目启动会".equals(m.get("title").getAsString())).isEmpty());

        SelectPeopleActivity everyone = pickPeople(apply, R.id.tvSelectPeople);
        // Selecting all puts every user in the tree on the list, and the form reports the count of
        // 4.
        everyone.findViewById(R.id.cb_all).performClick();
        handBack(everyone, apply);
        OaSession.waitFor(() -> AppHost.shows(apply, "4人参加会议"));
        apply.findViewById(R.id.btApply).performClick();
        AppHost.waitToast("申请成功");
        JsonObject saved = server.store().where("meetings", m -> "项目启动会".equals(m.get("title").getAsString())).get(0);
        // The ids are saved in the order the picker returns them.
        assertEquals("[\"u3\",\"u1\",\"u2\",\"u4\"]", saved.get("personnelIds").toString());
        // The minutes taker, room and discipline chosen in the form are saved by their ids.
        assertEquals("u1", saved.get("summaryUserId").getAsString());
        assertEquals("r1", saved.get("roomId").getAsString());
        assertEquals("d1", saved.get("disciplineId").getAsString());
        assertEquals("1", saved.get("signType").getAsString());
        assertTrue(saved.get("startTime").getAsString().endsWith(" 09:00:00"));

        // a participant finds it among his meetings
        MeetingListActivity theirs = openMeetings("lisi", "123456");
        OaSession.waitFor(() -> AppHost.shows(theirs, "项目启动会"));
    }

    /** Sets the time picker the field opens to the day at the hour and confirms. */
    private static void pickTime(Activity apply, int field, Calendar day, int hour) {
        apply.findViewById(field).performClick();
        View picker = OaSession.popup("取消");
        List<NumberPicker> wheels = AppHost.wheels(picker);
        // Wheel order is year, month, day, hour, minute, second; Calendar.MONTH counts from 0, so
        // March (2) is set as 3.
        int[] values = {day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), hour, 0, 0};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        // Confirming writes the chosen time into the field that opened the picker.
        AppHost.click(picker, "确定");
    }

    /** Opens the field's wheel (asking the server for its choices) and takes the first choice, which must be the text. */
    private static void pickWheel(Activity apply, int field, String text) {
        apply.findViewById(field).performClick();
        // The choices arrive from the server after the wheel opens, so the test waits until the
        // popup's first label equals the text it wants.
        OaSession.waitFor(() -> {
            View wheel = OaSession.popup("完成");
            String[] labels = wheel == null ? null : ((NumberPicker) wheel.findViewById(R.id.wheelView)).getDisplayedValues();
            return labels != null && text.equals(labels[0]);
        });
        AppHost.click(OaSession.popup("完成"), "完成");
        // Confirming copies the chosen label into the form field, which is awaited.
        OaSession.waitFor(() -> text.contentEquals(((TextView) apply.findViewById(field)).getText()));
    }

    private SelectPeopleActivity pickPeople(Activity apply, int field) {
        apply.findViewById(field).performClick();
        SelectPeopleActivity people = host.waitFor(SelectPeopleActivity.class);
        // The org tree loads from the server; its top department shows once it has arrived.
        OaSession.waitFor(() -> AppHost.shows(people, "综合办公室"));
        return people;
    }

    private static void handBack(Activity people, Activity apply) {
        AppHost.click(people.getWindow().getDecorView(), "确定");
        // The picker finishes with a result; AppHost.deliverResult passes it to the apply screen,
        // which then shows the people picked.
        AppHost.deliverResult(people, apply);
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes a 300×300 QR matrix with the UTF-8 hint so Chinese text survives the round trip.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                java.util.Map.of(EncodeHintType.CHARACTER_SET, "utf-8"));
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Copies each module into the bitmap as opaque black or white, the picture the
                // scanner view decodes.
                b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        return b;
    }

    private ScanQRCodeActivity openScanner(MainFrameActivity main) {
        // Switches the main frame to its "my" tab, where the scan entry sits.
        AppHost.click(main.getWindow().getDecorView(), "我的");
        OaSession.tap(main, "扫一扫");
        return host.waitFor(ScanQRCodeActivity.class);
    }

    @Test
    public void scanShowsPlainTextAndSignsInWithMeetingCode() throws Exception {
        MainFrameActivity main = AppHost.logIn(host, server.url(), "lisi", "123456");
        ScanQRCodeActivity scan = openScanner(main);
        ((ZXingView) scan.findViewById(R.id.mZXingView)).decodeQRCode(qr("会议室WiFi密码12345678"));
        NoBusinessQRCodeActivity text = host.waitFor(NoBusinessQRCodeActivity.class);
        assertEquals("会议室WiFi密码12345678", ((TextView) text.findViewById(R.id.tvQRCodeResult)).getText().toString());

        scan = openScanner(main);
        // The app's own AES helper encrypts a meeting business code; scanning it opens that
        // meeting and signs the user in.
        String code = AesUtils.encrypt("{\"bsm\":\"qtyt\",\"businessType\":\"meeting\",\"id\":\"mt1\"}");
        ((ZXingView) scan.findViewById(R.id.mZXingView)).decodeQRCode(qr(code));
        MeetingDetailActivity detail = host.waitFor(MeetingDetailActivity.class);
        AppHost.waitToast("签到成功");
        // User u2, the logged-in user, is now in the meeting's signs.
        assertTrue(signed("mt1", "u2"));
        AppHost.waitUntil(() -> "已签到".contentEquals(button(detail).getText()));
    }

    @Test
    public void approverRefusesEmptyReasonThenApproves() {
        MeetingDetailActivity detail = openMeeting("wangwu", "Ww123456", "季度安全生产工作会");
        AppHost.waitUntil(() -> "审批".contentEquals(button(detail).getText()));
        // The reject entry opens a dialog asking for the reason.
        AppHost.click(detail.getWindow().getDecorView(), "驳回");
        View dialog = AppHost.overlay();
        ((EditText) dialog.findViewById(R.id.et_hint_edit_dialog_content)).setText("  ");
        dialog.findViewById(R.id.tv_hint_edit_dialog_confirm).performClick();
        AppHost.idle();
        // A reason of only spaces is refused with a toast and the meeting stays at status "0".
        AppHost.waitToast("请输入驳回事由");
        assertEquals("0", meeting("mt2").get("status").getAsString());
        dialog.findViewById(R.id.tv_hint_edit_dialog_cancel).performClick();

        // The action button approves the meeting: status becomes "2" and the approver's id is
        // saved.
        button(detail).performClick();
        // approved: the approver, also a participant, is now offered the QR sign-in of this meeting
        AppHost.waitUntil(() -> "扫码签到".contentEquals(button(detail).getText()));
        assertEquals("2", meeting("mt2").get("status").getAsString());
        assertEquals("u3", meeting("mt2").get("approveUserId").getAsString());
    }

    @Test
    public void readsMinutesAndOpensTheirFile() {
        MeetingListActivity list = openMeetings("zhangsan", "Zs123456");
        list.findViewById(R.id.flTab1).performClick();
        OaSession.tap(list, "月度工作总结会");
        MeetingDetailActivity detail = host.waitFor(MeetingDetailActivity.class);
        AppHost.waitUntil(() -> AppHost.shows(detail, "本月重点工作均按计划完成"));
        // Opening the minutes records the reader: user u1 is added to the summary's readerIds in
        // the store.
        AppHost.waitUntil(() -> server.store().byId("meetings", "mt3").getAsJsonObject("summary")
                .getAsJsonArray("readerIds").toString().contains("u1"));

        // Tapping the attachment downloads it into the download folder.
        OaSession.tap(detail, "mt3-minutes.txt");
        java.io.File file = new java.io.File(com.cloud.oa.utils.file.FileUtil.downloadFileDir + "mt3-minutes.txt");
        AppHost.waitUntil(file::exists);
        // The file can exist before its content is written, so a nonzero length is awaited as
        // well.
        AppHost.waitUntil(() -> file.length() > 0);
    }
}
