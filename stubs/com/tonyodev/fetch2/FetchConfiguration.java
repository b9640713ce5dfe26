// Stand-in for Fetch2's FetchConfiguration and its Builder.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.StorageResolver;

import fetchapi.FetchSettings;

public final class FetchConfiguration extends FetchSettings {
  private FetchConfiguration(Builder b) {
    super(b.appContext, b.namespace, b.concurrentLimit, b.progressReportingIntervalMillis,
        b.httpDownloader instanceof fetchcore.Downloader ? (fetchcore.Downloader) b.httpDownloader : null,
        b.httpDownloader, null, b.loggingEnabled, null, b.autoStart, b.retryOnNetworkGain, null, true,
        b.storageResolver, null, 300000L, b.createFileOnEnqueue, b.maxAutoRetryAttempts, false);
  }

  public static final class Builder {
    private final Context appContext;
    private String namespace = "LibGlobalFetchLib";
    private int concurrentLimit = 1;
    private long progressReportingIntervalMillis = 2000L;
    private boolean loggingEnabled;
    /**
     * The builder has no setter for the downloader or the storage resolver, so both stay null
     * here, unlike Fetch2's builder, which defaults to an HttpURLConnection downloader and a
     * DefaultStorageResolver.
     */
    private Downloader httpDownloader;
    private StorageResolver storageResolver;
    private boolean autoStart = true;
    private boolean retryOnNetworkGain = true;
    private int maxAutoRetryAttempts;
    private boolean createFileOnEnqueue = true;

    public Builder(Context context) {
      Context app = context.getApplicationContext();
      this.appContext = app != null ? app : context;
    }

    public Builder setDownloadConcurrentLimit(int limit) {
      if (limit < 0) {
        throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
      }
      this.concurrentLimit = limit;
      return this;
    }

    public FetchConfiguration build() {
      return new FetchConfiguration(this);
    }
  }
}
