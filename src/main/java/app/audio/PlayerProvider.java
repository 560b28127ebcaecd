package app.audio;

/**
 * Provides AudioRecorder instances.
 */
public final class PlayerProvider implements javax.inject.Provider {

    /**
     * The instance is created on first use of Holder; get() still returns a new AudioRecorder each
     * time.
     */
    public static final class Holder {
        public static final PlayerProvider INSTANCE = new PlayerProvider();
    }

    @Override
    public Object get() {
        return new AudioRecorder();
    }
}
