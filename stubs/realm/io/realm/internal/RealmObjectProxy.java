// Stand-in for the Realm database: marker of managed proxy subclasses; the stand-in stores model instances directly and makes no proxies.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
