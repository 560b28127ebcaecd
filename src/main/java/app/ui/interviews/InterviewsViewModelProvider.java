package app.ui.interviews;

import com.gallaria.ui.fragment.interviews.InterviewsVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new InterviewsVM on every get() call and fills its three dependencies from the injected
 * providers.
 */
public final class InterviewsViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public InterviewsViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Dependencies are assigned only after the constructor returns, so the constructor cannot
        // see them.
        InterviewsVM interviewsVM = new InterviewsVM();
        interviewsVM.audioService = this.coreProvider.get();
        interviewsVM.gallaRiaApiService = this.dataProvider.get();
        interviewsVM.storage = this.storeProvider.get();
        return interviewsVM;
    }
}
