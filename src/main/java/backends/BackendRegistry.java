/*
 * Finds transport backends by name in the map given at construction; Map.get returns null for an
 * unknown name.
 */
package backends;

import java.util.Map;

public final class BackendRegistry {
    private final Map<String, TransportBackend> backends;

    public BackendRegistry(Map<String, TransportBackend> backends) {
        this.backends = backends;
    }

    public TransportBackend getBackend(String name) {
        return backends.get(name);
    }
}
