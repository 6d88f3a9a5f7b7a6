package com.cloud.oa.disk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.OaServer;

/** The disk and feedback tests' shared part: logged in to the main frame; the device's services and media. */
public final class Session {
    public final AppHost host = new AppHost();
    public MainFrameActivity main;

    /** Logs in as zhangsan through LoginActivity, as after the first start, and waits for the main frame. */
    public static Session login(OaServer server) {
        UserShared.setIsAgree(true);
        MyApp.getInstance().extracted();
        AppHost.useServer(server.url());
        // what LaunchActivity stores from the server's config
        UserShared.setPicBaseUrl(server.store().object("config").get("sysurl").getAsString());
        // the device's storage stays where FileUtil took it at its first use (a new temporary folder each test)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                new File(com.cloud.oa.utils.file.FileUtil.downloadNetWorkDiskFileDir).getParentFile().getParentFile().toPath());
        Session s = new Session();
        LoginActivity login = s.host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("Zs123456");
        AppHost.click(login.getWindow().getDecorView(), "登录");
        s.main = s.host.waitFor(MainFrameActivity.class);
        return s;
    }

    /** Clicks a shown text on the top activity, waiting until it shows. */
    public void click(String text) {
        AppHost.waitUntil(() -> { host.follow(); return AppHost.texts(root()).contains(text); });
        tap(root(), text);
    }

    /** Clicks a shown text in the dialog or popup on top, waiting until it shows. */
    public static void clickOverlay(String text) {
        AppHost.waitUntil(() -> AppHost.overlay() != null && AppHost.texts(AppHost.overlay()).contains(text));
        tap(AppHost.overlay(), text);
    }

    /** Clicks the view showing the text, or the nearest clickable view around it (a list row). */
    public static void tap(android.view.View root, String text) {
        android.view.View v = find(root, text);
        while (v != null && !v.isClickable() && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing clickable shows " + text + " in " + AppHost.texts(root));
        }
        v.performClick();
        AppHost.idle();
    }

    public android.view.View root() {
        return host.top().getWindow().getDecorView();
    }

    /** Waits until the top activity shows the text. */
    public void waitText(String text) {
        AppHost.waitUntil(() -> { host.follow(); return AppHost.texts(root()).contains(text); });
    }

    public static void waitToast(String text) {
        AppHost.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Long-presses the row showing the text (the nearest long-clickable view around it). */
    public static void longPress(android.view.View root, String text) {
        android.view.View v = find(root, text);
        while (v != null && !v.isLongClickable()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing long-clickable shows " + text);
        }
        v.performLongClick();
        AppHost.idle();
    }

    static android.view.View find(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Hands a finished picker's result back to the activity that started it. */
    public static void deliverResult(Activity from, Activity picker) {
        AppHost.waitUntil(picker::isFinishing);
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.idle();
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
