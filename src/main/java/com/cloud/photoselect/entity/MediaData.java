/*
 * Describes one scanned file by its path, name, MIME type, size and modification date. The fields
 * are filled through setters, and the object travels between components as a Parcelable. Both the
 * byte size and its display text are kept as strings, so code that compares sizes has to parse
 * fileSize.
 */
package com.cloud.photoselect.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个媒体文件（图片、视频或文档）
 */
public class MediaData implements Parcelable {
    private String mediaPath;       //文件路径
    private String fileName;        //文件名
    private String fileMimeType;    //MIME 类型
    private String fileSize;        //文件大小，字节数
    private String fileSizeText;    //文件大小，展示用，如 1.25MB
    private String fileDate;        //修改时间，展示用

    public MediaData() {
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileMimeType() {
        return fileMimeType;
    }

    public void setFileMimeType(String fileMimeType) {
        this.fileMimeType = fileMimeType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSizeText() {
        return fileSizeText;
    }

    public void setFileSizeText(String fileSizeText) {
        this.fileSizeText = fileSizeText;
    }

    public String getFileDate() {
        return fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    /**
     * 是否是视频
     */
    public boolean isVideo() {
        // Videos are recognised only by a MIME type starting with "video/"; a null type counts as
        // not a video.
        return fileMimeType != null && fileMimeType.startsWith("video/");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor reads them back in the
        // same order; adding or moving a field means changing both, or values end up in the wrong
        // fields.
        dest.writeString(mediaPath);
        dest.writeString(fileName);
        dest.writeString(fileMimeType);
        dest.writeString(fileSize);
        dest.writeString(fileSizeText);
        dest.writeString(fileDate);
    }

    protected MediaData(Parcel in) {
        mediaPath = in.readString();
        fileName = in.readString();
        fileMimeType = in.readString();
        fileSize = in.readString();
        fileSizeText = in.readString();
        fileDate = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR, which Android uses to rebuild MediaData objects and
     * arrays from a Parcel.
     */
    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel source) {
            return new MediaData(source);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };
}
