/*
 * Supplies NewsDetailVM for the news detail screen: every get builds a new view model and sets
 * audioService, gallaRiaApiService and storage by asking the stream player, API holder and
 * commercial cache providers once each, in that order.
 */
package app.ui.news.args;

import com.gallaria.ui.fragment.newsdetail.NewsDetailVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Raw Provider, so get is typed Object and the caller must cast the result to NewsDetailVM.
 */
public final class NewsDetailViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public NewsDetailViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // Dependencies arrive only after the no-argument constructor returns, so the constructor
        // cannot use them.
        NewsDetailVM newsDetailVM = new NewsDetailVM();
        newsDetailVM.audioService = this.streamPlayerProvider.get();
        newsDetailVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        newsDetailVM.storage = this.commercialCacheProvider.get();
        return newsDetailVM;
    }
}
