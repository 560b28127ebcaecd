/*
 * Supplies a new AudioRecorder on every get() call, with one shared factory in Holder.INSTANCE.
 */
package app.audio;

/**
 * Provides AudioRecorder instances.
 */
public final class AudioRecorderFactory implements javax.inject.Provider {

    public static final class Holder {
        public static final AudioRecorderFactory INSTANCE = new AudioRecorderFactory();
    }

    @Override
    public Object get() {
        return new AudioRecorder();
    }
}
