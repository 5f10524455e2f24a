/*
 * Stores pending events; runLocked runs each action under this object's monitor, one at a time.
 */
package persistence;

import java.util.ArrayList;
import java.util.List;

import core.PendingEvent;

public final class LockedStore {
    public final List<PendingEvent> events = new ArrayList<>();

    public synchronized void runLocked(Runnable action) {
        action.run();
    }
}
