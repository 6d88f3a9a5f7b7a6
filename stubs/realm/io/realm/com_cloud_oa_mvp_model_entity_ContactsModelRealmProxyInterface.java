// Stand-in for the Realm database: accessor interface Realm generates for com.cloud.oa.mvp.model.entity.ContactsModel; the model implements it with plain fields.
package io.realm;

public interface com_cloud_oa_mvp_model_entity_ContactsModelRealmProxyInterface {
    String realmGet$backUpMobile();
    void realmSet$backUpMobile(String backUpMobile);
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$nameFirstLetter();
    void realmSet$nameFirstLetter(String nameFirstLetter);
    String realmGet$namePinYin();
    void realmSet$namePinYin(String namePinYin);
    String realmGet$onLineNum();
    void realmSet$onLineNum(String onLineNum);
    String realmGet$parentId();
    void realmSet$parentId(String parentId);
    String realmGet$parentName();
    void realmSet$parentName(String parentName);
    String realmGet$totalNum();
    void realmSet$totalNum(String totalNum);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$userImId();
    void realmSet$userImId(String userImId);
    String realmGet$userMobile();
    void realmSet$userMobile(String userMobile);
    String realmGet$userName();
    void realmSet$userName(String userName);
    String realmGet$userOnlineStatus();
    void realmSet$userOnlineStatus(String userOnlineStatus);
    String realmGet$userPhoto();
    void realmSet$userPhoto(String userPhoto);
    String realmGet$userSign();
    void realmSet$userSign(String userSign);
}
