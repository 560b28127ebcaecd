package app.ui.news.args;

import com.gallaria.ui.fragment.newsdetail.NewsDetailVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new NewsDetailVM on every get() call and fills its three dependencies from the injected
 * providers.
 */
public final class NewsDetailViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public NewsDetailViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Assignment follows construction, so these fields are unset while the NewsDetailVM
        // constructor runs.
        NewsDetailVM newsDetailVM = new NewsDetailVM();
        newsDetailVM.audioService = this.coreProvider.get();
        newsDetailVM.apiService = this.dataProvider.get();
        newsDetailVM.storage = this.storeProvider.get();
        return newsDetailVM;
    }
}
