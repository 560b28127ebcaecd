/*
 * Creates the HTTP layer for media loading: a DefaultHttpDataSourceFactory that sends the injected
 * user-agent string and reports transfers to the bandwidth meter.
 */
package app.di.storage;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import javax.inject.Provider;

public final class HttpDataSourceProvider implements Provider {
  public final StorageModule module;

  public final Provider<String> userAgentProvider;

  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public HttpDataSourceProvider(StorageModule module, Provider<String> userAgentProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  /**
   * Each call builds a new DefaultHttpDataSourceFactory from the current user agent and meter.
   */
  @Override
  public Object get() {
    String userAgent = userAgentProvider.get();
    DefaultBandwidthMeter bandwidthMeter = bandwidthMeterProvider.get();
    // With this constructor the factory uses the library's default connect and read timeouts and
    // does not follow redirects that switch between http and https.
    return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
  }
}
