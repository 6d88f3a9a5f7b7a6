/*
 * Realm-persisted record of a contact entry holding sixteen strings, covering ids, names, counts
 * and user details. Each public getter and setter goes through the matching realmGet$ or realmSet$
 * method, and on a plain instance those methods read and write the private fields directly.
 * Realm's RealmObjectProxy subclasses override those methods to use the database. That is why the
 * constructor sets up their object context, and why access should go through the accessors rather
 * than the fields.
 */
package com.cloud.oa.mvp.model.entity;

import io.realm.RealmObject;
import io.realm.com_cloud_oa_mvp_model_entity_ContactsModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the proxy interface so that each field has one declared accessor pair; the
 * realmGet$/realmSet$ bodies below are the plain-field fallbacks.
 */
public class ContactsModel extends RealmObject implements com_cloud_oa_mvp_model_entity_ContactsModelRealmProxyInterface {

    /**
     * Field declarations appear in three groups; their placement has no effect, and each starts
     * null on a new instance.
     */
    private String backUpMobile;
    private String userName;
    private String parentName;
    private String nameFirstLetter;
    private String namePinYin;

    public ContactsModel() {
        // Managed Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ rather than the field, so a proxy's override of that method decides
     * where the value comes from.
     */
    public String getBackUpMobile() {
        return realmGet$backUpMobile();
    }

    /**
     * Writes through realmSet$, so on a proxy the value goes where the override sends it; for a
     * managed Realm object that requires an open write transaction.
     */
    public void setBackUpMobile(String backUpMobile) {
        realmSet$backUpMobile(backUpMobile);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getParentName() {
        return realmGet$parentName();
    }

    public void setParentName(String parentName) {
        realmSet$parentName(parentName);
    }

    public String getNameFirstLetter() {
        return realmGet$nameFirstLetter();
    }

    public void setNameFirstLetter(String nameFirstLetter) {
        realmSet$nameFirstLetter(nameFirstLetter);
    }

    public String getNamePinYin() {
        return realmGet$namePinYin();
    }

    public void setNamePinYin(String namePinYin) {
        realmSet$namePinYin(namePinYin);
    }

    /**
     * All values, including counts such as onLineNum and totalNum, are Strings, so callers must
     * parse them and handle null.
     */
    private String id;
    private String type;
    private String name;
    private String parentId;
    private String onLineNum;
    private String totalNum;
    private String userOnlineStatus;
    private String userSign;
    private String userPhoto;
    private String userImId;

    public String getId() {
        return realmGet$id();
    }

    /**
     * id is a plain String here with no primary-key annotation, so nothing in this class prevents
     * two contacts from sharing one id.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    /**
     * Returns the stored text unchanged; no numeric check is made, so a non-numeric or empty value
     * passes through.
     */
    public String getOnLineNum() {
        return realmGet$onLineNum();
    }

    public void setOnLineNum(String onLineNum) {
        realmSet$onLineNum(onLineNum);
    }

    public String getTotalNum() {
        return realmGet$totalNum();
    }

    public void setTotalNum(String totalNum) {
        realmSet$totalNum(totalNum);
    }

    public String getUserOnlineStatus() {
        return realmGet$userOnlineStatus();
    }

    public void setUserOnlineStatus(String userOnlineStatus) {
        realmSet$userOnlineStatus(userOnlineStatus);
    }

    public String getUserSign() {
        return realmGet$userSign();
    }

    public void setUserSign(String userSign) {
        realmSet$userSign(userSign);
    }

    public String getUserPhoto() {
        return realmGet$userPhoto();
    }

    public void setUserPhoto(String userPhoto) {
        realmSet$userPhoto(userPhoto);
    }

    public String getUserImId() {
        return realmGet$userImId();
    }

    public void setUserImId(String userImId) {
        realmSet$userImId(userImId);
    }

    public String getUserMobile() {
        return realmGet$userMobile();
    }

    public void setUserMobile(String userMobile) {
        realmSet$userMobile(userMobile);
    }

    /**
     * Declared after its accessors; like the others, it is read and written only through
     * realmGet$userMobile and realmSet$userMobile within this class.
     */
    private String userMobile;

    /**
     * Plain-field fallbacks of the proxy interface: on an instance that is not a proxy, each
     * realmGet$ returns its field, so values set through the setters are read back exactly.
     */
    @Override
    public String realmGet$backUpMobile() {
        return backUpMobile;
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
    public String realmGet$nameFirstLetter() {
        return nameFirstLetter;
    }

    @Override
    public String realmGet$namePinYin() {
        return namePinYin;
    }

    @Override
    public String realmGet$onLineNum() {
        return onLineNum;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$parentName() {
        return parentName;
    }

    @Override
    public String realmGet$totalNum() {
        return totalNum;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userImId() {
        return userImId;
    }

    @Override
    public String realmGet$userMobile() {
        return userMobile;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$userOnlineStatus() {
        return userOnlineStatus;
    }

    @Override
    public String realmGet$userPhoto() {
        return userPhoto;
    }

    @Override
    public String realmGet$userSign() {
        return userSign;
    }

    /**
     * The matching setters store the given value as is, null included. No trimming is done, and no
     * consistency is checked between related fields such as name, namePinYin and nameFirstLetter.
     */
    @Override
    public void realmSet$backUpMobile(String backUpMobile) {
        this.backUpMobile = backUpMobile;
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
    public void realmSet$nameFirstLetter(String nameFirstLetter) {
        this.nameFirstLetter = nameFirstLetter;
    }

    @Override
    public void realmSet$namePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    @Override
    public void realmSet$onLineNum(String onLineNum) {
        this.onLineNum = onLineNum;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$parentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public void realmSet$totalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userImId(String userImId) {
        this.userImId = userImId;
    }

    @Override
    public void realmSet$userMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$userOnlineStatus(String userOnlineStatus) {
        this.userOnlineStatus = userOnlineStatus;
    }

    @Override
    public void realmSet$userPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public void realmSet$userSign(String userSign) {
        this.userSign = userSign;
    }

}
