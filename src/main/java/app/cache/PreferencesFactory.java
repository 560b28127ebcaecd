/*
 * Injection provider that fetches SharedPreferences from its upstream provider on each get() and
 * wraps them in a new CommercialCache; nothing is kept between calls.
 */
package app.cache;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        return new CommercialCache(preferences);
    }
}
