// Stand-in for the Realm database: the rows a query found (a snapshot, re-query to see later commits).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes these rows from the Realm; only inside a transaction. */
    public boolean deleteAllFromRealm() {
        realm.deleteRows(clazz, rows);
        return !rows.isEmpty();
    }

    /** A new query over these rows only. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, rows);
    }
}
