/*
 * Wraps an HTTP data-source factory in a DefaultDataSourceFactory. The wrapper serves local
 * schemes such as files, assets and content URIs itself and hands network URIs to the wrapped HTTP
 * factory. Context, meter and HTTP factory all come from injected providers, so what gets shared
 * depends on how those providers create their values.
 */
package app.di.storage;

import android.content.Context;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import javax.inject.Provider;

public final class HttpDataSourceFactoryProvider implements Provider {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * Supplies the factory used for http and https URIs.
   */
  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public HttpDataSourceFactoryProvider(StorageModule module, Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  /**
   * Pulls a context, a meter and an HTTP factory from their providers on every call and builds a
   * new DefaultDataSourceFactory from them, so no instance is reused.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    DefaultBandwidthMeter bandwidthMeter = bandwidthMeterProvider.get();
    HttpDataSource.Factory factory = httpDataSourceFactoryProvider.get();
    // The meter is passed as the transfer listener, so reads through the resulting data sources
    // feed its throughput estimate.
    return new DefaultDataSourceFactory(context, bandwidthMeter, factory);
  }
}
