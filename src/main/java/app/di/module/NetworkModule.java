package app.di.module;

/**
 * Module of the application context and the shared preferences. ApplicationProvider and
 * SharedPreferencesProvider carry its provide bodies, so the module itself holds no state.
 */
public final class NetworkModule {
}
