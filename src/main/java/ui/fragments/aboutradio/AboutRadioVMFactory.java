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
     * Providers are resolved on every get(), never cached here.
     */
    public final Provider<StreamPlayer> repoProvider;
    public final Provider<GallaRiaApiHolder> serviceProvider;
    public final Provider<CommercialCache> dataServiceProvider;

    public AboutRadioVMFactory(final Provider<StreamPlayer> repoProvider, final Provider<GallaRiaApiHolder> serviceProvider, final Provider<CommercialCache> dataServiceProvider)
    {
        this.repoProvider = repoProvider;
        this.serviceProvider = serviceProvider;
        this.dataServiceProvider = dataServiceProvider;
    }

    /**
     * Each call builds a new AboutRadioVM with fresh provider results. Fields are set after
     * construction, so the AboutRadioVM constructor cannot rely on them being set.
     */
    @Override
    public Object get()
    {
        final AboutRadioVM viewModel = new AboutRadioVM();
        viewModel.audioService = repoProvider.get();
        viewModel.gallaRiaApiService = serviceProvider.get();
        viewModel.storage = dataServiceProvider.get();

        return viewModel;
    }

}
