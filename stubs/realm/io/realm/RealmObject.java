// Stand-in for the Realm database: base class of stored model classes (rows are the model instances themselves).
package io.realm;

public abstract class RealmObject {
}
