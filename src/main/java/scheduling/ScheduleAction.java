/*
 * Runnable that appends its event to the scheduler's locked store when mode is 0, and does nothing
 * for any other mode.
 */
package scheduling;

import core.EventContext;
import core.PendingEvent;

public final class ScheduleAction implements Runnable {
    public final EventScheduler scheduler;
    public final PendingEvent event;
    public final int mode;

    public ScheduleAction(EventScheduler scheduler, EventContext context, PendingEvent event, int mode) {
        this.scheduler = scheduler;
        this.event = event;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            scheduler.lockRunner.events.add(event);
        }
    }
}
