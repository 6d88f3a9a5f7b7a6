package com.cloud.oa.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.home.meeting.MeetingDetailActivity;
import com.cloud.oa.ui.activity.home.meeting.MeetingListActivity;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Meetings (H1–H6) and QR scanning (O6), from the home menu 会议中心 and My → 扫一扫, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the short lists is laid out
public class MeetingJobsTest extends ServerTestBase {
    private final AppHost host = new AppHost();

    @Before
    public void nearRoom() {
        // about 95 m from 第一会议室 (range 300 m)
        LocationClient.setTestLocation(34.2658, 108.9541, "陕西省", "西安市", "中国陕西省西安市碑林区东大街");
    }

    private MeetingListActivity openMeetings(String user, String password) {
        MainFrameActivity main = OaSession.logIn(host, server.url(), user, password);
        OaSession.tap(main, "会议中心");
        return host.waitFor(MeetingListActivity.class);
    }

    private MeetingDetailActivity openMeeting(String user, String password, String title) {
        MeetingListActivity list = openMeetings(user, password);
        OaSession.tap(list, title);
        MeetingDetailActivity detail = host.waitFor(MeetingDetailActivity.class);
        AppHost.waitUntil(() -> OaSession.shows(detail, "开始时间："));
        return detail;
    }

    private static TextView button(Activity detail) {
        return detail.findViewById(R.id.tvTongYi);
    }

    private JsonObject meeting(String id) {
        return server.store().byId("meetings", id);
    }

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
        MeetingListActivity list = openMeetings("zhangsan", "Zs123456");
        AppHost.waitUntil(() -> OaSession.shows(list, "本周工作例会"));
        assertTrue(OaSession.shows(list, "季度安全生产工作会"));
        assertFalse(OaSession.shows(list, "月度工作总结会"));

        list.findViewById(R.id.flTab1).performClick();
        AppHost.waitUntil(() -> OaSession.shows(list, "月度工作总结会"));
        assertTrue(OaSession.shows(list, "档案管理专题会"));

        list.findViewById(R.id.flTab0).performClick();
        EditText search = list.findViewById(R.id.etMeetingListSearchContent);
        search.setText("例会");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHost.waitUntil(() -> !OaSession.shows(list, "季度安全生产工作会"));
        assertTrue(OaSession.shows(list, "本周工作例会"));
    }

    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                java.util.Map.of(EncodeHintType.CHARACTER_SET, "utf-8"));
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        return b;
    }

    private ScanQRCodeActivity openScanner(MainFrameActivity main) {
        AppHost.click(main.getWindow().getDecorView(), "我的");
        OaSession.tap(main, "扫一扫");
        return host.waitFor(ScanQRCodeActivity.class);
    }

    @Test
    public void scanShowsPlainTextAndSignsInWithMeetingCode() throws Exception {
        MainFrameActivity main = OaSession.logIn(host, server.url(), "lisi", "123456");
        ScanQRCodeActivity scan = openScanner(main);
        ((ZXingView) scan.findViewById(R.id.mZXingView)).decodeQRCode(qr("会议室WiFi密码12345678"));
        NoBusinessQRCodeActivity text = host.waitFor(NoBusinessQRCodeActivity.class);
        assertEquals("会议室WiFi密码12345678", ((TextView) text.findViewById(R.id.tvQRCodeResult)).getText().toString());

        scan = openScanner(main);
        String code = AesUtils.encrypt("{\"bsm\":\"qtyt\",\"businessType\":\"meeting\",\"id\":\"mt1\"}");
        ((ZXingView) scan.findViewById(R.id.mZXingView)).decodeQRCode(qr(code));
        MeetingDetailActivity detail = host.waitFor(MeetingDetailActivity.class);
        OaSession.waitToast("签到成功");
        assertTrue(signed("mt1", "u2"));
        AppHost.waitUntil(() -> "已签到".contentEquals(button(detail).getText()));
    }

    @Test
    public void approverRefusesEmptyReasonThenApproves() {
        MeetingDetailActivity detail = openMeeting("wangwu", "Ww123456", "季度安全生产工作会");
        AppHost.waitUntil(() -> "审批".contentEquals(button(detail).getText()));
        AppHost.click(detail.getWindow().getDecorView(), "驳回");
        View dialog = AppHost.overlay();
        ((EditText) dialog.findViewById(R.id.et_hint_edit_dialog_content)).setText("  ");
        dialog.findViewById(R.id.tv_hint_edit_dialog_confirm).performClick();
        AppHost.idle();
        OaSession.waitToast("请输入驳回事由");
        assertEquals("0", meeting("mt2").get("status").getAsString());
        dialog.findViewById(R.id.tv_hint_edit_dialog_cancel).performClick();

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
        AppHost.waitUntil(() -> OaSession.shows(detail, "本月重点工作均按计划完成"));
        AppHost.waitUntil(() -> server.store().byId("meetings", "mt3").getAsJsonObject("summary")
                .getAsJsonArray("readerIds").toString().contains("u1"));

        OaSession.tap(detail, "mt3-minutes.txt");
        java.io.File file = new java.io.File(com.cloud.oa.utils.file.FileUtil.downloadFileDir + "mt3-minutes.txt");
        AppHost.waitUntil(file::exists);
        AppHost.waitUntil(() -> file.length() > 0);
    }
}
