/*
 * Creates NewsVM for the news list: each get call constructs a new view model, then assigns
 * audioService, gallaRiaApiService and storage from the three providers, one call to each, in that
 * order.
 */
package app.ui.news;

import com.gallaria.ui.fragment.news.NewsVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Implements raw Provider, so the result is an Object the caller casts to NewsVM.
 */
public final class NewsViewModelProvider implements Provider {
    public final Provider<StreamPlayer> streamPlayerProvider;
    public final Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public NewsViewModelProvider(Provider<StreamPlayer> streamPlayerProvider, Provider<GallaRiaApiHolder> gallaRiaApiHolderProvider, Provider<CommercialCache> commercialCacheProvider) {
        this.streamPlayerProvider = streamPlayerProvider;
        this.gallaRiaApiHolderProvider = gallaRiaApiHolderProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // Fields are filled after the no-argument constructor, so they are absent while it runs.
        NewsVM newsVM = new NewsVM();
        newsVM.audioService = this.streamPlayerProvider.get();
        newsVM.gallaRiaApiService = this.gallaRiaApiHolderProvider.get();
        newsVM.storage = this.commercialCacheProvider.get();
        return newsVM;
    }
}
