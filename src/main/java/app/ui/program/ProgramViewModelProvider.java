/*
 * Builds ProgramVM by field injection: each get call constructs a new view model, then sets
 * audioService, gallaRiaApiService and storage from the stream player, API holder and commercial
 * cache providers, calling each provider once.
 */
package app.ui.program;

import com.gallaria.ui.fragment.program.ProgramVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Raw Provider type, so get returns Object and callers cast it to ProgramVM.
 */
public final class ProgramViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public ProgramViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // The three fields are set only after the no-argument constructor returns.
        ProgramVM programVM = new ProgramVM();
        programVM.audioService = this.streamPlayerProvider.get();
        programVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        programVM.storage = this.commercialCacheProvider.get();
        return programVM;
    }
}
