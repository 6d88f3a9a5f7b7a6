/*
 * Realm entity with a single meetingId field. Its public getter and setter delegate to the
 * realmGet$/realmSet$ pair, so a managed proxy can redirect them to the database.
 */
package com.cloud.oa.mvvm.model;

import io.realm.RealmObject;
import io.realm.com_cloud_oa_mvvm_model_MeetingDisciplineReadRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 会议纪律查看后会议Id存入数据库
 * 用于判断当用户登录时展示，如果已经查看过，不再展示
 */
public class MeetingDisciplineRead extends RealmObject
        implements com_cloud_oa_mvvm_model_MeetingDisciplineReadRealmProxyInterface {
    private String meetingId;

    /**
     * Only an instance that Realm builds as a proxy has its context injected; an instance made
     * with new skips this and stays unmanaged.
     */
    public MeetingDisciplineRead() {
        // Realm 代理对象需要注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMeetingId() {
        return realmGet$meetingId();
    }

    public void setMeetingId(String meetingId) {
        realmSet$meetingId(meetingId);
    }

    @Override
    public String realmGet$meetingId() {
        return meetingId;
    }

    @Override
    public void realmSet$meetingId(String meetingId) {
        this.meetingId = meetingId;
    }
}
