/*
 * Thread-safe memoizing provider. Double-checked locking lets one thread call the wrapped
 * provider, store the result and release the wrapped provider. Every later get() returns that
 * stored object.
 */
package app.inject.provider;

import javax.inject.Provider;

public final class ReentrancyCheckedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile Provider<T> provider;

    public ReentrancyCheckedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // The lock is reentrant, so the wrapped provider may call back into this get()
                    // on the same thread, and that inner call stores a value first. The outer
                    // result must be that very object, otherwise the call fails as a circular
                    // dependency.
                    assertSameInstance(this.value, result);
                    this.value = result;
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }

    public static Object assertSameInstance(Object value, Object newValue) {
        // An unset value always passes. A set value must be the identical object; being equal by
        // equals is not enough.
        boolean isInvalid = (value != UNINITIALIZED) && (value != newValue);
        if (isInvalid) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + value + " & " + newValue + ". This is likely "
                    + "due to a circular dependency.");
        }
        return newValue;
    }
}
