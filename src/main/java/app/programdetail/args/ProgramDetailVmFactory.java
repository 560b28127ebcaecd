package app.programdetail.args;

import com.gallaria.ui.fragment.program.detail.ProgramDetailVM;
import com.gallaria.ui.viewmodel.BaseVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

/**
 * Each get() builds a new ProgramDetailVM. Dependencies are set as fields after construction, so
 * its constructor cannot use them.
 */
public final class ProgramDetailVmFactory implements h.a.a {
    public final h.a.a<StreamPlayer> repositoryProvider;

    public final h.a.a<GallaRiaApiHolder> cacheProvider;

    public final h.a.a<CommercialCache> apiProvider;

    public ProgramDetailVmFactory(h.a.a<StreamPlayer> repositoryProvider, h.a.a<GallaRiaApiHolder> cacheProvider, h.a.a<CommercialCache> apiProvider) {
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
