package app.di.storage;

import android.content.Context;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import e.d.a.b.j2.m_2;
import e.d.a.b.j2.o_2;

public final class HttpDataSourceFactoryProvider implements h.a.a {
  public final StorageModule module;

  public final h.a.a<Context> contextProvider;

  public final h.a.a<m_2> bandwidthMeterProvider;

  public final h.a.a<HttpDataSource.b_2> httpDataSourceFactoryProvider;

  public HttpDataSourceFactoryProvider(StorageModule module, h.a.a<Context> contextProvider,
      h.a.a<m_2> bandwidthMeterProvider,
      h.a.a<HttpDataSource.b_2> httpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  /**
   * Pulls a context, a meter and an HTTP factory from their providers on every call and builds a
   * new o_2 from them, so no instance is reused.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    m_2 bandwidthMeter = bandwidthMeterProvider.get();
    HttpDataSource.b_2 factory = httpDataSourceFactoryProvider.get();
    return new o_2(context, bandwidthMeter, factory);
  }
}
