package app.ui.moderatordetail;

import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new ModeratorDetailVM on every get() call and wires the player, API holder and
 * commercial cache into it.
 */
public final class ModeratorDetailViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public ModeratorDetailViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Assignment happens after construction, so these dependencies are unset while the
        // constructor runs.
        ModeratorDetailVM moderatorDetailVM = new ModeratorDetailVM();
        moderatorDetailVM.audioService = this.coreProvider.get();
        moderatorDetailVM.gallaRiaApiService = this.dataProvider.get();
        moderatorDetailVM.storage = this.storeProvider.get();
        return moderatorDetailVM;
    }
}
