/*
 * Tests the customer-service centre reached from the My tab, using the disk package's Session for
 * logging in, clicking, seeding media and picking photos. Before each test, openCustomerService
 * restarts the server so its feedback records start from the seed. It then logs in as zhangsan,
 * taps 我的 and 客服中心, and waits for the 功能建议 type tab. The tests cover filtering by type and search,
 * keeping the human agent, submitting feedback with a photo, ending voice input, and listing the
 * user's own feedback. Records written by the app are checked in the server's feedbacks store.
 */
package com.cloud.oa.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.disk.Session;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.my.CustomerServiceActivity;
import com.cloud.oa.ui.activity.my.feedback.FeedBackActivity;
import com.cloud.oa.ui.activity.my.feedback.FeedBackDetailsActivity;
import com.cloud.oa.ui.activity.my.feedback.FeedBackListActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Feedback and customer service from My → 客服中心, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the My page's whole menu is laid out
public class FeedBackTest extends ServerTestBase {
    private Session s;
    /**
     * The customer-service screen; the tests use its search field and its title-bar button.
     */
    private CustomerServiceActivity service;

    @Before
    public void openCustomerService() throws Exception {
        stopServer();
        startServer();
        s = Session.login(server);
        // Looks for 我的 only inside the main frame's tab group, so a same-named text elsewhere is
        // not tapped.
        AppHost.tap(s.main.findViewById(R.id.rgMainFrameTab), "我的");
        s.click("客服中心");
        service = s.host.waitFor(CustomerServiceActivity.class);
        s.waitText("功能建议");
    }

    private List<String> shown() {
        return AppHost.texts(s.root());
    }

    @Test
    public void browsesPublishedFeedbackByTypeAndSearch() {
        s.waitText("希望增加深色模式");
        // The default type lists its own entries only; the disabled type 其他（停用） is not shown as a
        // tab.
        assertFalse(shown().contains("其他（停用）"));
        assertFalse(shown().contains("忘记密码怎么办？"));
        s.click("账号与登录");
        s.waitText("忘记密码怎么办？");
        assertTrue(shown().contains("如何修改登录密码？"));
        assertFalse(shown().contains("希望增加深色模式"));
        ((EditText) service.findViewById(R.id.etCSSearchContent)).setText("修改");
        // The search runs within the selected type and keeps only the rows containing 修改.
        service.findViewById(R.id.tvCSSearchContent).performClick();
        AppHost.waitUntil(() -> !shown().contains("忘记密码怎么办？"));
        assertTrue(shown().contains("如何修改登录密码？"));
    }

    @Test
    public void humanAgentIsKeptForTenMinutes() {
        // The title-bar button opens a chat with a human agent, whose id is kept in UserShared.
        service.findViewById(R.id.ivTitleBarRight).performClick();
        s.host.waitFor(ChatActivity.class);
        String agent = UserShared.getKeFuImId();
        assertTrue(List.of("wangwu", "lisi").contains(agent)); // the enabled agents only
        assertEquals(agent, ChatActivity.Companion.getConversationId());
        s.host.close(s.host.top());
        // Reopening at once must give the same agent, both in the chat and in UserShared.
        service.findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.waitUntil(() -> { s.host.follow(); return s.host.top() instanceof ChatActivity; });
        assertEquals(agent, ChatActivity.Companion.getConversationId());
        assertEquals(agent, UserShared.getKeFuImId());
    }

    @Test
    public void submitsFeedbackWithAlbumPhoto() throws Exception {
        // A single image, so the picker grid should list one item.
        Session.media("IMG_0100.jpg", "image/jpeg");
        s.click("我要反馈");
        FeedBackActivity form = s.host.waitFor(FeedBackActivity.class);
        s.waitText("使用问题");
        s.click("使用问题");
        EditText text = form.findViewById(R.id.etFeedBackContent);
        // Three characters, under the ten-character minimum, so submitting only shows the toast.
        text.setText("太短了");
        s.click("提交");
        AppHost.waitToast("反馈内容不少于10个字");

        GridView photos = form.findViewById(R.id.gvFeedBackPhoto);
        // Position 0 of the photo grid is the add cell, which opens the source menu.
        photos.performItemClick(null, 0, 0); // the add cell
        AppHost.idle();
        Session.clickOverlay("从相册选择");
        s.pickFirstPhoto(form, 1, "完成(1/4)");

        text.setText("审批流程页面偶尔打不开，请帮忙看看");
        s.click("提交");
        AppHost.waitToast("提交成功");
        // Exactly one record must hold this text. Its type fbt2 matches the 使用问题 tab picked above,
        // u1 is the logged-in user, and the image path ends with the uploaded file's name.
        List<JsonObject> mine = server.store().where("feedbacks", f -> "审批流程页面偶尔打不开，请帮忙看看".equals(f.get("context").getAsString()));
        assertEquals(1, mine.size());
        JsonObject fb = mine.get(0);
        assertEquals("fbt2", fb.get("typeId").getAsString());
        assertEquals("u1", fb.get("createById").getAsString());
        String img = fb.get("img").getAsString();
        assertTrue(img, img.startsWith("/userfiles/feedback/app/") && img.endsWith("IMG_0100.jpg"));
    }

    @Test
    public void voiceInputEndingWithoutTextKeepsTypedText() {
        s.click("我要反馈");
        FeedBackActivity form = s.host.waitFor(FeedBackActivity.class);
        EditText text = form.findViewById(R.id.etFeedBackContent);
        text.setText("打卡时定位");
        // Granting the microphone permission lets the voice button open its dialog without a
        // permission prompt.
        org.robolectric.Shadows.shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        form.findViewById(R.id.ivFeedBackVoice).performClick();
        AppHost.waitUntil(() -> form.voiceInputDialog.isShowing()); // the recogniser is ready
        // Stopping before any speech is recognised must leave the typed text as it was.
        form.voiceInputDialog.getTvStop().performClick();
        AppHost.waitUntil(() -> !form.voiceInputDialog.isShowing());
        AppHost.idle();
        assertEquals("打卡时定位", text.getText().toString());
    }

    @Test
    public void myFeedbackListsOnlyMineAndOpensReplies() {
        s.click("我的反馈");
        s.host.waitFor(FeedBackListActivity.class);
        s.waitText("会议室预约页面加载较慢，希望能优化一下");
        assertTrue(shown().contains("考勤统计页面的日期无法切换到上个月"));
        assertFalse(shown().contains("通讯录里找不到新入职同事的信息")); // lisi's
        s.click("会议室预约页面加载较慢，希望能优化一下");
        s.host.waitFor(FeedBackDetailsActivity.class);
        // The texts are joined, so the reply counts as shown when 下个版本 appears anywhere within a
        // longer text.
        AppHost.waitUntil(() -> String.join("|", shown()).contains("下个版本"));
    }
}
