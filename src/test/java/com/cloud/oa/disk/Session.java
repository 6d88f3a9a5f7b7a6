package com.cloud.oa.disk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.GridView;

import com.cloud.oa.AppHost;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.photoselect.activity.PhotoListActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.OaServer;

/** The disk and feedback tests' shared part: logged in to the main frame; the device's services and media. */
public final class Session {
    public final AppHost host = new AppHost();
    public MainFrameActivity main;

    /** Logs in as zhangsan through LoginActivity, as after the first start, and waits for the main frame. */
    public static Session login(OaServer server) {
        // the device's storage stays where FileUtil took it at its first use (a new temporary folder each test)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                new File(com.cloud.oa.utils.file.FileUtil.downloadNetWorkDiskFileDir).getParentFile().getParentFile().toPath());
        Session s = new Session();
        s.main = AppHost.logIn(s.host, server.url(), "zhangsan", "Zs123456");
        return s;
    }

    /** Clicks a shown text on the top activity, waiting until it shows. */
    public void click(String text) {
        waitText(text);
        AppHost.tap(root(), text);
    }

    /** Clicks a shown text in the dialog or popup on top, waiting until it shows. */
    public static void clickOverlay(String text) {
        AppHost.waitUntil(() -> AppHost.overlay() != null && AppHost.texts(AppHost.overlay()).contains(text));
        AppHost.tap(AppHost.overlay(), text);
    }

    public android.view.View root() {
        return host.top().getWindow().getDecorView();
    }

    /** Waits until the top activity shows the text. */
    public void waitText(String text) {
        AppHost.waitUntil(() -> { host.follow(); return AppHost.texts(root()).contains(text); });
    }

    /** Long-presses the row showing the text (the nearest long-clickable view around it). */
    public static void longPress(android.view.View root, String text) {
        android.view.View v = AppHost.find(root, text);
        while (v != null && !v.isLongClickable()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing long-clickable shows " + text);
        }
        v.performLongClick();
        AppHost.idle();
    }

    /** In the photo picker that opens, waits for the album's items, checks the first and taps done; hands the result back. */
    public void pickFirstPhoto(android.app.Activity starter, int items, String done) {
        PhotoListActivity picker = host.waitFor(PhotoListActivity.class);
        GridView grid = picker.findViewById(com.cloud.photoselect.R.id.gv_photo_list);
        AppHost.waitUntil(() -> grid.getCount() == items);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).findViewById(com.cloud.photoselect.R.id.fl_item_photo_checked).performClick();
        AppHost.tap(picker.getWindow().getDecorView(), done);
        AppHost.deliverResult(picker, starter);
    }

    /** The device's part for services: creates and starts each service the app asked for. */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        Intent next;
        int id = 1;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<Service> type = (Class<Service>) Class.forName(next.getComponent().getClassName());
                Robolectric.buildService(type, next).create().startCommand(0, id++);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Puts files into the app's storage and lists them in the device's media store (MediaStore.Files). */
    public static List<File> media(String... nameAndMime) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/Camera");
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        MediaProvider.rows.clear();
        for (int i = 0; i < nameAndMime.length; i += 2) {
            File f = new File(dir, nameAndMime[i]);
            Files.write(f.toPath(), ("content of " + nameAndMime[i]).getBytes());
            files.add(f);
            MediaProvider.rows.add(new Object[] {f.getPath(), nameAndMime[i + 1], f.length(), 1700000000L + i});
        }
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        return files;
    }

    /** The media store: rows of _data, mime_type, _size, date_modified; honours "mime_type LIKE ?" / "=?" selections. */
    public static class MediaProvider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (Object[] row : rows) {
                String mime = (String) row[1];
                boolean hit = args == null || args.length == 0;
                for (int i = 0; args != null && i < args.length; i++) {
                    hit |= args[i].endsWith("%") ? mime.startsWith(args[i].replace("%", "")) : mime.equals(args[i]);
                }
                if (hit) {
                    c.addRow(row);
                }
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

}
