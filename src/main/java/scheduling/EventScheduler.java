/*
 * Schedules an event by running a MultiTaskRunnable with the context, callback and event on the
 * injected executor. The scheduler owns a registry with a single backend named remote and a
 * LockedStore whose event list the tests read; the tests pass Runnable::run, so that work starts
 * on the calling thread.
 */
package scheduling;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.tasks.MultiTaskRunnable;
import backends.BackendRegistry;
import core.EventContext;
import core.PendingEvent;
import core.ScheduleCallback;
import persistence.LockedStore;
import remote.RemoteBackend;

public final class EventScheduler {
    public static final Logger logger = Logger.getLogger(EventScheduler.class.getName());

    public final BackendRegistry backendRegistry = new BackendRegistry(Map.of("remote", new RemoteBackend()));
    public final LockedStore lockRunner = new LockedStore();
    private final Executor executor;

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(EventContext context, PendingEvent event, ScheduleCallback callback) {
        executor.execute(new MultiTaskRunnable(this, context, callback, event));
    }
}
