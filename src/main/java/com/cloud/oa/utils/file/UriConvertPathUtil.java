/*
 * Turns a Uri shared from another app into a readable local file path off the main thread and
 * reports the result through a single registered OnCallBack. getFilePathFromURI captures the
 * current callback and calls onCopyStart on the calling thread. It then runs getPath on a new
 * thread and posts onCopyFinish to the main looper. getPath returns file-scheme paths as they are
 * and uses a readable MediaStore DATA column when the provider exposes one. Otherwise it streams
 * the content into a file under the given directory, named after the provider's display name.
 */
package com.cloud.oa.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把别的应用分享来的 Uri 转成本地文件路径：能直接拿到路径就用，否则复制到缓存目录
 */
public class UriConvertPathUtil {

    /**
     * Eager singleton. The callback field is shared by every caller, so a later setOnCallBack
     * replaces the listener for all subsequent requests.
     */
    private static final UriConvertPathUtil instance = new UriConvertPathUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCallBack onCallBack;

    public static UriConvertPathUtil getInstance() {
        return instance;
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * 结果通过 OnCallBack 在主线程返回，失败时路径为空串
     */
    public void getFilePathFromURI(Context context, Uri uri) {
        // Captured once, so a callback swapped in while the copy is running does not receive this
        // request's result.
        final OnCallBack callBack = onCallBack;
        // The application context is kept so the worker thread does not hold on to an Activity
        // that was passed in.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (callBack != null) callBack.onCopyStart();
        new Thread(() -> {
            String path = getPath(app, uri, FileUtil.cacheFileDir);
            // A null from getPath becomes an empty string, so listeners should test for emptiness
            // rather than null.
            final String result = path == null ? "" : path;
            handler.post(() -> {
                if (callBack != null) callBack.onCopyFinish(result);
            });
        }).start();
    }

    /**
     * file:// 直接取路径；content:// 先查真实路径，查不到就复制到 dir 下；失败返回 null
     */
    static String getPath(Context context, Uri uri, String dir) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // If the query throws, returns null or has no rows, name stays null and the code falls
        // through to copying.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String data = cursor.getString(dataIndex);
                    // The DATA path is returned only when that file is readable by this process;
                    // otherwise the content is copied.
                    if (data != null && new File(data).canRead()) return data;
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) name = cursor.getString(nameIndex);
                // Only the last path element is kept, and . or .. are rejected, so a provider name
                // like ../x cannot write outside dir.
                if (name != null) name = new File(name).getName();
                if (".".equals(name) || "..".equals(name)) name = null;
            }
        } catch (RuntimeException e) {
            // 查询失败时按复制处理
        }
        if (name == null || name.isEmpty()) {
            // Fallback name: the Uri's last segment, or the current time in milliseconds when the
            // Uri has no path.
            name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis()) : new File(uri.getLastPathSegment()).getName();
        }
        FileUtil.isDirExists(dir);
        // An existing file with the same name in dir is overwritten by the FileOutputStream.
        File target = new File(dir, name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            // Any read or write failure deletes the partial file, so no truncated copy is left
            // behind.
            target.delete();
            return null;
        }
    }

    public interface OnCallBack {
        void onCopyStart();

        void onCopyFinish(String path);
    }
}
