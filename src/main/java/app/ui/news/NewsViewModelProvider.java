package app.ui.news;

import com.gallaria.ui.fragment.news.NewsVM;

import app.cache.GallaRiaApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

import javax.inject.Provider;

/**
 * Builds a new NewsVM on every get() call and wires the player, API holder and commercial cache
 * into it.
 */
public final class NewsViewModelProvider implements Provider {
    public final Provider<StreamPlayer> coreProvider;
    public final Provider<GallaRiaApiHolder> dataProvider;
    public final Provider<CommercialCache> storeProvider;

    public NewsViewModelProvider(Provider<StreamPlayer> coreProvider, Provider<GallaRiaApiHolder> dataProvider, Provider<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Fields are assigned after construction, so the constructor cannot see them.
        NewsVM newsVM = new NewsVM();
        newsVM.audioService = this.coreProvider.get();
        newsVM.gallaRiaApiService = this.dataProvider.get();
        newsVM.storage = this.storeProvider.get();
        return newsVM;
    }
}
