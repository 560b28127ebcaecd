package app.sendmessage;

import com.gallaria.ui.fragment.selectedimg.SelectedImgVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;
import app.sendmessage.data.RadioMessageSender;

/**
 * Each get() builds a new SelectedImgVM. Its four dependencies are set as fields after
 * construction, so the constructor cannot use them.
 */
public final class SelectedImgVmFactory implements h.a.a {
    public final h.a.a<StreamPlayer> repositoryProvider;

    public final h.a.a<GallaRiaApiHolder> cacheProvider;

    public final h.a.a<CommercialCache> apiProvider;

    public final h.a.a<RadioMessageSender> prefsProvider;

    public SelectedImgVmFactory(h.a.a<StreamPlayer> repositoryProvider, h.a.a<GallaRiaApiHolder> cacheProvider, 
            h.a.a<CommercialCache> apiProvider, h.a.a<RadioMessageSender> prefsProvider) {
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
