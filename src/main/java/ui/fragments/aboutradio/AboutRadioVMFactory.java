/*
 * Provider that builds a new AboutRadioVM each time get() is called, filling its audio player, API
 * holder and storage fields from the three injected providers.
 */
package ui.fragments.aboutradio;

import javax.inject.Provider;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import com.gallaria.ui.fragment.aboutradio.AboutRadioVM;

/**
 * Viewmodel factory providing the AboutRadioVM ViewModel.
 */
public final class AboutRadioVMFactory implements Provider
{
    /**
     * These providers are asked for values only when get() runs, so building the factory itself
     * creates none of the dependencies.
     */
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public AboutRadioVMFactory(final Provider<StreamPlayer> streamPlayerProvider, final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, final Provider<CommercialCache> commercialCacheProvider)
    {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    /**
     * Through the raw Provider type the result is an Object, so the receiver has to cast it back
     * to AboutRadioVM.
     */
    @Override
    public Object get()
    {
        // The view model is created with no arguments and its fields are assigned afterwards, so
        // its constructor cannot rely on any of the three.
        final AboutRadioVM viewModel = new AboutRadioVM();
        viewModel.audioService = streamPlayerProvider.get();
        viewModel.gallaRiaApiService = gallaRiaApiHolderProvider.get();
        viewModel.storage = commercialCacheProvider.get();

        return viewModel;
    }

}
