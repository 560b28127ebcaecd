package app.ui.program;

import com.gallaria.ui.fragment.program.ProgramVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new ProgramVM on every get() call, with each of the three providers queried once per
 * build.
 */
public final class ProgramViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public ProgramViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Dependencies are set after construction, so the ProgramVM constructor runs before they
        // are assigned.
        ProgramVM programVM = new ProgramVM();
        programVM.audioService = this.coreProvider.get();
        programVM.gallaRiaApiService = this.dataProvider.get();
        programVM.storage = this.storeProvider.get();
        return programVM;
    }
}
