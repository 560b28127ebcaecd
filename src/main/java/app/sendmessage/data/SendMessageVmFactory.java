package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import app.audio.AudioRecorder;
import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Each get() builds a new SendMessageVM. Its five dependencies are set as fields after
 * construction, so the constructor cannot use them.
 */
public final class SendMessageVmFactory implements Provider {
    public final Provider<StreamPlayer> repositoryProvider;

    public final Provider<GallaRiaApiHolder> cacheProvider;

    public final Provider<CommercialCache> apiProvider;

    public final Provider<AudioRecorder> audioProvider;


    public final Provider<RadioMessageSender> prefsRepositoryProvider;

    public SendMessageVmFactory(Provider<StreamPlayer> repositoryProvider, Provider<GallaRiaApiHolder> cacheProvider, Provider<CommercialCache> apiProvider, Provider<AudioRecorder> audioProvider, Provider<RadioMessageSender> prefsRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.audioProvider = audioProvider;
        this.prefsRepositoryProvider = prefsRepositoryProvider;
    }

    @Override
    public Object get() {
        SendMessageVM model = new SendMessageVM();
        // Fields follow the provider types: StreamPlayer to audioService, GallaRiaApiHolder to
        // gallaRiaApiService, CommercialCache to storage, AudioRecorder to recordService, and
        // RadioMessageSender to messageManager.
        model.audioService = this.repositoryProvider.get();
        model.gallaRiaApiService = this.cacheProvider.get();
        model.storage = this.apiProvider.get();
        model.recordService = this.audioProvider.get();
        model.messageManager = this.prefsRepositoryProvider.get();
        return model;
    }
}
