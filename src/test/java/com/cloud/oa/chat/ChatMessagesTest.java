/*
 * Tests what the user can do with chat messages: tapping phone numbers and links, forwarding,
 * sending link cards, opening work and tip cards, receiving shares from other apps, switching
 * chats by intent, reopening a chat from a failed-send notification, and opening and saving a
 * file. Before each test the IM service is reset and the user logs in, so every conversation
 * starts empty. Incoming messages are injected with TIMStandIn.deliver before the chat opens.
 * Outcomes are read from conversation histories, started intents, toasts, the clipboard,
 * notifications and saved files.
 */
package com.cloud.oa.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.component.receiver.PushBroadcastReceiver;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.chats.SelectContactsActivity;
import com.cloud.oa.ui.activity.chats.SendChatLinkActivity;
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity;
import com.cloud.oa.ui.activity.my.feedback.FeedBackDetailsActivity;
import com.cloud.oa.ui.activity.webview.H5Activity;
import com.cloud.oa.utils.IntentKey;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Chat: acting on messages, forwarding, link and custom cards, shares, notifications. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest extends ServerTestBase {

    /**
     * host and main are recreated before every test, so no screen carries over from one test to
     * the next.
     */
    private AppHost host;
    private MainFrameActivity main;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        TIMStandIn.reset(); // a new IM service: its registered accounts and groups, no conversations
        host = new AppHost();
        main = ChatHelper.login(host, server, "zhangsan", "Zs123456");
    }

    /**
     * Delivers a custom message from the given sender into its one-to-one chat with zhangsan.
     * Idling lets it reach the conversation before a chat is opened.
     */
    private static void deliverCustom(String from, String json) {
        TIMStandIn.deliver(from, TIMConversationType.C2C, "zhangsan", MessageInfoUtil.buildCustomMessage(json).getTIMMessage());
        AppHost.idle();
    }

    /** Taps the clickable part of a message text that reads part. */
    private static void tapSpan(View messages, String text, String part) {
        ChatHelper.waitText(messages, text);
        TextView tv = (TextView) ChatHelper.find(messages, text);
        Spanned s = (Spanned) tv.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(part)) {
                span.onClick(tv);
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no span " + part);
    }

    /**
     * Waits for the department row, gives the picker 300 ms of looper time, then taps the
     * department and the colleague under it. Callers rely on the tap on the colleague to finish
     * the picker.
     */
    private static void pickWangwu(SelectContactsActivity picker) {
        View root = picker.getWindow().getDecorView();
        ChatHelper.waitText(root, "综合办公室  (");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ChatHelper.tap(root, "综合办公室  (");
        ChatHelper.tap(root, "王五");
    }

    @Test
    public void phoneNumbersAndLinksInMessages() {
        // The phone number inside the text becomes a clickable span that tapSpan can reach.
        ChatHelper.deliverText("lisi", TIMConversationType.C2C, "zhangsan", "有事打我13800000002");
        String link = server.url() + "h5/pages/notice";
        ChatHelper.deliverText("lisi", TIMConversationType.C2C, "zhangsan", "通知见" + link);
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);

        tapSpan(chat.getMessageLayout(), "有事打我", "13800000002");
        List<String> items = AppHost.texts(AppHost.overlay());
        assertTrue(items.toString(), items.containsAll(List.of("复制", "拨号", "发短信", "创建新的联系人", "添加到现有联系人")));
        ChatHelper.clickItem(AppHost.overlay(), "复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000002", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Choosing an item closes the menu, so the span is tapped again before the next action.
        tapSpan(chat.getMessageLayout(), "有事打我", "13800000002");
        ChatHelper.clickItem(AppHost.overlay(), "拨号");
        Intent dial = AppHost.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        // The link is tapped by its full URL, which becomes its own span after the "通知见" prefix.
        tapSpan(chat.getMessageLayout(), "通知见", link);
        Intent web = AppHost.nextStarted();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals(link, web.getStringExtra(IntentKey.h5url));
        // The isNoPinJieLink extra is set to true for a link opened from a message.
        assertTrue(web.getBooleanExtra(IntentKey.isNoPinJieLink, false));
    }

    @Test
    public void forwardAMessageToAColleague() {
        ChatHelper.deliverText("lisi", TIMConversationType.C2C, "zhangsan", "合同在附件里");
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);
        // The chat screen is kept so the picker's result can be delivered to it after forwarding.
        ChatActivity screen = (ChatActivity) host.top();
        ChatHelper.waitText(chat.getMessageLayout(), "合同在附件里");
        ChatHelper.find(chat.getMessageLayout(), "合同在附件里").performLongClick();
        AppHost.idle();
        ChatHelper.clickItem(AppHost.overlay(), "转发");
        SelectContactsActivity picker = host.waitFor(SelectContactsActivity.class);
        pickWangwu(picker);
        assertTrue(picker.isFinishing());
        AppHost.deliverResult(picker, screen);
        AppHost.waitUntil(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The forwarded message reaches wangwu's conversation as a text element with the same
        // text.
        assertEquals("合同在附件里", ((TIMTextElem) ChatHelper.last(TIMConversationType.C2C, "wangwu").getElement(0)).getText());
    }

    @Test
    public void linkCardIsSentAndOpensItsPage() {
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);
        View root = host.top().getWindow().getDecorView();
        AppHost.click(root, "+");
        AppHost.click(root, "链接");
        SendChatLinkActivity link = host.waitFor(SendChatLinkActivity.class);
        View page = link.getWindow().getDecorView();
        // the birthday template needs a colleague first
        AppHost.click(page, "生日祝福");
        AppHost.click(page, "发送");
        assertEquals("请选择过生日的伙伴", ShadowToast.getTextOfLatestToast());

        // The "其他" template takes a free title, content and URL. With these filled, send succeeds
        // and the screen closes.
        AppHost.click(page, "其他");
        String url = server.url() + "h5/pages/apps/news/newsDetail?id=nw1";
        ((EditText) link.findViewById(R.id.etTitle)).setText("制度更新");
        ((EditText) link.findViewById(R.id.etContent)).setText("请阅读新版考勤制度");
        ((EditText) link.findViewById(R.id.etUrl)).setText(url);
        AppHost.click(page, "发送");
        assertTrue(link.isFinishing());

        String json = new String(((TIMCustomElem) ChatHelper.last(TIMConversationType.C2C, "lisi").getElement(0)).getData());
        // The sent link card is custom JSON with type "link" and typeLink 3 for this template.
        assertTrue(json, json.contains("\"type\":\"link\"") && json.contains("\"typeLink\":3"));
        ChatHelper.waitText(chat.getMessageLayout(), "制度更新");
        ChatHelper.tap(chat.getMessageLayout(), "制度更新");
        Intent web = AppHost.nextStarted();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(IntentKey.h5url));
    }

    @Test
    public void workAndTipCardsOpenTheirScreens() {
        // A work card whose jsonData names a business type and id. Tapping it opens the feedback
        // details for id fb1.
        deliverCustom("admin", "{\"type\":\"work\",\"title\":\"意见反馈已回复\",\"content\":\"您的反馈已处理\","
                + "\"published\":\"2024-05-10\",\"jsonData\":{\"businessType\":\"feedback\",\"id\":\"fb1\"}}");
        deliverCustom("admin", "{\"type\":\"tip\",\"title\":\"考勤提醒\",\"content\":\"您今天还未打卡\",\"published\":\"2024-05-10\"}");
        deliverCustom("admin", "{\"type\":\"tip\",\"title\":\"系统提醒\",\"content\":\"系统将于今晚维护\",\"published\":\"2024-05-10\"}");
        ChatLayout chat = ChatHelper.openChat(host, main, "admin", "消息中心", false);
        View list = chat.getMessageLayout();
        // Waiting for the last delivered card means all three are shown.
        ChatHelper.waitText(list, "系统提醒");

        ChatHelper.tap(list, "意见反馈已回复");
        Intent feedback = AppHost.nextStarted();
        assertEquals(FeedBackDetailsActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("fb1", feedback.getStringExtra(IntentKey.feedBackId));

        ChatHelper.tap(list, "考勤提醒");
        assertEquals(KaoQinActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // a tip without 打卡 opens nothing
        ChatHelper.find(list, "系统提醒").performClick();
        AppHost.idle();
        // nextStarted returns null here because tapping that tip started no activity.
        assertEquals(null, AppHost.nextStarted());
    }

    @Test
    public void textAndPhotoSharedFromAnotherAppAreSentToThePickedColleague() throws Exception {
        // The shared text has an inner space and a trailing newline. It is sent as "周报已提交", with
        // both removed.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "周报 已提交\n");
        // The manifest resolves a plain-text ACTION_SEND to SelectContactsActivity first, so the
        // test can start it as another app would.
        assertEquals(SelectContactsActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(send, 0).get(0).activityInfo.name);
        SelectContactsActivity picker = host.start(SelectContactsActivity.class,
                new Intent(send).setClass(app, SelectContactsActivity.class));
        pickWangwu(picker);
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ChatHelper.waitText(((ChatLayout) chat.findViewById(R.id.chatLayout)).getMessageLayout(), "周报已提交");
        assertEquals("周报已提交", ((TIMTextElem) ChatHelper.last(TIMConversationType.C2C, "wangwu").getElement(0)).getText());

        // a gallery app sends its photo's own type, not image/*
        java.io.File photo = new java.io.File(app.getCacheDir(), "IMG_0200.jpg");
        // The file holds only a few bytes, not a real JPEG. The test checks only that its path is
        // sent.
        java.nio.file.Files.write(photo.toPath(), "jpeg".getBytes());
        send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(photo));
        pickWangwu(host.start(SelectContactsActivity.class, new Intent(send).setClass(app, SelectContactsActivity.class)));
        host.waitFor(ChatActivity.class);
        AppHost.waitUntil(() -> ChatHelper.last(TIMConversationType.C2C, "wangwu").getElement(0) instanceof TIMImageElem);
        // The image element keeps the shared file's own path.
        assertEquals(photo.getPath(), ChatHelper.last(TIMConversationType.C2C, "wangwu").getElement(0).getPath());
    }

    @Test
    public void aNewIntentSwitchesTheChatWithoutSendingTheOldShareAgain() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "周报已提交");
        pickWangwu(host.start(SelectContactsActivity.class, new Intent(send).setClass(app, SelectContactsActivity.class)));
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ChatHelper.waitText(((ChatLayout) chat.findViewById(R.id.chatLayout)).getMessageLayout(), "周报已提交");

        ChatInfo lisi = new ChatInfo();
        lisi.setType(TIMConversationType.C2C);
        lisi.setId("lisi");
        lisi.setChatName("李四");
        // A new intent carrying lisi's chat info switches the open chat to lisi without starting a
        // new screen.
        host.newIntent(chat, new Intent(app, ChatActivity.class).putExtra(IntentKey.chatInfo, lisi));
        assertTrue(AppHost.texts(chat.findViewById(R.id.chatLayout)).contains("李四"));
        // lisi's conversation stays empty, so the earlier shared text was not sent again on the
        // new intent.
        assertTrue(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "lisi").getMessages().isEmpty());

        // an intent without chat info closes the chat
        host.newIntent(chat, new Intent(app, ChatActivity.class));
        assertEquals("聊天信息为空", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void notSentNotificationReopensTheChat() {
        ChatLayout chat = ChatHelper.openChat(host, main, "g1", "综合办公室工作群", true);
        // zhangsan has left the group: the send fails
        TIMStandIn.addGroup("g1", "综合办公室工作群", "", "", "", List.of("wangwu"));
        chat.getInputLayout().getInputText().setText("收到");
        AppHost.click(chat, "发送");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A failed send posts exactly one notification.
        AppHost.waitUntil(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("消息未发送成功，点击查看>>", shadowOf(n).getContentText().toString());

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The notification's saved intent is handed to PushBroadcastReceiver, which opens a fresh
        // ChatActivity for g1 rather than reusing the old one.
        new PushBroadcastReceiver().onReceive(app, tap);
        ChatActivity again = host.waitFor(ChatActivity.class);
        assertEquals("g1", ChatActivity.Companion.getConversationId());
        assertTrue(again != chat.getContext());
    }

    @Test
    public void openAndSaveAReceivedFile() throws Exception {
        java.io.File doc = new java.io.File(app.getCacheDir(), "会议纪要.pdf");
        java.nio.file.Files.write(doc.toPath(), "纪要".getBytes());
        // The file message is built from a local path, and its name shows as "[文件]会议纪要.pdf".
        TIMStandIn.deliver("lisi", TIMConversationType.C2C, "zhangsan", MessageInfoUtil.buildFileMessage(doc.getPath()).getTIMMessage());
        AppHost.idle();
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);
        ChatHelper.waitText(chat.getMessageLayout(), "[文件]会议纪要.pdf");
        ChatHelper.tap(chat.getMessageLayout(), "[文件]会议纪要.pdf");
        Intent open = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The viewing intent's type comes from the .pdf name.
        assertEquals("application/pdf", open.getType());

        ChatHelper.find(chat.getMessageLayout(), "[文件]会议纪要.pdf").performLongClick();
        AppHost.idle();
        ChatHelper.clickItem(AppHost.overlay(), "保存");
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "会议纪要.pdf");
        // "保存" copies the file into the public downloads folder under the same name, with its
        // content intact.
        assertEquals("纪要", new String(java.nio.file.Files.readAllBytes(saved.toPath())));
    }
}
