/*
 * Decorates an event by copying its fields into a new HashMap and adding the SDK level and device
 * model. The original event stays unchanged, and immutable inputs such as Map.of maps can still be
 * decorated.
 */
package remote;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import backends.TransportBackend;
import core.PendingEvent;

public final class RemoteBackend implements TransportBackend {
    public PendingEvent decorate(PendingEvent event) {
        Map<String, Object> fields = new HashMap<>(event.fields);
        fields.put("sdk", Build.VERSION.SDK_INT);
        fields.put("model", Build.MODEL);
        return new PendingEvent(fields);
    }
}
