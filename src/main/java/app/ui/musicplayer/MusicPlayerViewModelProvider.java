package app.ui.musicplayer;

import com.gallaria.ui.fragment.musicplayer.MusicPlayerVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new MusicPlayerVM on every get() call, with each of the three providers queried once
 * per build.
 */
public final class MusicPlayerViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public MusicPlayerViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The dependencies are assigned after construction, so they are unset while the
        // constructor runs.
        MusicPlayerVM musicPlayerVM = new MusicPlayerVM();
        musicPlayerVM.audioService = this.coreProvider.get();
        musicPlayerVM.gallaRiaApiService = this.dataProvider.get();
        musicPlayerVM.storage = this.storeProvider.get();
        return musicPlayerVM;
    }
}
