package app.ui.moderatordetail;

import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new ModeratorDetailVM on every get() call and wires the player, API holder and
 * commercial cache into it.
 */
public final class ModeratorDetailViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public ModeratorDetailViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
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
        moderatorDetailVM.apiService = this.dataProvider.get();
        moderatorDetailVM.storage = this.storeProvider.get();
        return moderatorDetailVM;
    }
}
