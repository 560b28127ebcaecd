package app.sendmessage.data;

import android.content.SharedPreferences;

import app.cache.GallaRiaApiHolder;

/**
 * Each get() builds a new RadioMessageSender and fetches the api holder and SharedPreferences
 * again, so instances are not shared between calls.
 */
public final class SendMessageRepositoryFactory implements h.a.a {
    public final h.a.a<GallaRiaApiHolder> apiProvider;

    public final h.a.a<SharedPreferences> prefsProvider;

    public SendMessageRepositoryFactory(h.a.a<GallaRiaApiHolder> apiProvider, h.a.a<SharedPreferences> prefsProvider) {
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
