/*
 * Carries the details of one download: its URL, target file path and file type. Being Parcelable,
 * it can travel in an Intent or Bundle between components.
 */
package com.cloud.oa.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadUtil {

    public static class DownloadInfo implements Parcelable {
        private String url;
        private String saveFilePath;

        private String fileType;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSaveFilePath() {
            return saveFilePath;
        }

        public void setSaveFilePath(String saveFilePath) {
            this.saveFilePath = saveFilePath;
        }

        @Override
        public int describeContents() {
            // 0 means none of the written values is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the order url, saveFilePath, fileType. The Parcel constructor
            // must read them in the same order, or values land in the wrong fields.
            dest.writeString(this.url);
            dest.writeString(this.saveFilePath);
            dest.writeString(this.fileType);
        }

        public DownloadInfo() {
        }

        protected DownloadInfo(Parcel in) {
            this.url = in.readString();
            this.saveFilePath = in.readString();
            this.fileType = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild instances, so it must stay public
         * and named CREATOR.
         */
        public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
            @Override
            public DownloadInfo createFromParcel(Parcel source) {
                return new DownloadInfo(source);
            }

            @Override
            public DownloadInfo[] newArray(int size) {
                return new DownloadInfo[size];
            }
        };
    }

}
