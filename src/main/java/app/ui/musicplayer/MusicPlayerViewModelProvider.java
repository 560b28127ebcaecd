package app.ui.musicplayer;

import com.gallaria.ui.fragment.musicplayer.MusicPlayerVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new MusicPlayerVM on every get() call, with each of the three providers queried once
 * per build.
 */
public final class MusicPlayerViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public MusicPlayerViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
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
        musicPlayerVM.apiService = this.dataProvider.get();
        musicPlayerVM.storage = this.storeProvider.get();
        return musicPlayerVM;
    }
}
