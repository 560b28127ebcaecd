/*
 * Supplies a new ApiProvider per get(). The one shared factory instance is created when
 * SingletonHolder is first accessed.
 */
package app.network;

public final class ApiProviderFactory implements javax.inject.Provider {
    @Override
    public Object get() {
        return new ApiProvider();
    }

    public static final class SingletonHolder {
        public static final ApiProviderFactory INSTANCE = new ApiProviderFactory();
    }
}
