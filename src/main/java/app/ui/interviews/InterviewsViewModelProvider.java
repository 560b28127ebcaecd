/*
 * Builds InterviewsVM by field injection: each get call constructs a new view model with the
 * no-argument constructor, then sets audioService, gallaRiaApiService and storage from the three
 * held providers. Each provider is called once per view model, in that order.
 */
package app.ui.interviews;

import com.gallaria.ui.fragment.interviews.InterviewsVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Raw Provider type, so get returns Object and callers must cast the result to InterviewsVM.
 */
public final class InterviewsViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public InterviewsViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // The fields are set after construction, so these values are not yet present while the
        // constructor runs.
        InterviewsVM interviewsVM = new InterviewsVM();
        interviewsVM.audioService = this.streamPlayerProvider.get();
        interviewsVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        interviewsVM.storage = this.commercialCacheProvider.get();
        return interviewsVM;
    }
}
