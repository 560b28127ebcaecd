package app.di.storage;

import android.content.Context;

import e.d.a.b.j2.m_2;

public final class BandwidthMeterProvider implements h.a.a {
  public final StorageModule module;

  public final h.a.a<Context> contextProvider;

  public BandwidthMeterProvider(StorageModule module, h.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call creates a new meter for the current context.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Builder values go straight into the constructor, so the builder's defaults decide the
    // settings.
    m_2.a builder = new m_2.a(context);
    m_2 bandwidthMeter = new m_2(builder.a_4, builder.b, builder.c, builder.d, builder.e_4);
    return bandwidthMeter;
  }
}
