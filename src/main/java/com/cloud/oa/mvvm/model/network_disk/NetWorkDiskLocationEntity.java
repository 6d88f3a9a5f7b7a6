/*
 * Realm entity that records one network-disk file transfer: its identity, display size, extension,
 * direction, state, local path, result URL, progress and target folder. Each public getter and
 * setter forwards to its realmGet$/realmSet$ counterpart. Realm's proxy overrides those to reach
 * the database when the object is managed, while an unmanaged instance simply uses the fields
 * below. Transfer direction and state are free-form strings, so nothing here checks their values.
 */
package com.cloud.oa.mvvm.model.network_disk;

import io.realm.RealmObject;
import io.realm.com_cloud_oa_mvvm_model_network_disk_NetWorkDiskLocationEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 上传文件表
 */
public class NetWorkDiskLocationEntity extends RealmObject
        implements com_cloud_oa_mvvm_model_network_disk_NetWorkDiskLocationEntityRealmProxyInterface {
    private String id;//唯一id
    private String name;//文件名
    private String size;//文件大小字符串 用户展示
    private String type;//后缀名
    private String transmitType;//上传还是下载 文件状态
    private String transmitState;//上传成功，上传中 上传失败
    private String downloadUrl;//下载地址，下载完成后的地址
    private String uploadPath;//文件在本地的位置
    /**
     * Defaults to 0 on a new instance, and this class enforces no range such as 0 to 100.
     */
    private int progress;//上传进度
    private String uploadFolderId;//上传目录ID

    /**
     * Only a Realm-built proxy gets its object context injected; instances created with new stay
     * unmanaged until they are copied into a Realm.
     */
    public NetWorkDiskLocationEntity() {
        // Realm 代理对象需要注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the proxy-aware accessor, like every other getter here.
     */
    public String getUploadFolderId() {
        return realmGet$uploadFolderId();
    }

    public void setUploadFolderId(String uploadFolderId) {
        realmSet$uploadFolderId(uploadFolderId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Direction and state are separate strings, so callers must keep transmitType and
     * transmitState consistent themselves.
     */
    public String getTransmitType() {
        return realmGet$transmitType();
    }

    public void setTransmitType(String transmitType) {
        realmSet$transmitType(transmitType);
    }

    public String getTransmitState() {
        return realmGet$transmitState();
    }

    public void setTransmitState(String transmitState) {
        realmSet$transmitState(transmitState);
    }

    public String getDownloadUrl() {
        return realmGet$downloadUrl();
    }

    /**
     * Each String setter here stores its value as given, null included, with no trimming or
     * validation.
     */
    public void setDownloadUrl(String downloadUrl) {
        realmSet$downloadUrl(downloadUrl);
    }

    public String getUploadPath() {
        return realmGet$uploadPath();
    }

    public void setUploadPath(String uploadPath) {
        realmSet$uploadPath(uploadPath);
    }

    /**
     * Reads through realmGet$progress, so a managed object returns the stored value rather than
     * the plain field.
     */
    public int getProgress() {
        return realmGet$progress();
    }

    /**
     * Any int is accepted without clamping. On a managed object the write goes through the proxy,
     * so it must run inside a Realm write transaction.
     */
    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    /**
     * These overrides are the plain-field implementations of the proxy interface, and the public
     * accessors above call them.
     */
    @Override
    public String realmGet$downloadUrl() {
        return downloadUrl;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$transmitState() {
        return transmitState;
    }

    @Override
    public String realmGet$transmitType() {
        return transmitType;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$uploadFolderId() {
        return uploadFolderId;
    }

    @Override
    public String realmGet$uploadPath() {
        return uploadPath;
    }

    @Override
    public void realmSet$downloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$transmitState(String transmitState) {
        this.transmitState = transmitState;
    }

    @Override
    public void realmSet$transmitType(String transmitType) {
        this.transmitType = transmitType;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$uploadFolderId(String uploadFolderId) {
        this.uploadFolderId = uploadFolderId;
    }

    @Override
    public void realmSet$uploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
