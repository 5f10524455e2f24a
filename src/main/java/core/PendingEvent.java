/*
 * An event as a map of named fields, stored exactly as passed in.
 */
package core;

import java.util.Map;

public final class PendingEvent {
    public final Map<String, Object> fields;

    public PendingEvent(Map<String, Object> fields) {
        this.fields = fields;
    }
}
