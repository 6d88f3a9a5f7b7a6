/*
 * Drives the chat screens through Robolectric as one logged-in user against a freshly reset IM
 * service that holds three incoming messages. Setup resets the service, delivers the messages and
 * only then logs in through the app host, so each test starts on the main frame with two unread
 * direct messages and one unread group message. Tests reach a chat either from a conversation row
 * or by calling goChat directly, then wait on the host for the ChatActivity. They check both the
 * shown texts and the IM side: pin flags, deleted conversations, friendship, drafts and sent
 * elements.
 */
package com.cloud.oa.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.chats.GroupInfoActivity;
import com.cloud.oa.ui.activity.my.UserInfoActivity;
import com.cloud.oa.ui.fragment.main.ConversationFragment;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat from the main frame as zhangsan, against the IM stand-in seeded from the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ServerTestBase {

    private AppHost host;
    private MainFrameActivity main;

    @Before
    public void logIn() {
        // Reset must come first: the deliveries and the login both read IM state, and leftovers
        // from another test would change the unread counts asserted later.
        TIMStandIn.reset(); // a new IM service: its registered accounts and groups, no conversations
        ChatHelper.deliverText("lisi", TIMConversationType.C2C, "zhangsan", "张三你好");
        ChatHelper.deliverText("lisi", TIMConversationType.C2C, "zhangsan", "下午开会");
        ChatHelper.deliverText("wangwu", TIMConversationType.Group, "g1", "请查看会议通知");
        host = new AppHost();
        // Logging in after the deliveries means the conversation list is built with all three
        // messages already waiting unread.
        main = ChatHelper.login(host, server, "zhangsan", "Zs123456");
    }

    /**
     * Clicks the tab label on the decor view, then returns the root view of the first
     * ConversationFragment attached to the main frame; get() throws if none is attached.
     */
    private View chatTab() {
        AppHost.click(main.getWindow().getDecorView(), "消息");
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationFragment).findFirst().get().getView();
    }

    /**
     * Collects every visible text of the chat's message list, so sender names appear alongside
     * message bodies.
     */
    private static List<String> messages(ChatActivity chat) {
        return AppHost.texts(((ChatLayout) chat.findViewById(R.id.chatLayout)).getMessageLayout());
    }

    private static TIMConversation conversation(TIMConversationType type, String peer) {
        return TIMManager.getInstance().getConversation(type, peer);
    }

    @Test
    public void conversationsShowUnreadCountsAndReadingClearsTheBadge() {
        View tab = chatTab();
        // The list fills asynchronously, so wait for a row title with its unread count; each row
        // reads as title with count, a line break, then the latest message.
        ChatHelper.waitText(tab, "综合办公室工作群 (1)");
        List<String> shown = AppHost.texts(tab);
        assertTrue(shown.toString(), shown.contains("综合办公室工作群 (1)\n请查看会议通知"));
        assertTrue(shown.contains("李四 (2)\n下午开会"));
        TextView badge = main.findViewById(R.id.tvMainFrameChatCount);
        // The badge sums unread messages across conversations: 2 direct plus 1 group gives 3.
        assertEquals("3", badge.getText().toString());

        ChatHelper.tap(tab, "李四 (2)");
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ChatHelper.waitText(chat.getWindow().getDecorView(), "下午开会");
        assertTrue(messages(chat).containsAll(List.of("李四", "张三你好", "下午开会")));
        // Opening the direct chat marks its 2 messages read, so the badge drops from 3 to 1,
        // leaving only the group message.
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void pinAndDeleteFromTheRowMenu() {
        View tab = chatTab();
        ChatHelper.waitText(tab, "李四");
        // the group's message is the latest, so its row is first until lisi is pinned
        View row = ChatHelper.find(tab, "李四");
        // A long click opens the row menu in an overlay window; idle() lets the overlay appear
        // before an item in it is clicked.
        row.performLongClick();
        AppHost.idle();
        ChatHelper.clickItem(AppHost.overlay(), "置顶会话");
        // Pinning must reach the IM conversation itself, not only the row's look.
        assertTrue(conversation(TIMConversationType.C2C, "lisi").isTop());
        View list = ((ConversationLayout) tab.findViewById(R.id.conversationLayout)).getConversationList();
        // The list reorders asynchronously, so poll until the first row belongs to the pinned
        // peer.
        AppHost.waitUntil(() -> AppHost.texts(list).get(0).startsWith("李四"));

        ChatHelper.find(tab, "李四").performLongClick();
        AppHost.idle();
        // The menu now offers unpin in place of pin, so it follows the conversation's top flag.
        assertTrue(AppHost.texts(AppHost.overlay()).contains("取消置顶"));
        ChatHelper.clickItem(AppHost.overlay(), "删除会话");
        AppHost.waitUntil(() -> ChatHelper.find(tab, "李四") == null);
        // Deleting must remove the conversation from the IM service as well as the row.
        assertFalse(TIMManager.getInstance().getConversationList().stream().anyMatch(c -> c.getPeer().equals("lisi")));
    }

    @Test
    public void sendTextToANewPeerAddsTheFriendAndKeepsTheDraft() {
        // Opens a chat with a peer who has no conversation yet; false is the direct-chat form of
        // the flag the group tests pass as true.
        ChatActivity.Companion.goChat(main, "zhaoliu", "赵六", false);
        ChatActivity chat = host.waitFor(ChatActivity.class);
        View root = chat.getWindow().getDecorView();
        ChatLayout layout = chat.findViewById(R.id.chatLayout);
        EditText input = layout.getInputLayout().getInputText();
        input.setText("明天的材料准备好了吗");
        AppHost.click(root, "发送");
        ChatHelper.waitText(layout.getMessageLayout(), "明天的材料准备好了吗");
        List<TIMMessage> sent = conversation(TIMConversationType.C2C, "zhaoliu").getMessages();
        // The newest message in the IM conversation must carry the typed text as its first
        // element.
        assertEquals("明天的材料准备好了吗", ((TIMTextElem) sent.get(sent.size() - 1).getElement(0)).getText());
        // zhaoliu was not a friend: opening the chat added him
        TIMFriendCheckInfo check = new TIMFriendCheckInfo();
        check.setUsers(List.of("zhaoliu"));
        check.setCheckType(2);
        // A one-element array lets the anonymous callback write the answer; -1 means no answer
        // yet, and onError leaves it unchanged, so the wait below never ends on an error.
        int[] result = {-1};
        TIMFriendshipManager.getInstance().checkFriends(check, new TIMValueCallBack<List<TIMCheckFriendResult>>() {
            @Override public void onSuccess(List<TIMCheckFriendResult> r) { result[0] = r.get(0).getResultType(); }
            @Override public void onError(int code, String desc) { }
        });
        AppHost.waitUntil(() -> result[0] != -1);
        // The test passes only if the check reports a result type other than 0 for the peer.
        assertTrue(result[0] != 0);

        input.setText("  草稿内容 ");
        // Closing stores the draft trimmed: the two leading spaces and one trailing space are
        // dropped, and the text is kept as UTF-8 bytes in the draft's user-defined data.
        host.close(chat);
        assertEquals("草稿内容", new String(conversation(TIMConversationType.C2C, "zhaoliu").getDraft().getUserDefinedData(),
                java.nio.charset.StandardCharsets.UTF_8));
        // Reopening the same chat must put the saved draft back into the input box.
        ChatActivity.Companion.goChat(main, "zhaoliu", "赵六", false);
        ChatActivity again = host.waitFor(ChatActivity.class);
        assertEquals("草稿内容", ((ChatLayout) again.findViewById(R.id.chatLayout)).getInputLayout().getInputText().getText().toString());
    }

    @Test
    public void groupTitleShowsMemberCount() {
        // The title is the group name followed by its member count in parentheses; the count loads
        // asynchronously, hence the polling wait.
        ChatActivity.Companion.goChat(main, "g2", "全体员工群", true);
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ChatLayout layout = chat.findViewById(R.id.chatLayout);
        AppHost.waitUntil(() -> layout.getTitleBar().getMiddleTitle().getText().toString().equals("全体员工群(4)"));
        layout.getInputLayout().getInputText().setText("大家好");
        AppHost.click(chat.getWindow().getDecorView(), "发送");
        ChatHelper.waitText(layout.getMessageLayout(), "大家好");
    }

    @Test
    public void photoActionAsksForStorageThenSendsThePickedPhoto() throws Exception {
        ChatLayout layout = ChatHelper.openChat(host, main, "wangwu", "王五", false);
        ChatActivity chat = host.waitFor(ChatActivity.class);
        View root = chat.getWindow().getDecorView();
        // With storage denied, the image action must ask for the permission instead of opening the
        // picker.
        shadowOf(chat.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatHelper.tap(root, "+");
        ChatHelper.tap(root, "图片");
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(chat).getLastRequestedPermission().requestedPermissions);
        // the system's permission screen is the last one opened, not the picker
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(chat).getNextStartedActivityForResult().intent.getAction());

        // After granting, the same action goes straight to a content picker limited to images.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatHelper.tap(root, "图片");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A small file in the app cache, returned as a FileProvider URI, serves as the picker's
        // result.
        File photo = new File(chat.getCacheDir(), "IMG_0300.jpg");
        byte[] bytes = "jpeg photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(FileProvider.getUriForFile(chat, "com.star.kyqq.fileProvider", photo)));
        // The message list shows an image placeholder label, not the picture.
        ChatHelper.waitText(layout.getMessageLayout(), "[图片]");
        TIMElem sent = ChatHelper.last(TIMConversationType.C2C, "wangwu").getElement(0);
        // Reading back from the URL of the sent image's first entry and comparing with the written
        // bytes shows the picked file itself was uploaded.
        try (InputStream in = new URL(((TIMImageElem) sent).getImageList().get(0).getUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void profileFromTitleAndAvatar() {
        ChatActivity.Companion.goChat(main, "lisi", "李四", false);
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ChatLayout layout = chat.findViewById(R.id.chatLayout);
        // In a direct chat, the title bar's right group opens the peer's profile, which must show
        // the name and phone number.
        layout.getTitleBar().getRightGroup().performClick();
        UserInfoActivity info = host.waitFor(UserInfoActivity.class);
        ChatHelper.waitText(info.getWindow().getDecorView(), "李四");
        assertNotNull(ChatHelper.find(info.getWindow().getDecorView(), "13800000002"));
    }

    @Test
    public void groupInfoListsMembers() {
        ChatActivity.Companion.goChat(main, "g2", "全体员工群", true);
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ((ChatLayout) chat.findViewById(R.id.chatLayout)).getTitleBar().getRightGroup().performClick();
        GroupInfoActivity info = host.waitFor(GroupInfoActivity.class);
        View root = info.getWindow().getDecorView();
        // Waits for one member name so the member list has loaded before all texts are read at
        // once.
        ChatHelper.waitText(root, "赵六");
        List<String> shown = AppHost.texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("全体员工群(4)", "公司全体员工", "王五", "张三", "李四")));
    }

    @Test
    public void systemMessagesAreReadOnly() {
        // This message is delivered after login, so it arrives live rather than being present at
        // start-up.
        ChatHelper.deliverText("admin", TIMConversationType.C2C, "zhangsan", "您有一条新的审批待办");
        // Admin messages are reached from the home tab's message center entry, not from a
        // conversation row.
        AppHost.click(main.getWindow().getDecorView(), "首页");
        ChatHelper.waitText(main.getWindow().getDecorView(), "消息中心");
        ChatHelper.tap(main.getWindow().getDecorView(), "消息中心");
        ChatActivity chat = host.waitFor(ChatActivity.class);
        ChatLayout layout = chat.findViewById(R.id.chatLayout);
        ChatHelper.waitText(layout.getMessageLayout(), "您有一条新的审批待办");
        assertEquals("消息中心", layout.getTitleBar().getMiddleTitle().getText().toString());
        // Read-only means no input area and no title-bar action, while the title stays the entry
        // name.
        assertEquals(View.GONE, layout.getInputLayout().getVisibility());
        assertEquals(View.GONE, layout.getTitleBar().getRightGroup().getVisibility());
    }
}
