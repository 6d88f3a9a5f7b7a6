// Stand-in for the Realm database: accessor interface Realm generates for com.cloud.oa.mvvm.model.client.ClientAllEntity; the model implements it with plain fields.
package io.realm;

public interface com_cloud_oa_mvvm_model_client_ClientAllEntityRealmProxyInterface {
    String realmGet$customerName();
    void realmSet$customerName(String customerName);
    String realmGet$id();
    void realmSet$id(String id);
}
