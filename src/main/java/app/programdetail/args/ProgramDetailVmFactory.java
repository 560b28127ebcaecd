/*
 * Builds a fresh ProgramDetailVM on each get() call and fills its three fields from the injected
 * providers, keeping no state of its own beyond those providers.
 */
package app.programdetail.args;

import com.gallaria.ui.fragment.program.detail.ProgramDetailVM;
import com.gallaria.ui.viewmodel.BaseVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

public final class ProgramDetailVmFactory implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;

    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;

    public final Provider<CommercialCache> commercialCacheProvider;

    public ProgramDetailVmFactory(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // Typed as BaseVM, so the fields set below are declared on that base type; the caller
        // receives the instance as Object and must cast it.
        BaseVM viewModel = new ProgramDetailVM();
        // Assignment follows the provider types: StreamPlayer goes to audioService,
        // GallaRiaApiHolder to gallaRiaApiService, and CommercialCache to storage.
        viewModel.audioService = this.streamPlayerProvider.get();
        viewModel.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        viewModel.storage = this.commercialCacheProvider.get();
        return viewModel;
    }
}
