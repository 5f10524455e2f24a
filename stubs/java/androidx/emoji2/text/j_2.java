// Stand-in for androidx.emoji2 (not to be had here): hands a load's outcome on, then shuts its executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadCallback;

public class j_2 {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public j_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void a() {
        callback.onLoaded();
        executor.shutdown();
    }

    public void b(Throwable throwable) {
        callback.onFailed(throwable);
        executor.shutdown();
    }
}
