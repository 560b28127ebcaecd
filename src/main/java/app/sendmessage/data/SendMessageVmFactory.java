package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import app.audio.AudioRecorder;
import app.cache.CommercialCache;
import app.cache.GallaRiaApiHolder;
import app.player.StreamPlayer;

/**
 * Each get() builds a new SendMessageVM. Its five dependencies are set as fields after
 * construction, so the constructor cannot use them.
 */
public final class SendMessageVmFactory implements h.a.a {
    public final h.a.a<StreamPlayer> repositoryProvider;

    public final h.a.a<GallaRiaApiHolder> cacheProvider;

    public final h.a.a<CommercialCache> apiProvider;

    public final h.a.a<AudioRecorder> audioProvider;


    public final h.a.a<RadioMessageSender> prefsRepositoryProvider;

    public SendMessageVmFactory(h.a.a<StreamPlayer> repositoryProvider, h.a.a<GallaRiaApiHolder> cacheProvider, h.a.a<CommercialCache> apiProvider, h.a.a<AudioRecorder> audioProvider, h.a.a<RadioMessageSender> prefsRepositoryProvider) {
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
