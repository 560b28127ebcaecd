package app.ui.program;

import com.gallaria.ui.fragment.program.ProgramVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new ProgramVM on every get() call, with each of the three providers queried once per
 * build.
 */
public final class ProgramViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public ProgramViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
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
        programVM.apiService = this.dataProvider.get();
        programVM.storage = this.storeProvider.get();
        return programVM;
    }
}
