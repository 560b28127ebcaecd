package app.ui.news.args;

import com.gallaria.ui.fragment.newsdetail.NewsDetailVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new NewsDetailVM on every get() call and fills its three dependencies from the injected
 * providers.
 */
public final class NewsDetailViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public NewsDetailViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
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
        newsDetailVM.gallaRiaApiService = this.dataProvider.get();
        newsDetailVM.storage = this.storeProvider.get();
        return newsDetailVM;
    }
}
