/*
 * Produces ModeratorsVM instances: each get call constructs a new view model and then sets its
 * audioService, gallaRiaApiService and storage fields from the three providers, calling each
 * provider exactly once per view model, in that order.
 */
package app.ui.moderators;

import com.gallaria.ui.fragment.moderators.ModeratorsVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Because Provider is raw, get returns Object and must be cast to ModeratorsVM.
 */
public final class ModeratorsViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public ModeratorsViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // The three fields are written after the no-argument constructor returns, so the
        // constructor runs without them.
        ModeratorsVM moderatorsVM = new ModeratorsVM();
        moderatorsVM.audioService = this.streamPlayerProvider.get();
        moderatorsVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        moderatorsVM.storage = this.commercialCacheProvider.get();
        return moderatorsVM;
    }
}
