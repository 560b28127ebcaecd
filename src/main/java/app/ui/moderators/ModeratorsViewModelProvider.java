package app.ui.moderators;

import com.gallaria.ui.fragment.moderators.ModeratorsVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new ModeratorsVM on every get() call and fills its three dependencies from the injected
 * providers.
 */
public final class ModeratorsViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public ModeratorsViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Fields are set only after construction, so the ModeratorsVM constructor cannot use them.
        ModeratorsVM moderatorsVM = new ModeratorsVM();
        moderatorsVM.audioService = this.coreProvider.get();
        moderatorsVM.gallaRiaApiService = this.dataProvider.get();
        moderatorsVM.storage = this.storeProvider.get();
        return moderatorsVM;
    }
}
