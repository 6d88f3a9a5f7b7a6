/*
 * Starts the camera or the gallery picker for a result, and turns the gallery result into a file
 * path. toCamera picks a timestamped file under picDir and stores it in photoCameraPath before the
 * camera writes there, so the caller reads that field when REQUEST_CAMERA comes back. The gallery
 * path goes through UriConvertPathUtil with the temporary picture folder.
 */
package com.cloud.oa.utils.file;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照（请求码 100）与相册选图（请求码 200）
 */
public class PhotoUtil {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 200;

    /** 最近一次拍照的保存路径 */
    public static String photoCameraPath = "";

    public static void toCamera(Activity activity) {
        // picDir is created first so the target file's folder exists.
        FileUtil.isDirExists(FileUtil.picDir);
        // The millisecond timestamp keeps names distinct. The field is overwritten on each call,
        // so only the latest launch's path is kept.
        photoCameraPath = FileUtil.picDir + "IMG_" + System.currentTimeMillis() + ".jpg";
        File file = new File(photoCameraPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses the same provider authority as OpenFileUtil, so picDir must be within the
            // provider's configured paths.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The write grant lets the camera app save to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void toGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Picks from external images with an image type, so the result data is a content URI to
        // one image.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * 相册返回的图片路径；拿不到真实路径时复制到临时图片目录；失败为 null
     */
    public static String getGalleryPhotoPath(Activity activity, Intent data) {
        // A cancelled pick or a result without data gives null before any conversion is attempted.
        if (data == null || data.getData() == null) return null;
        return UriConvertPathUtil.getPath(activity, data.getData(), FileUtil.picTemporaryDir);
    }
}
