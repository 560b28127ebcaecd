package app.ui.news;

import com.gallaria.ui.fragment.news.NewsVM;

import app.core.data.cache.ApiHolder;
import app.cache.CommercialCache;
import app.player.StreamPlayer;

/**
 * Builds a new NewsVM on every get() call and wires the player, API holder and commercial cache
 * into it.
 */
public final class NewsViewModelProvider implements h.a.a {
    public final h.a.a<StreamPlayer> coreProvider;
    public final h.a.a<ApiHolder> dataProvider;
    public final h.a.a<CommercialCache> storeProvider;

    public NewsViewModelProvider(h.a.a<StreamPlayer> coreProvider, h.a.a<ApiHolder> dataProvider, h.a.a<CommercialCache> storeProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Fields are assigned after construction, so the constructor cannot see them.
        NewsVM newsVM = new NewsVM();
        newsVM.audioService = this.coreProvider.get();
        newsVM.apiService = this.dataProvider.get();
        newsVM.storage = this.storeProvider.get();
        return newsVM;
    }
}
