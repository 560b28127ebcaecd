package app.network;

public final class ItemProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new ApiProvider();
    }

    /**
     * The holder class defers creating the shared instance until first access.
     */
    public static final class SingletonHolder {
        public static final ItemProvider INSTANCE = new ItemProvider();
    }
}
