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
     * Providers are resolved on every get(), never cached here.
     */
    public final Provider<StreamPlayer> repoProvider;
    public final Provider<GallaRiaApiHolder> serviceProvider;
    public final Provider<CommercialCache> dataServiceProvider;

    public MainVMFactory(final Provider<StreamPlayer> repoProvider, final Provider<GallaRiaApiHolder> serviceProvider, final Provider<CommercialCache> dataServiceProvider)
    {
        this.repoProvider = repoProvider;
        this.serviceProvider = serviceProvider;
        this.dataServiceProvider = dataServiceProvider;
    }

    /**
     * Each call builds a new MainVM. The services are assigned after construction, so the MainVM
     * constructor cannot rely on them being set.
     */
    @Override
    public Object get()
    {
        final MainVM viewModel = new MainVM();
        viewModel.audioService = repoProvider.get();
        viewModel.gallaRiaApiService = serviceProvider.get();
        viewModel.storage = dataServiceProvider.get();

        return viewModel;
    }
}
