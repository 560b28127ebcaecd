/*
 * Creates InterviewVM instances for the interview detail screen: every get call makes a new view
 * model, then fills audioService, gallaRiaApiService and storage by asking the stream player, API
 * holder and commercial cache providers once each, in that order.
 */
package app.ui.interviews.args;

import com.gallaria.ui.fragment.interviews.detail.InterviewVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Implements raw Provider, so the returned Object has to be cast to InterviewVM by the caller.
 */
public final class InterviewViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public InterviewViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // Dependencies are assigned after the no-argument constructor returns, so the constructor
        // cannot see them.
        InterviewVM interviewVM = new InterviewVM();
        interviewVM.audioService = this.streamPlayerProvider.get();
        interviewVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        interviewVM.storage = this.commercialCacheProvider.get();
        return interviewVM;
    }
}
