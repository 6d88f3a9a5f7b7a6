/*
 * Opens a local file in another app through an ACTION_VIEW intent typed by the file's extension.
 * openFile works from the application context, so it adds FLAG_ACTIVITY_NEW_TASK. It reports a
 * missing file, or no app that can open it, with a short toast instead of throwing.
 */
package com.cloud.oa.utils.file;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cloud.oa.MyApp;

import java.io.File;
import java.util.Locale;

/**
 * 用手机上的其他应用打开本地文件（Android 7.0 起通过 FileProvider 共享）
 */
public class OpenFileUtil {

    private static final OpenFileUtil instance = new OpenFileUtil();

    public static OpenFileUtil getInstance() {
        return instance;
    }

    public void openFile(String path) {
        Context context = MyApp.getInstance();
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(path));
        // The read grant lets the chosen app open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按后缀名取 MIME 类型，未知时为 * / *
     */
    public static String getMimeType(String path) {
        int dot = path.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type == null ? "*/*" : type;
    }
}
