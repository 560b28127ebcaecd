/*
 * Builds a new SendMessageVM per get() call and injects five dependencies, including an
 * AudioRecorder as recordService, and returns it only after every field is set.
 */
package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import app.audio.AudioRecorder;
import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Raw Provider, so get() returns Object and callers must cast the result to SendMessageVM.
 */
public final class SendMessageVmFactory implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;

    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;

    public final Provider<CommercialCache> commercialCacheProvider;

    public final Provider<AudioRecorder> audioRecorderProvider;


    /**
     * Asked once per view model; whether messageManager is shared between view models depends on
     * how this provider is scoped.
     */
    public final Provider<RadioMessageSender> radioMessageSenderProvider;

    public SendMessageVmFactory(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider, Provider<AudioRecorder> audioRecorderProvider, Provider<RadioMessageSender> radioMessageSenderProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
        this.audioRecorderProvider = audioRecorderProvider;
        this.radioMessageSenderProvider = radioMessageSenderProvider;
    }

    @Override
    public Object get() {
        // Fields are unset after the no-argument constructor and are filled in the order below,
        // with one provider call each.
        SendMessageVM model = new SendMessageVM();
        // Fields follow the provider types: StreamPlayer to audioService, GallaRiaApiHolder to
        // gallaRiaApiService, CommercialCache to storage, AudioRecorder to recordService, and
        // RadioMessageSender to messageManager.
        model.audioService = this.streamPlayerProvider.get();
        model.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        model.storage = this.commercialCacheProvider.get();
        model.recordService = this.audioRecorderProvider.get();
        model.messageManager = this.radioMessageSenderProvider.get();
        return model;
    }
}
