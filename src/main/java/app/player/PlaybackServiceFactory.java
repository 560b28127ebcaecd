/*
 * Builds a new StreamPlayer on each get() from four injected providers: context, ExoPlayer, data
 * source factory and commercial cache.
 */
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
    public final Provider<SimpleExoPlayer> exoPlayerProvider;
    public final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;
    public final Provider<CommercialCache> commercialCacheProvider;

    public PlaybackServiceFactory(Provider<Context> contextProvider,
                                  Provider<SimpleExoPlayer> exoPlayerProvider,
                                  Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
                                  Provider<CommercialCache> commercialCacheProvider) {
        this.contextProvider = contextProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.commercialCacheProvider = commercialCacheProvider;
    }

    @Override
    public Object get() {
        // Each get() asks every provider again, so whether the player or cache is shared between
        // StreamPlayers depends on how those providers are scoped.
        return new StreamPlayer(contextProvider.get(), exoPlayerProvider.get(), dataSourceFactoryProvider.get(), commercialCacheProvider.get());
    }
}
