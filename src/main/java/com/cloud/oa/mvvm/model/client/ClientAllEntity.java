/*
 * Realm entity that stores a client's id and customer name as two strings. The public accessors go
 * through the realmGet$/realmSet$ methods, which a managed Realm proxy overrides to read and write
 * the database; on an unmanaged instance they just touch the fields.
 */
package com.cloud.oa.mvvm.model.client;

import io.realm.RealmObject;
import io.realm.com_cloud_oa_mvvm_model_client_ClientAllEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientAllEntity extends RealmObject
        implements com_cloud_oa_mvvm_model_client_ClientAllEntityRealmProxyInterface {
    private String id;
    private String customerName;

    /**
     * Context injection runs only when Realm itself built the object as a proxy.
     */
    public ClientAllEntity() {
        // Realm 代理对象需要注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calling realmGet$id instead of reading the field keeps reads correct on a managed object.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCustomerName() {
        return realmGet$customerName();
    }

    public void setCustomerName(String customerName) {
        realmSet$customerName(customerName);
    }

    @Override
    public String realmGet$customerName() {
        return customerName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$customerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
