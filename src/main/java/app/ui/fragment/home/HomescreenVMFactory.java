/*
 * javax.inject Provider that builds a new HomescreenVM on each get() call and fills its player,
 * API holder and commercial cache fields from the three injected providers.
 */
package app.ui.fragment.home;

import javax.inject.Provider;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import com.gallaria.ui.fragment.homescreen.HomescreenVM;

/**
 * Viewmodel factory providing the HomescreenVM ViewModel.
 */
public final class HomescreenVMFactory implements Provider
{
    /**
     * Providers are stored instead of instances, so each dependency is resolved only when get()
     * runs, not when the factory is built.
     */
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public HomescreenVMFactory(final Provider<StreamPlayer> streamPlayerProvider, final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, final Provider<CommercialCache> commercialCacheProvider)
    {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    /**
     * The raw Provider type makes get() return Object, so a caller has to cast the result to
     * HomescreenVM.
     */
    @Override
    public Object get()
    {
        // The fields are assigned after the no-argument constructor returns, so they are still
        // null while that constructor runs and only hold values once these three assignments
        // finish.
        final HomescreenVM viewModel = new HomescreenVM();
        viewModel.audioService = streamPlayerProvider.get();
        viewModel.gallaRiaApiService = gallaRiaApiHolderProvider.get();
        viewModel.storage = commercialCacheProvider.get();

        return viewModel;
    }
}
