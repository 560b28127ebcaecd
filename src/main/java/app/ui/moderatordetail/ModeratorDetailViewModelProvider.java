/*
 * Supplies ModeratorDetailVM for the moderator detail screen by field injection: get constructs a
 * fresh view model on every call and copies in one StreamPlayer, one GallaRiaApiHolder and one
 * CommercialCache, each taken from its provider at that moment.
 */
package app.ui.moderatordetail;

import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Raw Provider, so get is typed Object; the caller casts it to ModeratorDetailVM.
 */
public final class ModeratorDetailViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public ModeratorDetailViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // Built with the no-argument constructor first; audioService, gallaRiaApiService and
        // storage are assigned only after it returns.
        ModeratorDetailVM moderatorDetailVM = new ModeratorDetailVM();
        moderatorDetailVM.audioService = this.streamPlayerProvider.get();
        moderatorDetailVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        moderatorDetailVM.storage = this.commercialCacheProvider.get();
        return moderatorDetailVM;
    }
}
