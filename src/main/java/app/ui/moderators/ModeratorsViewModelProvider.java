package app.ui.moderators;

import com.gallaria.ui.fragment.moderators.ModeratorsVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new ModeratorsVM on every get() call and fills its three dependencies from the injected
 * providers.
 */
public final class ModeratorsViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public ModeratorsViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Fields are set only after construction, so the ModeratorsVM constructor cannot use them.
        ModeratorsVM moderatorsVM = new ModeratorsVM();
        moderatorsVM.audioService = this.coreProvider.get();
        moderatorsVM.apiService = this.dataProvider.get();
        moderatorsVM.storage = this.storeProvider.get();
        return moderatorsVM;
    }
}
