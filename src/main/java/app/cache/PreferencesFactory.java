package app.cache;

import android.content.SharedPreferences;

/**
 * Each get() builds a new CommercialCache. Nothing is cached here.
 */
public final class PreferencesFactory implements h.a.a {
    public final h.a.a<SharedPreferences> preferencesProvider;

    public PreferencesFactory(h.a.a<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public Object get() {
        // The preferences are read from the provider on every call, not once at construction.
        SharedPreferences preferences = this.preferencesProvider.get();
        return new CommercialCache(preferences);
    }
}
