/*
 * Provider that builds a new track detail view model on every get() and fills its three service
 * fields from separate providers. Nothing is cached here, so whether the player, API holder and
 * cache are shared depends on the providers passed in.
 */
package app.track.args;

import com.gallaria.ui.fragment.tracklist.detail.TrackVM;
import com.gallaria.ui.viewmodel.BaseVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

public final class TrackVMFactory implements Provider {

    public final Provider<CommercialCache> commercialCacheProvider;

    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;

    public final Provider<StreamPlayer> streamPlayerProvider;

    /**
     * Parameters come as player, API holder, cache, which differs from the field declaration
     * order; callers must pass them in this order.
     */
    public TrackVMFactory(Provider<StreamPlayer> streamPlayerProvider,
        Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider,
        Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // The services are assigned after construction, so TrackVM's constructor runs before these
        // providers' values are set on it.
        BaseVM instance = new TrackVM();
        instance.audioService = this.streamPlayerProvider.get();
        instance.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        instance.storage = this.commercialCacheProvider.get();
        return instance;
    }
}
