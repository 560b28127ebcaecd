/*
 * Provider that creates a fresh MainVM on each get() call and then injects the player, the API
 * holder and the commercial cache, each taken from its own provider.
 */
package ui.activity.main.handlers;

import javax.inject.Provider;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import com.gallaria.ui.activity.main.MainVM;

/**
 * Viewmodel factory providing the MainVM ViewModel.
 */
public final class MainVMFactory implements Provider
{
    /**
     * Each dependency is read from its provider inside get(), not here, so whether instances are
     * shared depends on how those providers are bound.
     */
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public MainVMFactory(final Provider<StreamPlayer> streamPlayerProvider, final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, final Provider<CommercialCache> commercialCacheProvider)
    {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    /**
     * get() returns Object through the raw Provider interface, so callers cast the result to
     * MainVM.
     */
    @Override
    public Object get()
    {
        // The fields are set only after construction, so code in MainVM's constructor sees all
        // three of them as null.
        final MainVM viewModel = new MainVM();
        viewModel.audioService = streamPlayerProvider.get();
        viewModel.gallaRiaApiService = gallaRiaApiHolderProvider.get();
        viewModel.storage = commercialCacheProvider.get();

        return viewModel;
    }
}
