package app.programdetail.args;

import com.gallaria.ui.fragment.program.detail.ProgramDetailVM;
import com.gallaria.ui.viewmodel.BaseVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Each get() builds a new ProgramDetailVM. Dependencies are set as fields after construction, so
 * its constructor cannot use them.
 */
public final class ProgramDetailVmFactory implements Provider {
    public final Provider<StreamPlayer> repositoryProvider;

    public final Provider<GallaRiaApiHolder> cacheProvider;

    public final Provider<CommercialCache> apiProvider;

    public ProgramDetailVmFactory(Provider<StreamPlayer> repositoryProvider, Provider<GallaRiaApiHolder> cacheProvider, Provider<CommercialCache> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        BaseVM viewModel = new ProgramDetailVM();
        // Assignment follows the provider types: StreamPlayer goes to audioService,
        // GallaRiaApiHolder to gallaRiaApiService, and CommercialCache to storage.
        viewModel.audioService = this.repositoryProvider.get();
        viewModel.gallaRiaApiService = this.cacheProvider.get();
        viewModel.storage = this.apiProvider.get();
        return viewModel;
    }
}
