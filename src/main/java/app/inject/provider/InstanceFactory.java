/*
 * Provider that returns the same instance, given at construction, on every call.
 */
package app.inject.provider;

import javax.inject.Provider;

public final class InstanceFactory<T> implements Provider {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
