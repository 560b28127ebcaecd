package app.tracklist;

import com.gallaria.ui.fragment.tracklist.TrackListVM;
import com.gallaria.ui.viewmodel.BaseVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new TrackListVM on each get() call and fills its injected fields.
 */
public final class TrackListVMFactory implements Provider {

    public final Provider<CommercialCache> preferencesProvider;

    public final Provider<GallaRiaApiHolder> networkProvider;

    public final Provider<StreamPlayer> sessionProvider;

    public TrackListVMFactory(Provider<StreamPlayer> provider,
        Provider<GallaRiaApiHolder> provider2,
        Provider<CommercialCache> provider3) {
        this.sessionProvider = provider;
        this.networkProvider = provider2;
        this.preferencesProvider = provider3;
    }

    @Override
    public Object get() {
        BaseVM instance = new TrackListVM();
        // The fields are set only after the constructor has run, so they are still null during
        // construction.
        instance.audioService = this.sessionProvider.get();
        instance.gallaRiaApiService = this.networkProvider.get();
        instance.storage = this.preferencesProvider.get();
        return instance;
    }
}
