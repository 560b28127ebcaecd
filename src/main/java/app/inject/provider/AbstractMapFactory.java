/*
 * Base for providers that hold a keyed map of providers, stored as an unmodifiable view of the map
 * passed in.
 */
package app.inject.provider;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public abstract class AbstractMapFactory<K, V, V2> implements Provider {
    public final Map<K, Provider<V>> providers;

    public AbstractMapFactory(Map<K, Provider<V>> map) {
        this.providers = Collections.unmodifiableMap(map);
    }
}
