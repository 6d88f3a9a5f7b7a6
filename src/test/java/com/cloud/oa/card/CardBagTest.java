/*
 * Drives the card-bag screens under Robolectric against this test's server. Each test logs in,
 * opens the card list from tab 4, and then adds, opens, deletes or shares cards through the app's
 * own activities. Outcomes are checked twice: on screen, and in the server's "cards" store, read
 * through cards and card. The add tests tap submit after each group of fields and match the
 * refusal toast, which shows the order of the screen's checks. Images are attached through the
 * album choice and CardHost.answerPick. Rows are found by exact text, and the click goes to the
 * nearest ancestor that has a click listener.
 */
package com.cloud.oa.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.chats.SelectContactsActivity;
import com.cloud.oa.ui.activity.my.card_bag.BankCardEditActivity;
import com.cloud.oa.ui.activity.my.card_bag.CardDetailActivity;
import com.cloud.oa.ui.activity.my.card_bag.DrivingCardEditActivity;
import com.cloud.oa.ui.activity.my.card_bag.IDCardEditActivity;
import com.cloud.oa.ui.activity.my.card_bag.MyCardActivity;
import com.cloud.photoselect.activity.PhotoShowBigActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The card bag from My → 我的卡包, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardBagTest extends ServerTestBase {
    /**
     * Every helper and test passes this one host to logIn and uses it for waitFor and resumeTop,
     * so all of a test's screens are looked up through the same instance.
     */
    private final AppHost host = new AppHost();

    /** Logs in as zhangsan and opens 我的卡包 from the My tab. */
    private MyCardActivity cardBag() {
        // The account used by every test. Its stored cards carry owner id u1, which card() relies
        // on when it filters the store.
        MainFrameActivity main = AppHost.logIn(host, server.url(), "zhangsan", "Zs123456");
        AppHost.tap(AppHost.tab(main, 4), "我的卡包");
        MyCardActivity bag = host.waitFor(MyCardActivity.class);
        // Waiting for at least one row means the first load has rendered before any test reads the
        // list. It also requires the account to own a card, or the wait never succeeds.
        AppHost.waitUntil(() -> !AppHost.texts(bag.findViewById(R.id.rvCardBagList)).isEmpty());
        return bag;
    }

    /** The screen has closed itself: the card bag below comes back to the front. */
    private void back(Activity closed) {
        // isFinishing turns true once the screen calls finish(). After that, resumeTop must bring
        // the card bag back as the top activity.
        AppHost.waitUntil(closed::isFinishing);
        assertTrue(host.resumeTop() instanceof MyCardActivity);
    }

    /** Taps "+" and picks the card type in the type dialog; returns the add screen. */
    private <T extends Activity> T add(MyCardActivity bag, String type, Class<T> screen) {
        // The "+" in the title bar opens the card-type dialog. Idling lets that dialog show before
        // overlay() searches it for the type text.
        bag.findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.idle();
        AppHost.tap(AppHost.overlay(), type);
        return host.waitFor(screen);
    }

    /** Taps an image frame, chooses 相册 and answers with a picture; waits for the OCR stand-in's "not recognised". */
    private static void pickImage(Activity screen, int frame, String file) throws Exception {
        // The frame's click opens a chooser dialog, and its album entry starts the gallery request
        // that answerPick answers.
        screen.findViewById(frame).performClick();
        AppHost.idle();
        AppHost.overlay().findViewById(R.id.tv_select_icon_dialog_album).performClick();
        AppHost.idle();
        CardHost.answerPick(screen, CardHost.image(file));
        // Waiting for this toast means the image step has finished before the caller types any
        // field.
        AppHost.waitToast("图片未识别");
        AppHost.idle();
    }

    /**
     * Sets the text directly, with no key events, which is enough for a submit that reads the
     * fields.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void submit(Activity a) {
        // Idling after the click lets the screen's checks, toasts and any request run before the
        // caller asserts.
        a.findViewById(R.id.btnSubmit).performClick();
        AppHost.idle();
    }

    /** Taps submit; the screen refuses with the toast. */
    private static void refused(Activity edit, String toast) {
        submit(edit);
        // Only the latest toast is read. Each call therefore names the first check that still
        // fails at that moment.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps submit; the card is saved, the screen closes and the card bag lists the number. */
    private void savedAndListed(MyCardActivity bag, Activity edit, String number) {
        // The order matters: success toast, then the screen closes, then the refreshed list shows
        // the new number.
        submit(edit);
        AppHost.waitToast("操作成功");
        back(edit);
        AppHost.waitUntil(() -> AppHost.texts(bag.findViewById(R.id.rvCardBagList)).contains(number));
    }

    /**
     * Returns the store's cards whose userId equals the given id, in store order. Each stored card
     * needs a userId string, or getAsString fails.
     */
    private List<JsonObject> cards(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().list("cards")) {
            if (userId.equals(e.getAsJsonObject().get("userId").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Matches on number and type together, because the account holds an ID card and a driving
     * licence with the same number 110101199001011234. Returns null when nothing matches, and
     * deleteCard waits on that null.
     */
    private JsonObject card(String number, String type) {
        for (JsonObject c : cards("u1")) {
            if (number.equals(c.get("number").getAsString()) && type.equals(c.get("type").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** The list shows my cards and no one else's. */
    @Test
    public void myCardsAreListed() {
        // Rows are compared by exact text. The third number belongs to another user's card in the
        // store and must not appear.
        List<String> shown = AppHost.texts(cardBag().findViewById(R.id.rvCardBagList));
        assertTrue(shown.toString(), shown.contains("110101199001011234"));
        assertTrue(shown.toString(), shown.contains("6217000010001234567"));
        assertFalse(shown.toString(), shown.contains("6222020200001112223")); // lisi's card
    }

    /** Both sides uploaded, fields typed after "not recognised"; the checks run in screen order; saved card is listed. */
    @Test
    public void addIdCard() throws Exception {
        MyCardActivity bag = cardBag();
        IDCardEditActivity edit = add(bag, "身份证", IDCardEditActivity.class);
        // With nothing filled in, the first refusal is about the front image. That fixes the
        // order: front image, back image, then the text fields.
        refused(edit, "请上传身份证正面");
        pickImage(edit, R.id.flZhengPic, "id_front.png");
        refused(edit, "请上传身份证反面");
        pickImage(edit, R.id.flFanPic, "id_back.png");
        type(edit, R.id.etName, "张三");
        type(edit, R.id.etNum, "110101199001019999");
        type(edit, R.id.etDateOfBirth, "1990-01-01");
        type(edit, R.id.etAddress, "北京市东城区示例街道1号");
        // Name, number, birth date and address are filled, so the first empty field named is the
        // issuing office.
        refused(edit, "请输入签发机关");
        type(edit, R.id.etQianFaJiGuan, "北京市公安局东城分局");
        type(edit, R.id.etYouXiaoQi, "2020.01.01-2040.01.01");
        savedAndListed(bag, edit, "110101199001019999");

        // "idCard" is the type under which the store keeps ID cards. The issuing office is kept
        // under visaOffice.
        JsonObject saved = card("110101199001019999", "idCard");
        assertEquals("北京市公安局东城分局", saved.get("visaOffice").getAsString());
        // Both sides are uploaded into the same folder but as separate files, so their paths must
        // differ.
        assertTrue(saved.get("homePage").getAsString().startsWith("/userfiles/android/card_bag/"));
        assertTrue(saved.get("reverseSide").getAsString().startsWith("/userfiles/android/card_bag/"));
        assertFalse(saved.get("homePage").getAsString().equals(saved.get("reverseSide").getAsString()));
    }

    /** A bank card; a number already in the bag is refused with the server's message and the screen stays. */
    @Test
    public void addBankCard() throws Exception {
        MyCardActivity bag = cardBag();
        BankCardEditActivity edit = add(bag, "银行卡", BankCardEditActivity.class);
        refused(edit, "请上传银行卡正面");
        pickImage(edit, R.id.flPic, "bank.png");
        type(edit, R.id.etName, "张三");
        type(edit, R.id.etBankName, "中国建设银行");
        refused(edit, "请输入卡号");
        // This number is already in the bag (myCardsAreListed shows it). The server refuses it,
        // and the screen stays open so the number can be changed.
        type(edit, R.id.etNum, "6217000010001234567");
        submit(edit);
        AppHost.waitToast("该卡片已在卡包中");
        assertFalse(edit.isFinishing());

        type(edit, R.id.etNum, "6217000010009998887");
        savedAndListed(bag, edit, "6217000010009998887");
        // Bank cards are stored with type "bank", and the bank name typed above is kept under
        // bankName.
        assertEquals("中国建设银行", card("6217000010009998887", "bank").get("bankName").getAsString());
    }

    /** A driving licence; every field is required, the first empty one is named. */
    @Test
    public void addDrivingLicence() throws Exception {
        MyCardActivity bag = cardBag();
        DrivingCardEditActivity edit = add(bag, "驾驶证", DrivingCardEditActivity.class);
        refused(edit, "请上传驾驶证正面");
        pickImage(edit, R.id.flPic, "driving.png");
        // Every field except the car type is filled, so the refusal below names exactly that
        // field.
        type(edit, R.id.etNum, "110101199202025555");
        type(edit, R.id.etName, "张三");
        type(edit, R.id.etSex, "男");
        type(edit, R.id.etGuoJi, "中国");
        type(edit, R.id.etAddress, "北京市东城区示例街道1号");
        type(edit, R.id.etDateOfBirth, "1992-02-02");
        type(edit, R.id.etFirstLingZheng, "2014-05-01");
        refused(edit, "请输入准驾车型");
        type(edit, R.id.etCarType, "C1");
        type(edit, R.id.etYouXiaoQi, "2020-05-01至2030-05-01");
        savedAndListed(bag, edit, "110101199202025555");
        JsonObject saved = card("110101199202025555", "driving");
        assertEquals("C1", saved.get("drivingCar").getAsString());
        // The store keeps the sex field under the key "six".
        assertEquals("男", saved.get("six").getAsString());
    }

    /** Opens the detail of the listed card showing the number (index among those rows, newest first; -1 the oldest). */
    private CardDetailActivity detail(MyCardActivity bag, String number, int index) {
        // A negative index counts from the end. The list is scrolled to its end first because a
        // RecyclerView only creates views for rows near the visible area, and withText only sees
        // created views.
        if (index < 0) {
            toEnd(bag);
        }
        List<View> rows = new ArrayList<>();
        withText(bag.findViewById(R.id.rvCardBagList), number, rows);
        // Example: two rows show the number and index is -1, so rows.size() + index = 1 picks the
        // second, oldest row.
        View row = rows.get(index < 0 ? rows.size() + index : index);
        // The matching TextView is usually not clickable itself. Climbing to the first ancestor
        // with a listener reaches the row's item view.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHost.idle();
        CardDetailActivity d = host.waitFor(CardDetailActivity.class);
        // Fields are read only after llMain is shown.
        AppHost.waitUntil(() -> d.findViewById(R.id.llMain).isShown());
        return d;
    }

    /** The ID card's fields, its number masked until 身份证号码 is checked, and both sides enlarged. */
    @Test
    public void cardDetailsAndEnlargedImages() {
        // Index -1 picks the oldest row with this number, which is the ID card. deleteCard takes
        // index 0 for the newer driving licence with the same number.
        CardDetailActivity d = detail(cardBag(), "110101199001011234", -1);
        View root = d.getWindow().getDecorView();
        assertEquals("身份证", ((android.widget.TextView) d.findViewById(R.id.tvType)).getText().toString());
        // The masked number has one asterisk per digit: 18 digits become 18 asterisks.
        assertEquals("******************", ((android.widget.TextView) d.findViewById(R.id.tvNum)).getText().toString());
        List<String> shown = AppHost.texts(root);
        assertTrue(shown.toString(), shown.contains("北京市公安局东城分局"));
        assertTrue(shown.toString(), shown.contains("2015.03.01-2035.03.01"));
        // Checking the box replaces the mask with the full number.
        d.findViewById(R.id.cbIsShowNum).performClick();
        AppHost.idle();
        assertEquals("110101199001011234", ((android.widget.TextView) d.findViewById(R.id.tvNum)).getText().toString());

        d.findViewById(R.id.ivIDCardFan).performClick();
        PhotoShowBigActivity big = host.waitFor(PhotoShowBigActivity.class);
        ArrayList<String> paths = big.getIntent().getStringArrayListExtra(PhotoShowBigActivity.IntentKey.listPath);
        // The viewer gets both sides, with the back at index 1. server.url() may end in "/", and
        // the joined path may then hold "//userfiles", so both sides are brought to a single slash
        // before comparing.
        assertEquals(server.url().replaceAll("/$", "") + "/userfiles/android/card_bag/seed_idcard_back.png", paths.get(1).replace("//userfiles", "/userfiles"));
        assertEquals(1, big.getIntent().getIntExtra(PhotoShowBigActivity.IntentKey.currentPosition, -1));
    }

    /** Delete after confirming; the card is gone from the server and the list. */
    @Test
    public void deleteCard() {
        MyCardActivity bag = cardBag();
        // The driving licence exists before the delete, so its later absence proves the delete
        // worked.
        assertNotNull(card("110101199001011234", "driving"));
        CardDetailActivity d = detail(bag, "110101199001011234", 0);
        assertEquals("驾驶证", ((android.widget.TextView) d.findViewById(R.id.tvType)).getText().toString());
        d.findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.idle();
        View dialog = AppHost.overlay();
        assertTrue(AppHost.texts(dialog).contains("确认删除？"));
        dialog.findViewById(R.id.tv_hint_dialog_confirm).performClick();
        AppHost.waitToast("操作成功");
        back(d);
        // The store drops the card once the delete request is handled. Until then card() keeps
        // returning it.
        AppHost.waitUntil(() -> card("110101199001011234", "driving") == null);
        RecyclerView list = bag.findViewById(R.id.rvCardBagList);
        // The adapter count equals the user's stored count only after the list has reloaded
        // following the delete.
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == cards("u1").size());
        toEnd(bag);
        List<View> rows = new ArrayList<>();
        withText(list, "110101199001011234", rows);
        // Exactly one row still shows the number after the delete: the ID card, which sits among
        // the oldest rows and is reached by scrolling to the end.
        assertEquals(1, rows.size()); // the ID card of the same number stays
        assertNotNull(card("110101199001011234", "idCard"));
    }

    /** Long-presses the bank card image and picks an item of the forward/share menu. */
    private CardDetailActivity longPressMenu(String item) {
        // Index 0 takes the newest row with this number; the bank card is the only row that shows
        // it.
        CardDetailActivity d = detail(cardBag(), "6217000010001234567", 0);
        // Long-pressing the single image opens a menu with exactly the two items asserted below.
        d.findViewById(R.id.ivSinglePic).performLongClick();
        AppHost.idle();
        ListView menu = findList(AppHost.overlay());
        List<String> items = AppHost.texts(menu);
        assertEquals("[转发给好友, 分享到微信]", items.toString());
        int i = items.indexOf(item);
        // Uses getChildAt(i), which assumes every item has a view. That holds for this two-item
        // menu. The position i doubles as the id.
        menu.performItemClick(menu.getChildAt(i), i, i);
        AppHost.idle();
        return d;
    }

    /** Scrolls the card list to its last (oldest) card. */
    private static void toEnd(MyCardActivity bag) {
        RecyclerView list = bag.findViewById(R.id.rvCardBagList);
        // Scrolls to the last adapter position, then idles so that row is laid out before it is
        // searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle();
    }

    /**
     * Collects every TextView in the tree whose text equals the given text exactly, not by prefix.
     * Hidden views are included.
     */
    private static void withText(View v, String text, List<View> out) {
        // contentEquals compares the characters of the CharSequence, so styled text matches as
        // well as plain text.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            out.add(v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                withText(((android.view.ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /**
     * A depth-first search that returns the first ListView in child order, or null when the tree
     * holds none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** The image is downloaded, a colleague picked in SelectContactsActivity, and the image sent over IM. */
    @Test
    public void forwardImageToColleague() {
        CardDetailActivity d = longPressMenu("转发给好友");
        SelectContactsActivity pick = host.waitFor(SelectContactsActivity.class);
        // Advances the main looper by 400 ms so the picker's delayed posts run before the search
        // text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        EditText search = pick.findViewById(R.id.etContactSearch);
        search.setText("李四");
        AppHost.idle();
        AppHost.tap(pick.findViewById(R.id.lvContactSearchList), "李四");
        // Tapping the search result finishes the picker. deliverResult then hands its result to
        // the detail screen, which sends the image.
        assertTrue(pick.isFinishing());
        AppHost.deliverResult(pick, d);
        AppHost.waitToast("已发送");
        // Exactly one message in the one-to-one conversation with lisi, so the image was sent
        // once.
        assertEquals(1, TIMManager.getInstance().getConversation(TIMConversationType.C2C, "lisi").getMessages().size());
    }

    /** Sharing to WeChat hands the downloaded image to the share stand-in. */
    @Test
    public void shareImageToWechat() {
        // SHARES is never cleared in this class, so the count is taken first and the test waits
        // for it to grow.
        int before = OnekeyShare.SHARES.size();
        longPressMenu("分享到微信");
        AppHost.waitUntil(() -> OnekeyShare.SHARES.size() > before);
        OnekeyShare share = OnekeyShare.SHARES.get(OnekeyShare.SHARES.size() - 1);
        assertEquals("Wechat", share.params.get("platform"));
        // The shared path ends with the name of the bank card's stored image, so the downloaded
        // copy keeps the server's file name.
        assertTrue(((String) share.params.get("imagePath")).endsWith("seed_bankcard.png"));
    }
}
