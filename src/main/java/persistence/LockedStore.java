package persistence;

import java.util.ArrayList;
import java.util.List;

import core.PendingEvent;
import lock.LockRunner;

public final class LockedStore implements LockRunner {
    public final List<PendingEvent> events = new ArrayList<>();

    public synchronized void runLocked(Runnable action) {
        action.run();
    }
}
