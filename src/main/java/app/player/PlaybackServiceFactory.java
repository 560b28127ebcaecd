package app.player;

import android.content.Context;

import app.cache.CommercialCache;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import javax.inject.Provider;

/**
 * Provides StreamPlayer instances.
 */
public final class PlaybackServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SimpleExoPlayer> playerProvider;
    public final Provider<DefaultDataSourceFactory> cacheProvider;
    public final Provider<CommercialCache> repositoryProvider;

    public PlaybackServiceFactory(Provider<Context> contextProvider,
                                  Provider<SimpleExoPlayer> playerProvider,
                                  Provider<DefaultDataSourceFactory> cacheProvider,
                                  Provider<CommercialCache> repositoryProvider) {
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
