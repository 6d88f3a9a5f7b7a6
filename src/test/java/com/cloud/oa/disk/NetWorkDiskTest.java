/*
 * Drives the network disk screens through Robolectric against the local OaServer, and checks both
 * what the screens show and what the server's diskFiles store holds afterwards. Before each test,
 * openDisk restarts the server, logs in as zhangsan through the disk Session and opens the disk
 * list, so the tests start on its public tab. The tests then act by clicking shown texts through
 * Session and AppHost. Downloads and uploads only run when a test hands the queued services to
 * Session.runServices, so a test can inspect the queued state first. The stored helper reads a
 * disk record back by its shown name.
 */
package com.cloud.oa.disk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ServerTestBase;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskLocationEntity;
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskDetailActivity;
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskListActivity;
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskMoveToDirActivity;
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskTransmitActivity;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.photoselect.activity.FileListActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network disk from the home menu 网盘中心, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkDiskTest extends ServerTestBase {
    /**
     * Recreated by openDisk before every test; each helper below clicks and waits through it.
     */
    private Session s;
    /**
     * The list activity opened from the home menu; plus() and the transmit tests click its
     * title-bar buttons, so they act on this screen even when a folder screen is on top.
     */
    private NetWorkDiskListActivity disk;

    @Before
    public void openDisk() throws Exception {
        // Stopping before starting drops the records an earlier test added, renamed or deleted, so
        // stored() cannot find a folder such as 归档 or 项目文档 left over from another test.
        stopServer();
        startServer(); // every test starts from the seeded disks
        s = Session.login(server);
        s.click("网盘中心");
        disk = s.host.waitFor(NetWorkDiskListActivity.class);
        // Waiting for a seeded public folder name ensures the first list has loaded before any
        // test clicks a row.
        s.waitText("规章制度");
    }

    /**
     * Returns the first diskFiles record whose value equals the name, or null when none matches;
     * the rename and delete tests rely on that null. When two records share a name, only the first
     * is returned.
     */
    private JsonObject stored(String name) {
        List<JsonObject> hits = server.store().where("diskFiles", f -> name.equals(f.get("value").getAsString()));
        return hits.isEmpty() ? null : hits.get(0);
    }

    /**
     * Switches to the personal tab and waits for its seeded 工作资料 folder, so later clicks find the
     * rows loaded.
     */
    private void personalTab() {
        s.click("我的");
        s.waitText("工作资料");
    }

    /**
     * Opens the add menu on the disk list; idling lets the popup show before clickOverlay looks
     * for it. Inside a folder, tests click the top activity's own button instead.
     */
    private void plus() {
        disk.findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.idle();
    }

    /**
     * Fills the edit dialog on top and confirms it. It serves a new folder, a rename and a folder
     * made in the move screen. The text goes in as given, so blank input reaches the app's own
     * check.
     */
    private static void typeInDialog(String text) {
        ((EditText) AppHost.overlay().findViewById(R.id.et_hint_edit_dialog_content)).setText(text);
        AppHost.tap(AppHost.overlay(), "确定");
    }

    @Test
    public void browsesPublicAndPersonalDisksIntoFolders() {
        // The root screen shows both tab titles together with the public disk's folders and its
        // file.
        List<String> shown = AppHost.texts(s.root());
        assertTrue(shown.containsAll(List.of("公共的", "我的", "规章制度", "常用表格", "2024年会议室使用登记.csv")));
        s.click("规章制度");
        s.host.waitFor(NetWorkDiskDetailActivity.class);
        s.waitText("员工手册.txt");
        assertTrue(AppHost.texts(s.root()).containsAll(List.of("规章制度", "考勤管理制度.txt")));
        // Closing the folder screen and resuming the list brings the list back on top, so the 我的
        // click lands on it.
        s.host.close(s.host.top());
        s.host.resumeTop();
        personalTab();
        s.click("工作资料");
        s.waitText("个人工作计划.txt");
        assertEquals("工作资料", ((android.widget.TextView) s.host.top().findViewById(R.id.tvTitleBarTitle)).getText());
    }

    @Test
    public void opensDownloadedFileElseAsksToDownload() throws Exception {
        s.click("规章制度");
        s.waitText("员工手册.txt");
        // Empties the queue of started activities, so the null check below sees only what this tap
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This file has no local copy, so the tap only shows the toast and starts no activity.
        s.click("考勤管理制度.txt");
        AppHost.waitToast("文件还未下载，长按下载");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A local copy under the download folder makes this file count as downloaded; the tap must
        // then start a view intent with a plain-text type for that file.
        File local = new File(FileUtil.downloadNetWorkDiskFileDir + "员工手册.txt");
        local.getParentFile().mkdirs();
        Files.writeString(local.toPath(), "员工手册");
        s.click("员工手册.txt");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("员工手册.txt", view.getData().getLastPathSegment());
    }

    @Test
    public void downloadsSelectedFilesIntoDiskFolder() throws Exception {
        s.click("规章制度");
        s.waitText("员工手册.txt");
        // The long press starts selection with this row; the next tap adds a second row, so the
        // button reads 下载(2).
        Session.longPress(s.root(), "员工手册.txt");
        s.click("考勤管理制度.txt"); // a tap adds to the selection
        s.click("下载(2)");
        Session.clickOverlay("确定"); // not on Wi-Fi: download over mobile data
        // Tapping download only queues a service; runServices then creates and starts it. The
        // files can land after runServices returns, so both files are polled below.
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Session.runServices();
        File a = new File(FileUtil.downloadNetWorkDiskFileDir + "员工手册.txt");
        File b = new File(FileUtil.downloadNetWorkDiskFileDir + "考勤管理制度.txt");
        AppHost.waitUntil(() -> a.isFile() && b.isFile());
        // The downloaded file must match the server's seeded content exactly, line breaks
        // included.
        assertEquals("员工手册\n第一章 总则\n为规范公司管理，制定本手册。\n", Files.readString(a.toPath()));
        assertTrue(Files.readString(b.toPath()).startsWith("考勤管理制度"));
    }

    @Test
    public void uploadsPickedPhotoIntoPersonalFolder() throws Exception {
        // Seeds the media store with an image, a video and a PDF. The photo picker is expected to
        // list two items, which pickFirstPhoto waits for.
        Session.media("IMG_0001.jpg", "image/jpeg", "VID_0002.mp4", "video/mp4", "报告.pdf", "application/pdf");
        personalTab();
        plus();
        Session.clickOverlay("上传图片/视频");
        Session.clickOverlay("确定");
        // Checks the first grid item and taps done, with 1 of at most 20 picked, then hands the
        // result back to the disk list.
        s.pickFirstPhoto(disk, 2, "完成(1/20)");
        AppHost.waitToast("已添加到上传列表中");
        Session.runServices();
        // Polls the store until the upload's record exists. pId disk_u1 is the personal root, the
        // same parent a folder created at the root gets in createsFolderButNotWithEmptyName.
        AppHost.waitUntil(() -> stored("IMG_0001.jpg") != null);
        JsonObject rec = stored("IMG_0001.jpg");
        assertEquals("disk_u1", rec.get("pId").getAsString());
        assertEquals("image", rec.get("type").getAsString());
        s.waitText("IMG_0001.jpg");
    }

    @Test
    public void uploadsPickedDocumentIntoOpenFolder() throws Exception {
        // Only the .docx counts as a document, so the file picker should list exactly one row.
        Session.media("IMG_0001.jpg", "image/jpeg", "周报.docx",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        personalTab();
        s.click("工作资料");
        s.waitText("个人工作计划.txt");
        // Inside a folder the add button belongs to the folder screen on top, not to disk.
        s.host.top().findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.idle();
        Session.clickOverlay("上传文档");
        Session.clickOverlay("确定");
        FileListActivity picker = s.host.waitFor(FileListActivity.class);
        android.widget.ListView files = picker.findViewById(com.cloud.photoselect.R.id.lv_file_list);
        AppHost.waitUntil(() -> files.getCount() == 1); // documents only
        // Lays the list out at 1080×1920 so that its first row view exists; without it,
        // getChildAt(0) would have nothing to click.
        files.measure(0, 0);
        files.layout(0, 0, 1080, 1920);
        files.getChildAt(0).findViewById(com.cloud.photoselect.R.id.ll_item_file_checked).performClick();
        AppHost.tap(picker.getWindow().getDecorView(), "完成(1/20)");
        // Hands the picker's result to the folder screen that started it.
        AppHost.deliverResult(picker, s.host.top());
        AppHost.waitToast("已添加到上传列表中");
        Session.runServices();
        AppHost.waitUntil(() -> stored("周报.docx") != null);
        // The upload goes under the open folder, folder_u1_work, not under the root, and the .docx
        // is stored with type word.
        assertEquals("folder_u1_work", stored("周报.docx").get("pId").getAsString());
        assertEquals("word", stored("周报.docx").get("type").getAsString());
    }

    @Test
    public void createsFolderButNotWithEmptyName() {
        personalTab();
        plus();
        Session.clickOverlay("新建文件夹");
        // Three spaces must be rejected with a toast, and the dialog must stay open, so the next
        // typeInDialog fills the same dialog.
        typeInDialog("   ");
        AppHost.waitToast("请输入名称");
        assertNotNull(AppHost.overlay());
        typeInDialog("项目文档");
        AppHost.waitToast("操作成功");
        s.waitText("项目文档");
        // Created from the personal root, so its parent is disk_u1.
        assertEquals("disk_u1", stored("项目文档").get("pId").getAsString());
    }

    @Test
    public void renamesFolderFromLongPress() {
        personalTab();
        Session.longPress(s.root(), "照片");
        Session.clickOverlay("重命名");
        typeInDialog("相册");
        AppHost.waitToast("操作成功");
        s.waitText("相册");
        assertNull(stored("照片"));
        // The record keeps its id after the rename, so the record was renamed in place rather than
        // deleted and added again.
        assertEquals("folder_u1_photo", stored("相册").get("id").getAsString());
    }

    @Test
    public void deletesFolderWithItsFiles() {
        personalTab();
        Session.longPress(s.root(), "工作资料");
        Session.clickOverlay("删除");
        // The confirm dialog warns that deleting the folder deletes its files too.
        assertTrue(AppHost.texts(AppHost.overlay()).contains("此文件夹下所有文件会被删除？"));
        Session.clickOverlay("确定");
        AppHost.waitToast("操作成功");
        assertNull(stored("工作资料"));
        // The file inside the deleted folder is also gone from the store.
        assertNull(stored("个人工作计划.txt"));
    }

    @Test
    public void movesFileIntoNewFolderChosenThere() {
        personalTab();
        s.click("工作资料");
        s.waitText("个人工作计划.txt");
        Session.longPress(s.root(), "个人工作计划.txt");
        // 移动 opens the folder chooser; waiting for 照片 makes sure the personal root folders are
        // listed before a new folder is made.
        s.click("移动");
        NetWorkDiskMoveToDirActivity move = s.host.waitFor(NetWorkDiskMoveToDirActivity.class);
        s.waitText("照片");
        // The chooser's title-bar button makes a folder through the same edit dialog; the test
        // then opens that folder and moves the file into it.
        move.findViewById(R.id.ivTitleBarRight).performClick();
        AppHost.idle();
        typeInDialog("归档");
        s.waitText("归档");
        s.click("归档");
        s.click("移动到此");
        AppHost.waitToast("移动成功");
        String archive = stored("归档").get("id").getAsString();
        // The file's parent is now the new folder's generated id, read back from the store.
        assertEquals(archive, stored("个人工作计划.txt").get("pId").getAsString());
    }

    @Test
    public void transmitListShowsQueueUntilDone() throws Exception {
        // Selects two files at the public root and confirms the download over mobile data.
        Session.longPress(s.root(), "2024年会议室使用登记.csv");
        s.click("办公区平面图.png");
        s.click("下载(2)");
        Session.clickOverlay("确定");
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // Opens the transfer list while the downloads are queued but not yet run, so both rows
        // still show.
        disk.findViewById(R.id.ivTitleBarRight1).performClick();
        NetWorkDiskTransmitActivity list = s.host.waitFor(NetWorkDiskTransmitActivity.class);
        s.waitText("办公区平面图.png");
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("2024年会议室使用登记.csv"));
        // the downloads' news still reaches their list while the upload tab is shown
        list.findViewById(R.id.flTab1).performClick();
        AppHost.idle();
        // The downloads run while the list shows its upload tab.
        Session.runServices();
        // both done before the list screen handles the service's broadcasts (the main looper is not idled)
        Realm realm = Realm.getInstance(MyApp.getRealmConfiguration());
        // Every 20 ms for up to 30 seconds, counts the Realm entries in the succeeded state until
        // there are two. The Realm instance is closed after the loop either way.
        long end = System.currentTimeMillis() + 30_000;
        while (realm.where(NetWorkDiskLocationEntity.class).equalTo("transmitState", AppConstant.TRANSMIT_STATE_SUCCEED)
                .findAll().size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        realm.close();
        // Once the broadcasts are handled, the download tab shows its empty text and no longer
        // lists the finished row.
        s.waitText("暂无下载任务");
        assertFalse(AppHost.texts(list.getWindow().getDecorView()).contains("办公区平面图.png"));
        assertTrue(new File(FileUtil.downloadNetWorkDiskFileDir + "办公区平面图.png").isFile());
        assertTrue(new File(FileUtil.downloadNetWorkDiskFileDir + "2024年会议室使用登记.csv").isFile());
    }

    @Test
    public void closedTransmitListNoLongerHearsTheDownloads() {
        Session.longPress(s.root(), "2024年会议室使用登记.csv");
        s.click("下载(1)");
        Session.clickOverlay("确定");
        AppHost.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        disk.findViewById(R.id.ivTitleBarRight1).performClick();
        // The list is closed before the download service runs, so its broadcasts arrive after the
        // screen is gone.
        s.host.close(s.host.waitFor(NetWorkDiskTransmitActivity.class));
        Session.runServices();
        // Waits until no thread named DownloadService is left alive, then idles the main looper so
        // any pending broadcasts are delivered; the test then only needs the file to exist.
        AppHost.waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("DownloadService")));
        AppHost.idle();
        assertTrue(new File(FileUtil.downloadNetWorkDiskFileDir + "2024年会议室使用登记.csv").isFile());
    }
}
