/*
 * Retrofit callback adapter that keeps the original call and the callback it wraps.
 */
package support;

import android.os.Handler;
import android.os.Looper;

import app.tasks.MultiTaskRunnable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Brings a backend answer to the main thread, where MultiTaskRunnable hands it to the caller's callback. */
public final class CallbackRelay implements Callback {
    public final Call call;
    public final Callback callback;
    /**
     * Bound to the main looper, so each posted runnable runs on the UI thread whatever thread
     * delivered the answer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackRelay(Call call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Mode 6 carries a response here, and mode 7 carries a failure below.
        handler.post(new MultiTaskRunnable(this, callback, response, 6));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler.post(new MultiTaskRunnable(this, callback, t, 7));
    }
}
