/*
 * Tests the contacts tab: the department tree with its counts, search, calling, starting chats,
 * opening profiles, the group list and the incoming-call caller window. Each test logs in through
 * Session, opens tab index 3 and waits until the tree is shown and the address book is cached in
 * Realm. Some tests edit the server's store before logging in, so the downloaded address book
 * carries the changed phone numbers or the empty IM id.
 */
package com.cloud.oa.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.mvp.model.entity.ContactsModel;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.my.UserInfoActivity;
import com.cloud.oa.utils.IntentKey;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The contacts tab of the main frame (zhangsan logged in) and the caller ID. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends ServerTestBase {

    /**
     * Set by contacts(); tests use its host to wait for activities started from the tab.
     */
    private Session s;

    /** Logs in as zhangsan: on the contacts tab, the address book shown and cached in Realm. */
    private View contacts() {
        s = Session.login(server, "zhangsan", "Zs123456");
        View root = s.toMain().tab(3);
        AppHost.waitText(root, "云城发展有限公司  (1/4)");
        // The tree can appear before the Realm write ends; waiting for all 8 cached entries keeps
        // later Realm reads and the caller lookup from racing it.
        AppHost.waitUntil(() -> {
            Realm realm = Realm.getInstance(MyApp.getRealmConfiguration());
            return realm.where(ContactsModel.class).findAll().size() == 8;
        });
        return root;
    }

    /** The list row showing the text. */
    private static View row(View root, String text) {
        View v = AppHost.find(root, text);
        // Walks up from the matching text view until its parent is the ListView, so the whole row
        // is returned and its buttons can be found by id.
        while (!(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void addressBookTreeWithCounts() {
        View root = contacts();
        assertTrue(AppHost.texts(root).contains("人力资源部  (0/1)"));
        assertNull(AppHost.find(root, "王五"));
        // Departments start collapsed: the first tap expands the members and a second tap on the
        // same row collapses them again.
        AppHost.tap(root, "综合办公室  (1/2)");
        assertTrue(AppHost.texts(root).containsAll(java.util.List.of("王五", "张三", "认真做好每一件事")));
        AppHost.tap(root, "综合办公室  (1/2)");
        assertNull(AppHost.find(root, "王五"));
        Realm realm = Realm.getInstance(MyApp.getRealmConfiguration());
        // The cached entry holds derived fields: the full pinyin, the first letter of each
        // syllable ("zs") and the parent department's name.
        ContactsModel zs = realm.where(ContactsModel.class).equalTo("userName", "zhangsan").findAll().get(0);
        assertEquals("zhangsan", zs.getNamePinYin());
        assertEquals("zs", zs.getNameFirstLetter());
        assertEquals("综合办公室", zs.getParentName());
    }

    @Test
    public void searchByNamePinyinInitialsUserName() {
        View root = contacts();
        EditText search = root.findViewById(R.id.etContactSearch);
        // Each pair is a query and the one row it must match alone: a Chinese character,
        // mixed-case full pinyin, initials and the user name.
        for (String[] c : new String[][]{{"李", "李四"}, {"ZhaoLiu", "赵六"}, {"ww", "王五"}, {"lisi", "李四"}}) {
            search.setText(c[0]);
            AppHost.idle();
            View list = root.findViewById(R.id.lvContactSearchList);
            assertTrue(c[0], AppHost.texts(list).contains(c[1]));
            assertEquals(c[0], 1, ((ListView) list).getAdapter().getCount());
        }
        // With no match a not-found text shows and the result list is hidden; clearing the box
        // brings the full tree back.
        search.setText("xyz");
        AppHost.idle();
        assertTrue(AppHost.texts(root).contains("未找到此联系人"));
        assertFalse(root.findViewById(R.id.llContactSearchList).isShown());
        search.setText("");
        AppHost.idle();
        assertTrue(root.findViewById(R.id.svContactListMain).isShown());
    }

    @Test
    public void callColleagueOrDepartment() {
        // These edits come before login, so the cached book includes a second number for u2 and a
        // phone for office o2.
        server.store().byId("users", "u2").addProperty("backUpMobile", "010-80000002");
        server.store().byId("offices", "o2").addProperty("phone", "010-80000200");
        View root = contacts();
        AppHost.tap(root, "综合办公室  (1/2)");
        row(root, "王五").findViewById(R.id.ll_item_contacts_personnel_tel).performClick();
        // A single number dials at once through an intent with a tel: URI.
        assertEquals("tel:13800000003", AppHost.nextStarted().getData().toString());
        // no call button on my own row, nor on a department without a phone
        assertFalse(row(root, "张三").findViewById(R.id.ll_item_contacts_personnel_tel).isShown());
        assertFalse(row(root, "财务部  (0/1)").findViewById(R.id.ll_item_contacts_dept_tel).isShown());
        row(root, "人力资源部  (0/1)").findViewById(R.id.ll_item_contacts_dept_tel).performClick();
        assertEquals("tel:010-80000200", AppHost.nextStarted().getData().toString());
        // two numbers: a chooser
        AppHost.tap(root, "人力资源部  (0/1)");
        row(root, "李四").findViewById(R.id.ll_item_contacts_personnel_tel).performClick();
        // A person with two numbers gets a chooser; item index 1 is the second, backup number.
        android.app.AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, chooser.getListView().getAdapter().getCount());
        shadowOf(chooser).clickOnItem(1);
        assertEquals("tel:010-80000002", AppHost.nextStarted().getData().toString());
    }

    @Test
    public void tapColleagueStartsChat() {
        View root = contacts();
        AppHost.tap(root, "综合办公室  (1/2)");
        AppHost.tap(root, "王五");
        ChatActivity chat = s.host.waitFor(ChatActivity.class);
        // The chat intent carries a ChatInfo whose id is the IM id and whose name is the display
        // name.
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra(IntentKey.chatInfo);
        assertEquals("wangwu", info.getId());
        assertEquals("王五", info.getChatName());
    }

    @Test
    public void colleagueWithoutImIdCannotChatOrOpenProfile() {
        // With u4's IM id empty, both the chat and the profile must be refused; the two toasts
        // differ only in case ("Id" against "ID"), so each path is checked on its own.
        server.store().byId("users", "u4").addProperty("imId", "");
        try {
            View root = contacts();
            AppHost.tap(root, "财务部  (0/1)");
            AppHost.tap(root, "赵六");
            assertEquals("聊天人员Id为空", ShadowToast.getTextOfLatestToast());
            row(root, "赵六").findViewById(R.id.iv_item_contacts_personnel_photo).performClick();
            assertEquals("聊天人员ID为空", ShadowToast.getTextOfLatestToast());
            // Neither tap may start an activity.
            assertNull(AppHost.nextStarted());
        } finally {
            // Puts the IM id back even when an assertion above fails.
            server.store().byId("users", "u4").addProperty("imId", "zhaoliu");
        }
    }

    @Test
    public void tapAvatarOpensProfile() {
        View root = contacts();
        AppHost.tap(root, "综合办公室  (1/2)");
        row(root, "王五").findViewById(R.id.iv_item_contacts_personnel_photo).performClick();
        UserInfoActivity info = s.host.waitFor(UserInfoActivity.class);
        View page = info.getWindow().getDecorView();
        AppHost.waitText(page, "王五");
        assertTrue(AppHost.texts(page).containsAll(java.util.List.of("主任", "综合办公室", "13800000003")));
    }

    @Test
    public void myGroupsWithMemberCountsOpenGroupChat() {
        View root = contacts();
        // The group header shows how many groups there are, and each group row shows its member
        // count.
        AppHost.waitText(root, "群组  (2)");
        AppHost.waitText(root, "全体员工群   (4)");
        assertTrue(AppHost.texts(root).contains("综合办公室工作群   (2)"));
        AppHost.tap(root, "全体员工群   (4)");
        ChatActivity chat = s.host.waitFor(ChatActivity.class);
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra(IntentKey.chatInfo);
        assertEquals("g2", info.getId());
        assertEquals(TIMConversationType.Group, info.getType());
    }

    @Test
    public void callerIdFromCachedAddressBook() {
        contacts();
        // Phone-state permission, overlay permission and a ringing call state are all needed
        // before the caller window can show.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        // An unknown number shows nothing, a cached colleague's number shows the name and
        // department, and once the call is off-hook the same number shows nothing.
        ring(app, "13900009999");
        assertNull(callerWindow());
        ring(app, "13800000003");
        assertTrue(AppHost.texts(callerWindow()).containsAll(java.util.List.of("王五", "综合办公室")));
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        ring(app, "13800000003");
        assertNull(callerWindow());
    }

    /** The caller window over other apps, or null (the main frame's own popups, such as its loading one, are not it). */
    private static View callerWindow() {
        View top = AppHost.overlay();
        // Only a window of type TYPE_APPLICATION_OVERLAY counts, which filters out the app's own
        // popups on top.
        return top != null && ((WindowManager.LayoutParams) top.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY ? top : null;
    }

    private static void ring(Application app, String number) {
        // The broadcast carries the incoming number; idle() lets the receiver run before the
        // window is checked.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        AppHost.idle();
    }
}
