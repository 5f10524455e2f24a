/*
 * Starts a load on a new single-thread pool, passing the callback and the pool to
 * MultiTaskRunnable mode 4; the tests expect that worker thread to end after a failure.
 */
package core;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import app.tasks.MultiTaskRunnable;
import loading.LoadCallback;

public final class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }

    public void load(LoadCallback callback) {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        executor.execute(new MultiTaskRunnable(this, callback, executor, 4));
    }
}
