package app.ui.interviews.args;

import com.gallaria.ui.fragment.interviews.detail.InterviewVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new InterviewVM on every get() call, with each of the three providers queried once per
 * build.
 */
public final class InterviewViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public InterviewViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The fields are set after construction, so the InterviewVM constructor runs before they
        // are assigned.
        InterviewVM interviewVM = new InterviewVM();
        interviewVM.audioService = this.coreProvider.get();
        interviewVM.gallaRiaApiService = this.dataProvider.get();
        interviewVM.storage = this.storeProvider.get();
        return interviewVM;
    }
}
