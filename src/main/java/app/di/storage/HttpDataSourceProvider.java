package app.di.storage;

import e.d.a.b.j2.m_2;
import e.d.a.b.j2.q;

public final class HttpDataSourceProvider implements h.a.a {
  public final StorageModule module;

  public final h.a.a<String> userAgentProvider;

  public final h.a.a<m_2> bandwidthMeterProvider;

  public HttpDataSourceProvider(StorageModule module, h.a.a<String> userAgentProvider,
      h.a.a<m_2> bandwidthMeterProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  /**
   * Each call builds a new q from the current user agent and meter.
   */
  @Override
  public Object get() {
    String userAgent = userAgentProvider.get();
    m_2 bandwidthMeter = bandwidthMeterProvider.get();
    return new q(userAgent, bandwidthMeter);
  }
}
