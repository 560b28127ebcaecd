/*
 * Creates a new SelectedImgVM on every get() call and injects four dependencies into its public
 * fields. Each provider is asked once per created view model, in the order the fields are
 * assigned. Whether two view models share an instance depends on how those providers are scoped.
 */
package app.sendmessage;

import com.gallaria.ui.fragment.selectedimg.SelectedImgVM;

import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;
import app.sendmessage.data.RadioMessageSender;

import javax.inject.Provider;

/**
 * Raw Provider, so get() returns Object and callers must cast the result to SelectedImgVM.
 */
public final class SelectedImgVmFactory implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;

    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;

    public final Provider<CommercialCache> commercialCacheProvider;

    public final Provider<RadioMessageSender> radioMessageSenderProvider;

    public SelectedImgVmFactory(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, 
            Provider<CommercialCache> commercialCacheProvider, Provider<RadioMessageSender> radioMessageSenderProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
        this.radioMessageSenderProvider = radioMessageSenderProvider;
    }

    @Override
    public Object get() {
        // Created with the no-argument constructor, so its fields stay unset until the assignments
        // below finish; nothing reads them before the return.
        SelectedImgVM selectedImgVM = new SelectedImgVM();
        // Fields follow the provider types: StreamPlayer to audioService, GallaRiaApiHolder to
        // gallaRiaApiService, CommercialCache to storage, and RadioMessageSender to
        // messageManager.
        selectedImgVM.audioService = this.streamPlayerProvider.get();
        selectedImgVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        selectedImgVM.storage = this.commercialCacheProvider.get();
        selectedImgVM.messageManager = this.radioMessageSenderProvider.get();
        return selectedImgVM;
    }
}
