package app.ui.interviews.args;

import com.gallaria.ui.fragment.interviews.detail.InterviewVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new InterviewVM on every get() call, with each of the three providers queried once per
 * build.
 */
public final class InterviewViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public InterviewViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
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
        interviewVM.apiService = this.dataProvider.get();
        interviewVM.storage = this.storeProvider.get();
        return interviewVM;
    }
}
