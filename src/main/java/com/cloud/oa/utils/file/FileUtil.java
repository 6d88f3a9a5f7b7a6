/*
 * Defines a fixed folder tree under the external storage root and offers small file operations on
 * it. The directory strings are built once from rootDir and end in a slash, so file names are
 * appended directly; initDir creates them all. Failures are mostly silent: delete results are
 * ignored, and a save error only prints a stack trace.
 */
package com.cloud.oa.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件目录与文件操作；目录路径都以分隔符结尾，直接拼文件名使用
 */
public class FileUtil {

    /**
     * Evaluated once when the class is first used, so every directory below shares this root.
     */
    private static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qtt/";
    public static String downloadFileDir = rootDir + "download/";//下载文件
    public static String cacheFileDir = rootDir + "cache/";//聊天图片、文件缓存
    public static String picTemporaryDir = rootDir + "picTemporary/";//压缩等临时图片
    public static String picDir = rootDir + "pic/";//保存的图片
    public static String downloadNetWorkDiskFileDir = rootDir + "networkDisk/";//网盘下载

    /**
     * 准备全部目录
     */
    public static void initDir() {
        isDirExists(downloadFileDir);
        isDirExists(cacheFileDir);
        isDirExists(picTemporaryDir);
        isDirExists(picDir);
        isDirExists(downloadNetWorkDiskFileDir);
    }

    /**
     * 目录不存在时创建，返回目录是否存在
     */
    public static boolean isDirExists(String dir) {
        File file = new File(dir);
        // exists is checked first, so an existing directory returns true without mkdirs. mkdirs
        // also creates missing parents.
        return file.exists() || file.mkdirs();
    }

    public static void deleteFile(String path) {
        // The result of delete is ignored, so a missing file is not an error.
        if (path != null) new File(path).delete();
    }

    /**
     * 删除目录下的全部文件（保留目录）
     */
    public static void deleteAllFile(String dir) {
        // listFiles gives null when the directory is missing or not a directory. Subdirectories
        // are skipped, not recursed into.
        File[] files = new File(dir).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }

    public static void saveBitmapFile(String path, Bitmap bitmap) {
        // Always writes JPEG at quality 100, whatever the file name. try-with-resources closes the
        // stream even when compress fails, and the caller's bitmap is not recycled.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知相册扫描新文件
     */
    public static void notificationGallery(Context context, String path) {
        if (path == null) return;
        // Asks the media scanner to index the path so gallery apps can see it. The scan runs
        // asynchronously and, with a null callback, nothing reports when it finishes.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
