/*
 * Queries the MediaStore files table for images, for images and videos, or for a fixed set of
 * document types, chosen through setSearchMediaType before getMedia runs, and groups the results
 * by folder. getMedia builds an "all" list and a folder map in query order, newest first. It then
 * publishes both by replacing listDir and mapMedia on the shared singleton, so the first DirData
 * and the first map key are always the all entry. formatSize gives the size text stored on each
 * MediaData.
 */
package com.cloud.photoselect.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cloud.photoselect.entity.DirData;
import com.cloud.photoselect.entity.MediaData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 扫描手机里的媒体文件并按目录分组（耗时，在子线程调用 getMedia）
 */
public class MediaUtil {

    public static class IntentKey {
        public static String totalNum = "totalNum";         //最多可选数量，-1 不限制
        public static String isShowPhoto = "isShowPhoto";   //true 只选图片，false 图片和视频
    }

    public static final int TYPE_PHOTO = 0;         //图片
    public static final int TYPE_PHOTO_VIDEO = 1;   //图片和视频
    public static final int TYPE_FILE = 2;          //文档（word、excel、ppt、pdf、txt）

    private static final String[] FILE_MIME_TYPES = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/plain"};

    private static final MediaUtil instance = new MediaUtil();

    /** 目录列表，第一个是“全部” */
    public List<DirData> listDir = new ArrayList<>();
    /** 目录名 → 目录里的文件（按修改时间倒序） */
    public Map<String, List<MediaData>> mapMedia = new LinkedHashMap<>();

    private int searchMediaType = TYPE_PHOTO;

    public static MediaUtil getInstance() {
        return instance;
    }

    public void setSearchMediaType(int searchMediaType) {
        this.searchMediaType = searchMediaType;
    }

    public void getMedia(Context context) {
        String allName;
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        switch (searchMediaType) {
            // Builds one MIME_TYPE=? test per listed type, joined with OR: eight placeholders for
            // the eight entries, each filled by the matching value added to args.
            case TYPE_FILE:
                allName = "全部文件";
                for (String type : FILE_MIME_TYPES) {
                    if (selection.length() > 0) selection.append(" OR ");
                    selection.append(MediaStore.Files.FileColumns.MIME_TYPE).append("=?");
                    args.add(type);
                }
                break;
            case TYPE_PHOTO_VIDEO:
                allName = "图片和视频";
                selection.append(MediaStore.Files.FileColumns.MIME_TYPE).append(" LIKE ? OR ")
                        .append(MediaStore.Files.FileColumns.MIME_TYPE).append(" LIKE ?");
                args.add("image/%");
                args.add("video/%");
                break;
            default:
                allName = "所有图片";
                selection.append(MediaStore.Files.FileColumns.MIME_TYPE).append(" LIKE ?");
                args.add("image/%");
                break;
        }
        List<MediaData> all = new ArrayList<>();
        Map<String, List<MediaData>> map = new LinkedHashMap<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Sorting by DATE_MODIFIED descending makes the all list and every folder list newest
        // first; a null cursor just ends the loop, and try-with-resources closes a non-null one.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) continue;
                File file = new File(path);
                // Rows whose path is missing or is not a regular file on disk are dropped, so the
                // counts only include files present at scan time.
                if (!file.isFile()) continue;
                long size = cursor.getLong(2);
                if (size <= 0) size = file.length();
                MediaData data = new MediaData();
                data.setMediaPath(path);
                data.setFileName(file.getName());
                data.setFileMimeType(cursor.getString(1));
                data.setFileSize(String.valueOf(size));
                data.setFileSizeText(formatSize(size));
                // DATE_MODIFIED is in seconds and Date takes milliseconds, hence the
                // multiplication by 1000.
                data.setFileDate(format.format(new Date(cursor.getLong(3) * 1000)));
                all.add(data);
                File parent = file.getParentFile();
                // Grouping uses only the folder's own name, so two folders with the same name in
                // different places share one entry; a path with no parent goes under "/".
                String dirName = parent == null ? "/" : parent.getName();
                List<MediaData> list = map.get(dirName);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(dirName, list);
                }
                list.add(data);
            }
        }
        List<DirData> dirs = new ArrayList<>();
        Map<String, List<MediaData>> media = new LinkedHashMap<>();
        dirs.add(new DirData(allName, String.valueOf(all.size()), all.isEmpty() ? null : all.get(0).getMediaPath()));
        media.put(allName, all);
        for (Map.Entry<String, List<MediaData>> entry : map.entrySet()) {
            // A folder whose name equals the all entry's name is skipped, so the all entry keeps
            // its list and no two rows share a key.
            if (media.containsKey(entry.getKey())) continue;
            List<MediaData> list = entry.getValue();
            // Each list in map got a file when it was created, so get(0) exists; it is that
            // folder's newest file and serves as the cover.
            dirs.add(new DirData(entry.getKey(), String.valueOf(list.size()), list.get(0).getMediaPath()));
            media.put(entry.getKey(), list);
        }
        // 整体替换，主线程读到的总是完整结果
        mapMedia = media;
        listDir = dirs;
    }

    /**
     * 字节数转为 B/KB/MB/GB 文字
     */
    public static String formatSize(long size) {
        // Below 1024 the raw count is shown, e.g. 500 gives "500B"; otherwise the loop divides at
        // least once, so i is at least 0.
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int i = -1;
        // Stops at GB: 1536 gives 1.5 and "1.50KB", while 2048 GB stays "2048.00GB" because i
        // cannot pass the last unit.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.2f", value) + units[i];
    }
}
