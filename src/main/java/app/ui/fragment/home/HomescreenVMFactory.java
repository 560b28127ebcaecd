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
     * Providers are resolved on every get(), never cached here.
     */
    public final Provider<StreamPlayer> repoProvider;
    public final Provider<GallaRiaApiHolder> serviceProvider;
    public final Provider<CommercialCache> dataServiceProvider;

    public HomescreenVMFactory(final Provider<StreamPlayer> repoProvider, final Provider<GallaRiaApiHolder> serviceProvider, final Provider<CommercialCache> dataServiceProvider)
    {
        this.repoProvider = repoProvider;
        this.serviceProvider = serviceProvider;
        this.dataServiceProvider = dataServiceProvider;
    }

    /**
     * Each call builds a new HomescreenVM with fresh provider results. Fields are set after
     * construction, so the HomescreenVM constructor cannot rely on them being set.
     */
    @Override
    public Object get()
    {
        final HomescreenVM viewModel = new HomescreenVM();
        viewModel.audioService = repoProvider.get();
        viewModel.gallaRiaApiService = serviceProvider.get();
        viewModel.storage = dataServiceProvider.get();

        return viewModel;
    }
}
