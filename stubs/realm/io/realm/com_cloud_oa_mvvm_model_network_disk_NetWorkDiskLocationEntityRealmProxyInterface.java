// Stand-in for the Realm database: accessor interface Realm generates for com.cloud.oa.mvvm.model.network_disk.NetWorkDiskLocationEntity; the model implements it with plain fields.
package io.realm;

public interface com_cloud_oa_mvvm_model_network_disk_NetWorkDiskLocationEntityRealmProxyInterface {
    String realmGet$downloadUrl();
    void realmSet$downloadUrl(String downloadUrl);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$name();
    void realmSet$name(String name);
    int realmGet$progress();
    void realmSet$progress(int progress);
    String realmGet$size();
    void realmSet$size(String size);
    String realmGet$transmitState();
    void realmSet$transmitState(String transmitState);
    String realmGet$transmitType();
    void realmSet$transmitType(String transmitType);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$uploadFolderId();
    void realmSet$uploadFolderId(String uploadFolderId);
    String realmGet$uploadPath();
    void realmSet$uploadPath(String uploadPath);
}
