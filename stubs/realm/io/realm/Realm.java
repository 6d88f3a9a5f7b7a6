// Stand-in for the Realm database: in-memory tables per database file, shared by all instances and threads; one writer at a time, commits all-or-nothing.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "RealmAsyncTransaction");
        t.setDaemon(true);
        return t;
    });
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    /** One database: committed tables (lists never changed once published) and the write lock. */
    private static final class Store {
        final Map<Class<?>, List<?>> tables = new ConcurrentHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    private final Store store;
    private Map<Class<?>, List<Object>> work; // this instance's uncommitted tables, null outside a write
    private volatile boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // One store per file, as on a device: the name inside the app's files folder, so a new app install starts empty.
        String file = (applicationContext == null ? "" : applicationContext.getFilesDir() + "/") + configuration.name;
        return new Realm(STORES.computeIfAbsent(file, n -> new Store()));
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only this instance is marked closed, while Realm counts the instances a thread opened,
        // frees them at the last close, and throws when closed from another thread.
        closed = true;
    }

    /** Nothing to advance: reads outside a write always see the last commit. */
    public void refresh() {
        checkOpen();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    /** Runs the transaction under the write lock; it is committed if it returns, discarded if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        if (work != null) throw new IllegalStateException("The Realm is already in a write transaction");
        store.writeLock.lock();
        try {
            work = new HashMap<>();
            transaction.execute(this);
            for (Map.Entry<Class<?>, List<Object>> e : work.entrySet()) {
                store.tables.put(e.getKey(), Collections.unmodifiableList(e.getValue()));
            }
        } finally {
            work = null;
            store.writeLock.unlock();
        }
    }

    /** Runs the transaction on a background Realm; the callbacks come back on this thread's Looper. */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        // A Looper is needed here even when both callbacks are null, while Realm needs one only
        // when a callback is passed.
        Looper looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transactions with callbacks require a Looper.");
        final Handler handler = new Handler(looper);
        final RealmAsyncTask task = new RealmAsyncTask();
        task.future = ASYNC.submit(() -> {
            if (task.isCancelled()) return;
            Realm bg = new Realm(store);
            Throwable error = null;
            try {
                bg.executeTransaction(transaction);
            } catch (Throwable t) {
                error = t;
            } finally {
                bg.close();
            }
            final Throwable failure = error;
            handler.post(() -> {
                if (task.isCancelled()) return;
                if (failure == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(failure);
                }
            });
        });
        return task;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object;
        try {
            // The stored object itself is returned as a plain instance, while Realm returns a
            // managed proxy whose setters throw outside a write transaction.
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
        writable(clazz).add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        writable(clazz).clear();
    }

    void deleteRows(Class<?> clazz, List<?> rows) {
        writable(clazz).removeIf(row -> rows.stream().anyMatch(r -> r == row));
    }

    /** The rows a query sees: this instance's pending writes inside a transaction, else the last commit. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        checkOpen();
        if (work != null && work.containsKey(clazz)) return (List<E>) work.get(clazz);
        // Committed lists are snapshots because each commit publishes new ones, while Realm's
        // results on a Looper thread update themselves.
        List<?> committed = store.tables.get(clazz);
        return committed == null ? Collections.<E>emptyList() : (List<E>) committed;
    }

    private List<Object> writable(Class<?> clazz) {
        checkOpen();
        if (work == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        List<Object> table = work.get(clazz);
        if (table == null) {
            List<?> committed = store.tables.get(clazz);
            table = committed == null ? new ArrayList<>() : new ArrayList<>(committed);
            work.put(clazz, table);
        }
        return table;
    }

    /**
     * Only closing is checked here, while Realm also throws when an instance is used on a thread
     * other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
