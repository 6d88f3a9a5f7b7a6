/*
 * Holds one folder row for the picker: its name, its file count as text and the path of its cover
 * file, all fixed at construction.
 */
package com.cloud.photoselect.entity;

/**
 * 一个媒体目录
 */
public class DirData {
    private final String dirName;       //目录名，也是 MediaUtil.mapMedia 的 key
    private final String dirMediaNum;   //目录里的文件数
    private final String dirCoverPath;  //封面（第一个文件）路径，没有文件时为 null

    public DirData(String dirName, String dirMediaNum, String dirCoverPath) {
        this.dirName = dirName;
        this.dirMediaNum = dirMediaNum;
        this.dirCoverPath = dirCoverPath;
    }

    public String getDirName() {
        return dirName;
    }

    public String getDirMediaNum() {
        return dirMediaNum;
    }

    public String getDirCoverPath() {
        return dirCoverPath;
    }
}
