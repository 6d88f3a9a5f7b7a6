// Stand-in for the Realm database: accessor interface Realm generates for com.cloud.oa.mvvm.model.MeetingDisciplineRead; the model implements it with plain fields.
package io.realm;

public interface com_cloud_oa_mvvm_model_MeetingDisciplineReadRealmProxyInterface {
    String realmGet$meetingId();
    void realmSet$meetingId(String meetingId);
}
