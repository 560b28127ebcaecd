package app.track.args;

import com.gallaria.ui.fragment.tracklist.detail.TrackVM;
import com.gallaria.ui.viewmodel.BaseVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new TrackVM on each get() call and fills its injected fields.
 */
public final class TrackVMFactory implements Provider {

    public final Provider<CommercialCache> preferencesProvider;

    public final Provider<GallaRiaApiHolder> networkProvider;

    public final Provider<StreamPlayer> sessionProvider;

    public TrackVMFactory(Provider<StreamPlayer> provider,
        Provider<GallaRiaApiHolder> provider2,
        Provider<CommercialCache> provider3) {
        this.sessionProvider = provider;
        this.networkProvider = provider2;
        this.preferencesProvider = provider3;
    }

    @Override
    public Object get() {
        BaseVM instance = new TrackVM();
        // The fields are set only after the constructor has run, so they are still null during
        // construction.
        instance.audioService = this.sessionProvider.get();
        instance.gallaRiaApiService = this.networkProvider.get();
        instance.storage = this.preferencesProvider.get();
        return instance;
    }
}
