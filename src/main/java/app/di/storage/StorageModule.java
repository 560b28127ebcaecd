package app.di.storage;

/**
 * Module of the audio player and its parts. The providers in this package carry its provide
 * bodies, so the module itself holds no state.
 */
public final class StorageModule {
}
