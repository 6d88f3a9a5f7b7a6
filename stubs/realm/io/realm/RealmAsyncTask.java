// Stand-in for the Realm database: handle of a background write; cancel() stops it if not yet started and drops its callbacks.
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    private volatile boolean cancelled;
    volatile Future<?> future;

    public void cancel() {
        cancelled = true;
        Future<?> f = future;
        if (f != null) f.cancel(false);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
