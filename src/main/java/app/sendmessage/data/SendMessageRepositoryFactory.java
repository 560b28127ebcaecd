/*
 * Supplies a new RadioMessageSender on each get() call, built from the API holder and the
 * SharedPreferences that the two providers return at that moment.
 */
package app.sendmessage.data;

import android.content.SharedPreferences;

import app.cache.GallaRiaApiHolder;

import javax.inject.Provider;

/**
 * Raw Provider: callers receive Object and must cast it to RadioMessageSender.
 */
public final class SendMessageRepositoryFactory implements Provider {
    public final Provider<GallaRiaApiHolder> apiProvider;

    public final Provider<SharedPreferences> prefsProvider;

    public SendMessageRepositoryFactory(Provider<GallaRiaApiHolder> apiProvider, Provider<SharedPreferences> prefsProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        GallaRiaApiHolder api = this.apiProvider.get();
        SharedPreferences prefs = this.prefsProvider.get();
        return new RadioMessageSender(api, prefs);
    }

}
