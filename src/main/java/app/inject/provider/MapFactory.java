/*
 * Provider whose value is the unmodifiable key-to-provider map itself, not any values resolved
 * from it.
 */
package app.inject.provider;

import java.util.Map;

import javax.inject.Provider;

public final class MapFactory<K, V> extends AbstractMapFactory<K, V, Provider<V>> {

    public MapFactory(Map map) {
        super(map);
    }

    @Override
    public Object get() {
        return this.providers;
    }
}
