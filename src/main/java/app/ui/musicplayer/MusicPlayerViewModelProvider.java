/*
 * Builds the music player's MusicPlayerVM by field injection: every get call creates a new view
 * model and fills audioService, gallaRiaApiService and storage from the stream player, API holder
 * and commercial cache providers, asking each once.
 */
package app.ui.musicplayer;

import com.gallaria.ui.fragment.musicplayer.MusicPlayerVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Raw Provider type; callers receive Object and cast it to MusicPlayerVM.
 */
public final class MusicPlayerViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public MusicPlayerViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // The dependencies are set only after construction, so the constructor cannot use them.
        MusicPlayerVM musicPlayerVM = new MusicPlayerVM();
        musicPlayerVM.audioService = this.streamPlayerProvider.get();
        musicPlayerVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        musicPlayerVM.storage = this.commercialCacheProvider.get();
        return musicPlayerVM;
    }
}
