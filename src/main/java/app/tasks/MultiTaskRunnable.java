/*
 * Packs several unrelated callbacks into one Runnable, where mode picks how target, data and
 * payload are cast and used. Modes 0 and 1 finish a WhatsApp lookup for RegistrationActivity and
 * SignInActivity. Mode 2 schedules a PendingEvent on an EventScheduler and reports through a
 * ScheduleCallback. Modes 3 and 5 forward their values to static methods, mode 4 hands an
 * EmojiLoader's config an executor and a LoadCallback, and mode 6 and above deliver a Retrofit
 * result or Throwable to a Callback. The fields must hold the types the chosen mode casts to, or
 * run throws ClassCastException.
 */
package app.tasks;

import android.view.View;
import android.widget.Toast;

import com.matkaplay.app.activityclass.RegistrationActivity;
import com.matkaplay.app.activityclass.SignInActivity;
import com.onesignal.core.activities.PermissionsActivity;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import backends.TransportBackend;
import core.EmojiLoader;
import core.EventContext;
import core.PendingEvent;
import core.ScheduleCallback;
import loading.LoadCallback;
import remote.RemoteBackend;
import retrofit2.Callback;
import retrofit2.Response;
import scheduling.EventScheduler;
import scheduling.ScheduleAction;
import support.CallbackRelay;
import support.EmojiConfigs;

public final class MultiTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object payload;
    /**
     * Only the scheduler constructor sets this; the generic constructor leaves it null, so mode 2
     * must be built through that constructor.
     */
    public ScheduleCallback callback;

    public MultiTaskRunnable(EventScheduler scheduler, EventContext context, ScheduleCallback callback, PendingEvent event) {
        this.mode = 2;
        this.target = scheduler;
        this.data = context;
        this.payload = event;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                JSONObject jsonObject = (JSONObject)payload;
                RegistrationActivity activity = (RegistrationActivity)target;
                final String status = (String)data;
                activity.progressBar.setVisibility(View.GONE);
                // Status is compared to success ignoring case. If whatsapp_no cannot be read, the
                // error is only printed, leaving the progress bar hidden and showing no toast.
                if (status.equalsIgnoreCase("success")) {
                    try {
                        activity.openWhatsApp(jsonObject.getString("whatsapp_no"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "WhatsApp number not found", Toast.LENGTH_SHORT).show();
                }

            }
            case 1 -> {
                JSONObject response = (JSONObject)payload;
                SignInActivity activity = (SignInActivity)target;
                String status = (String)data;
                activity.progressBar.setVisibility(View.GONE);

                // Same flow as mode 0 but for SignInActivity, and only JSONException is caught
                // here.
                if (status.equalsIgnoreCase("success")) {
                    try {
                        activity.openWhatsApp(response.getString("whatsapp_no"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "WhatsApp number not found", Toast.LENGTH_SHORT).show();
                }
            }
            // Each outcome is reported through callback.onSchedule: an IllegalArgumentException
            // when no backend is registered under the name, null once the action has run, or the
            // caught exception.
            case 2 -> {
                EventContext context = (EventContext)data;
                String backendName = context.backendName;
                PendingEvent event = (PendingEvent)payload;
                EventScheduler scheduler = (EventScheduler)target;

                Logger logger = EventScheduler.logger;

                try {
                    TransportBackend backend = scheduler.backendRegistry.getBackend(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The registered backend is cast to RemoteBackend; a backend of another
                        // type throws ClassCastException, which the catch below logs and reports.
                        PendingEvent decorated = ((RemoteBackend) backend).decorate(event);
                        ScheduleAction action = new ScheduleAction(scheduler, context, decorated, 0);
                        scheduler.lockRunner.runLocked(action);
                        // Reached only after runLocked returns without throwing.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
            }
            case 3 -> {
                int[] results = (int[]) payload;
                // Passes the activity, the String[] from data and the int[] from payload straight
                // through.
                PermissionsActivity.a((PermissionsActivity) target, (String[]) data, results);
            }
            case 4 -> {
                EmojiLoader loader = (EmojiLoader) target;
                LoadCallback loadCallback = (LoadCallback) data;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) payload;

                try {
                    androidx.emoji2.text.f_2 config = EmojiConfigs.create(loader.context);
                    // A null config is turned into an exception so the single catch below handles
                    // it like any other load failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.o_2 metadataLoader = (androidx.emoji2.text.o_2) config.b;
                    // The executor is assigned while holding the loader's d lock, before the load
                    // request on the next statement is issued.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = executor;
                    }
                    config.b.a(new androidx.emoji2.text.j_2(loadCallback, executor));
                } catch (Throwable th) {
                    // On any Throwable the callback is told and the executor is shut down, since
                    // no load will use it.
                    loadCallback.onFailed(th);
                    executor.shutdown();
                }
            }
            case 5 -> {
                com.onesignal.core.internal.application.impl.a_2 argument = (com.onesignal.core.internal.application.impl.a_2) payload;
                com.onesignal.core.internal.application.impl.a_2.a((com.onesignal.core.internal.application.impl.a_2) target, (Runnable) data, argument);
            }
            case 6 -> {
                retrofit2.Call call = ((CallbackRelay)target).call;
                boolean isCanceled = call.isCanceled();
                Callback callback = (Callback)data;
                // A call that was canceled before this runs is reported as an IOException with
                // message Canceled, instead of delivering the response.
                if (isCanceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) payload);
                }
            }
            // Every other mode value treats payload as a Throwable and reports it as a failure of
            // the relay's call.
            default -> {
                retrofit2.Call failedCall = ((CallbackRelay)target).call;
                ((Callback)data).onFailure(failedCall, (Throwable)payload);
            }
        }
    }

    /**
     * Generic constructor for every mode; callback stays null here.
     */
    public MultiTaskRunnable(Object target, Object data, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.payload = payload;
    }
}
