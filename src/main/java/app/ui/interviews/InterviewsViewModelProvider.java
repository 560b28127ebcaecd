package app.ui.interviews;

import com.gallaria.ui.fragment.interviews.InterviewsVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new InterviewsVM on every get() call and fills its three dependencies from the injected
 * providers.
 */
public final class InterviewsViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public InterviewsViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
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
        interviewsVM.apiService = this.dataProvider.get();
        interviewsVM.storage = this.storeProvider.get();
        return interviewsVM;
    }
}
