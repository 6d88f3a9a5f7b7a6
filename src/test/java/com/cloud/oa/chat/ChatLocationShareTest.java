/*
 * Tests three chat flows: sharing a received image to WeChat, sending one's own location, and
 * handing a received location to a map app. Before each test the IM service is reset, the user
 * logs in, the app folders are created, and recorded shares are cleared. Messages from the other
 * side arrive through TIMStandIn.deliver and show once the chat is opened with
 * ChatHelper.openChat. Results are read back from the share record, from the last IM message as
 * JSON, from the image the server stores, and from the intent that is started.
 */
package com.cloud.oa.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.chats.SelectLocationActivity;
import com.cloud.oa.utils.file.FileUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Chat: an image shared to WeChat, my location sent, a received location handed to a map app. */
@RunWith(RobolectricTestRunner.class)
public class ChatLocationShareTest extends ServerTestBase {

    /**
     * host and main are set again before every test, so each test starts with its own activity
     * tracking and main frame.
     */
    private AppHost host;
    private MainFrameActivity main;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        TIMStandIn.reset(); // a new IM service: its registered accounts and groups, no conversations
        host = new AppHost();
        main = ChatHelper.login(host, server, "zhangsan", "Zs123456");
        // as after the first start: the app's folders made by LaunchActivity
        FileUtil.initDir();
        // SHARES is static and outlives a single test. Clearing it lets the image test expect
        // exactly one share.
        OnekeyShare.SHARES.clear();
    }

    /**
     * Reads the first element of the newest one-to-one message with the peer as a custom element
     * and parses its bytes as JSON. This throws ClassCastException if that message is not custom.
     */
    private static JsonObject lastCustom(String peer) {
        TIMCustomElem elem = (TIMCustomElem) ChatHelper.last(TIMConversationType.C2C, peer).getElement(0);
        return JsonParser.parseString(new String(elem.getData())).getAsJsonObject();
    }

    @Test
    public void imageMessageIsSharedToWechat() throws Exception {
        // the picture on lisi's device
        File photo = new File(app.getCacheDir(), "lisi_photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 PNG written to the cache stands for the sender's photo. Its bytes are
            // compared with the downloaded copy later.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TIMStandIn.deliver("lisi", TIMConversationType.C2C, "zhangsan",
                MessageInfoUtil.buildImageMessage(Uri.fromFile(photo), true).getTIMMessage());
        AppHost.idle();
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);
        ChatHelper.waitText(chat.getMessageLayout(), "[图片]");
        // Long-pressing the "[图片]" view opens the message menu, which holds the share entry.
        ChatHelper.find(chat.getMessageLayout(), "[图片]").performLongClick();
        AppHost.idle();
        ChatHelper.clickItem(AppHost.overlay(), "分享");

        // Exactly one share must be recorded; this works because SHARES was cleared before the
        // test.
        AppHost.waitUntil(() -> OnekeyShare.SHARES.size() == 1);
        OnekeyShare share = OnekeyShare.SHARES.get(0);
        assertEquals(Wechat.NAME, share.params.get("platform"));
        // the original picture, downloaded into the chat cache
        String path = FileUtil.cacheFileDir + "lisi_photo.png";
        assertEquals(path, share.params.get("imagePath"));
        // Byte equality shows the shared file is a full copy of the original, not a thumbnail.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: the map above the 240dp place list is taller than a third of its width
    public void myLocationIsSentAsAMapCard() throws Exception {
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);
        View chatRoot = host.top().getWindow().getDecorView();
        // "+" opens the input panel, and its "位置" entry starts SelectLocationActivity.
        AppHost.click(chatRoot, "+");
        AppHost.click(chatRoot, "位置");
        SelectLocationActivity pick = host.waitFor(SelectLocationActivity.class);
        View root = pick.getWindow().getDecorView();
        // the fix (the stand-in's default: Xi'an) lists the places around it
        ChatHelper.waitText(root, "[位置]");
        // The city label follows the default location's city before anything is changed.
        assertEquals("西安市", ((TextView) pick.findViewById(R.id.tvCity)).getText().toString());

        // switch city: the provinces come from the asset, the located one preselected
        pick.findViewById(R.id.llCity).performClick();
        AppHost.idle();
        View picker = AppHost.overlay();
        // The first wheel holds the provinces. Its current value indexes the displayed values, so
        // the located province can be read back by name.
        List<NumberPicker> wheels = AppHost.wheels(picker);
        List<String> provinces = Arrays.asList(wheels.get(0).getDisplayedValues());
        assertEquals("陕西省", provinces.get(wheels.get(0).getValue()));
        // The wheel is set by index, looked up by name, so the choice does not depend on the
        // asset's order.
        wheels.get(0).setValue(provinces.indexOf("上海市"));
        AppHost.click(picker, "确定");
        assertEquals("上海市", ((TextView) pick.findViewById(R.id.tvCity)).getText().toString());

        ((EditText) pick.findViewById(R.id.etSearcher)).setText("东方明珠");
        // the first place found is picked
        ChatHelper.waitText(pick.findViewById(R.id.rvAddress), "上海市浦东新区世纪大道1号");
        AppHost.click(root, "确定");
        // the snapshot is taken 500 ms after the map is recentred
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.waitUntil(pick::isFinishing);
        ChatHelper.waitText(chat.getMessageLayout(), "东方明珠");

        JsonObject sent = lastCustom("lisi");
        // The location card is a custom message of type "locat", with its fields under jsonData.
        assertEquals("locat", sent.get("type").getAsString());
        JsonObject data = sent.getAsJsonObject("jsonData");
        assertEquals("东方明珠", data.get("addressName").getAsString());
        assertEquals("上海市浦东新区世纪大道1号", data.get("address").getAsString());
        // The tolerance is 1e-9, so the coordinates must be exactly those of the first search
        // result.
        assertEquals(31.2457, data.get("latitude").getAsDouble(), 1e-9);
        assertEquals(121.5065, data.get("longitude").getAsDouble(), 1e-9);
        String pic = data.get("locationPic").getAsString();
        // The URL begins with server.url() followed straight by "userfiles", so server.url() here
        // ends with "/".
        assertTrue(pic, pic.startsWith(server.url() + "userfiles/chat/location/") && pic.endsWith(".jpg"));
        // the server holds the map strip: as wide as the map, a third of that high
        BufferedImage strip = ImageIO.read(new URL(pic));
        // Integer division: for example, a strip 900 px wide must be 300 px high.
        assertEquals(strip.getWidth() / 3, strip.getHeight());
    }

    @Test
    public void receivedLocationIsHandedToAMapApp() {
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Only this package is installed, so one map choice below fails with a toast and the other
        // starts an intent.
        shadowOf(app.getPackageManager()).installPackage(gaode);
        // locationPic is empty, so the card carries no map image, and tapping it still opens the
        // viewer.
        String json = "{\"type\":\"locat\",\"jsonData\":{\"addressName\":\"大雁塔\",\"address\":\"陕西省西安市雁塔区雁塔南路\","
                + "\"latitude\":34.2247,\"longitude\":108.9705,\"locationPic\":\"\"}}";
        TIMStandIn.deliver("lisi", TIMConversationType.C2C, "zhangsan", MessageInfoUtil.buildCustomMessage(json).getTIMMessage());
        AppHost.idle();
        ChatLayout chat = ChatHelper.openChat(host, main, "lisi", "李四", false);
        ChatHelper.waitText(chat.getMessageLayout(), "大雁塔");
        ChatHelper.tap(chat.getMessageLayout(), "大雁塔");

        SelectLocationActivity view = host.waitFor(SelectLocationActivity.class);
        assertTrue(AppHost.texts(view.getWindow().getDecorView()).containsAll(
                List.of("查看地址", "大雁塔", "陕西省西安市雁塔区雁塔南路")));
        view.findViewById(R.id.ivNavigation).performClick();
        AppHost.idle();
        AppHost.click(AppHost.overlay(), "百度地图");
        // The app is not installed, so the choice stops at a toast and starts nothing.
        assertEquals("手机尚未安装百度地图", ShadowToast.getTextOfLatestToast());

        view.findViewById(R.id.ivNavigation).performClick();
        AppHost.idle();
        AppHost.click(AppHost.overlay(), "高德地图");
        Intent nav = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("com.autonavi.minimap", nav.getPackage());
        Uri uri = nav.getData();
        assertEquals("大雁塔", uri.getQueryParameter("dname"));
        // Baidu's coordinates turned into Gaode's: about 0.006 south and 0.0065 west
        assertEquals(34.2187, Double.parseDouble(uri.getQueryParameter("dlat")), 1e-3);
        assertEquals(108.9640, Double.parseDouble(uri.getQueryParameter("dlon")), 1e-3);
    }
}
