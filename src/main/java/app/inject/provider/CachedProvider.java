/*
 * Memoizing provider. The first get() calls the wrapped provider, stores the result and drops the
 * wrapped provider. Later calls return the stored value.
 */
package app.inject.provider;

import javax.inject.Provider;

public final class CachedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Object value = UNINITIALIZED;
  public volatile Provider<T> provider;

  public CachedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  public T get() {
    Object result = this.value;
    if (result == UNINITIALIZED) {
      final Provider<T> provider = this.provider;
      // A null provider means another call has already stored the value and then cleared the
      // provider, so the value is read again.
      if (provider == null) {
        result = this.value;
      } else {
        result = provider.get();
        this.value = result;
        this.provider = null;
      }
    }
    return (T) result;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <P extends Provider<T>, T> Provider<T> wrapIfNeeded(P provider) {
    // Wraps only once: a provider that is already one of the two memoizing kinds is returned
    // unchanged.
    if (!(provider instanceof CachedProvider) && !(provider instanceof ReentrancyCheckedProvider)) {
      return new CachedProvider(provider);
    } else {
      return provider;
    }
  }
}
