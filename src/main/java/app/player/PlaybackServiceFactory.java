package app.player;

import android.content.Context;

import app.cache.CommercialCache;

import e.d.a.b.j2.o_2;
import e.d.a.b.s1;

/**
 * Provides StreamPlayer instances.
 */
public final class PlaybackServiceFactory implements h.a.a {
    public final h.a.a<Context> contextProvider;
    public final h.a.a<s1> playerProvider;
    public final h.a.a<o_2> cacheProvider;
    public final h.a.a<CommercialCache> repositoryProvider;

    public PlaybackServiceFactory(h.a.a<Context> contextProvider,
                                  h.a.a<s1> playerProvider,
                                  h.a.a<o_2> cacheProvider,
                                  h.a.a<CommercialCache> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.playerProvider = playerProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new StreamPlayer and pulls a fresh value from each provider. The
        // argument order must match the StreamPlayer constructor.
        return new StreamPlayer(contextProvider.get(), playerProvider.get(), cacheProvider.get(), repositoryProvider.get());
    }
}
