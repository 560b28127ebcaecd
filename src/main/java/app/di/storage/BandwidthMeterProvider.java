/*
 * Builds a new DefaultBandwidthMeter from the injected context on each get(), and the module is
 * not read. The meter estimates throughput from transfers, and both data-source factory providers
 * take it.
 */
package app.di.storage;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import javax.inject.Provider;

public final class BandwidthMeterProvider implements Provider {
  public final StorageModule module;

  public final Provider<Context> contextProvider;

  public BandwidthMeterProvider(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
    DefaultBandwidthMeter bandwidthMeter = builder.build();
    return bandwidthMeter;
  }
}
