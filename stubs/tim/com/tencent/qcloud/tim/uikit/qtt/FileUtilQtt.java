// Stand-in for TUIKit (app's fork): copies a received file into the public Download folder.
package com.tencent.qcloud.tim.uikit.qtt;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtilQtt {
    /** type: the kind of file (the app passes 3); every kind goes to Download here. */
    public static void copyDownloadDir(Context context, int type, String originalPath, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File target = new File(dir, fileName);
        try {
            dir.mkdirs();
            Files.copy(new File(originalPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(context, "已保存到" + target.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
