package app.sendmessage;

import com.gallaria.ui.fragment.selectedimg.SelectedImgVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;
import app.sendmessage.data.RadioMessageSender;

import javax.inject.Provider;

/**
 * Each get() builds a new SelectedImgVM. Its four dependencies are set as fields after
 * construction, so the constructor cannot use them.
 */
public final class SelectedImgVmFactory implements Provider {
    public final Provider<StreamPlayer> repositoryProvider;

    public final Provider<GallaRiaApiHolder> cacheProvider;

    public final Provider<CommercialCache> apiProvider;

    public final Provider<RadioMessageSender> prefsProvider;

    public SelectedImgVmFactory(Provider<StreamPlayer> repositoryProvider, Provider<GallaRiaApiHolder> cacheProvider, 
            Provider<CommercialCache> apiProvider, Provider<RadioMessageSender> prefsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        SelectedImgVM selectedImgVM = new SelectedImgVM();
        // Fields follow the provider types: StreamPlayer to audioService, GallaRiaApiHolder to
        // gallaRiaApiService, CommercialCache to storage, and RadioMessageSender to
        // messageManager.
        selectedImgVM.audioService = this.repositoryProvider.get();
        selectedImgVM.gallaRiaApiService = this.cacheProvider.get();
        selectedImgVM.storage = this.apiProvider.get();
        selectedImgVM.messageManager = this.prefsProvider.get();
        return selectedImgVM;
    }
}
