/*
 * Holds only the name used to choose a backend for an event.
 */
package core;

public final class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
