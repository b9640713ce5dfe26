// Stand-in for Fetch2's FetchConfiguration with the constructor DownloadManager2 calls (FetchConfiguration extends it).
package fetchapi;

import android.content.Context;

import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.StorageResolver;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;

import fetchcore.Downloader;
import fetchcore.NotificationSettings;

public class FetchSettings {
  public final Context appContext;
  public final String namespace;
  public final int concurrentLimit;
  public final long progressReportingIntervalMillis;
  /** The downloader as FetchCallback reads it (may be null when built by FetchConfiguration.Builder). */
  public final Downloader downloader;
  /** The downloader that does the transfers. */
  public final com.tonyodev.fetch2core.Downloader httpDownloader;
  public final FetchLogger logger;
  public final boolean loggingEnabled;
  public final NotificationSettings notificationSettings;
  public final boolean autoStart;
  public final boolean retryOnNetworkGain;
  public final FetchCallbackHandler callbackHandler;
  public final boolean fileExistChecksEnabled;
  public final StorageResolver storageResolver;
  public final FileServerClient fileServerClient;
  public final long activeDownloadsCheckIntervalMillis;
  public final boolean createFileOnEnqueue;
  public final int maxAutoRetryAttempts;
  public final boolean preAllocateFileOnCreation;

  public FetchSettings(Context appContext, String namespace, int concurrentLimit, long progressReportingIntervalMillis,
      Downloader downloader, FetchLogger logger, NotificationSettings notificationSettings, boolean autoStart,
      boolean retryOnNetworkGain, FetchCallbackHandler callbackHandler, boolean fileExistChecksEnabled,
      StorageResolver storageResolver, FileServerClient fileServerClient, long activeDownloadsCheckIntervalMillis,
      boolean createFileOnEnqueue, int maxAutoRetryAttempts, boolean preAllocateFileOnCreation) {
    this(appContext, namespace, concurrentLimit, progressReportingIntervalMillis, downloader,
        downloader instanceof com.tonyodev.fetch2core.Downloader ? (com.tonyodev.fetch2core.Downloader) downloader : null,
        logger, logger != null && logger.enabled, notificationSettings, autoStart, retryOnNetworkGain, callbackHandler,
        fileExistChecksEnabled, storageResolver, fileServerClient, activeDownloadsCheckIntervalMillis, createFileOnEnqueue,
        maxAutoRetryAttempts, preAllocateFileOnCreation);
  }

  /** Every setting, with the transfer downloader given apart (FetchConfiguration.Builder uses it). */
  protected FetchSettings(Context appContext, String namespace, int concurrentLimit, long progressReportingIntervalMillis,
      Downloader downloader, com.tonyodev.fetch2core.Downloader httpDownloader, FetchLogger logger, boolean loggingEnabled,
      NotificationSettings notificationSettings, boolean autoStart, boolean retryOnNetworkGain,
      FetchCallbackHandler callbackHandler, boolean fileExistChecksEnabled, StorageResolver storageResolver,
      FileServerClient fileServerClient, long activeDownloadsCheckIntervalMillis, boolean createFileOnEnqueue,
      int maxAutoRetryAttempts, boolean preAllocateFileOnCreation) {
    // Fetch2's builder rejects a negative limit with a FetchException, while this stub throws
    // IllegalArgumentException instead.
    if (concurrentLimit < 0) {
      throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
    }
    this.appContext = appContext;
    this.namespace = namespace;
    this.concurrentLimit = concurrentLimit;
    this.progressReportingIntervalMillis = progressReportingIntervalMillis;
    this.downloader = downloader;
    // With no transfer downloader given, this stub falls back on an OkHttpDownloader, whereas
    // Fetch2 defaults to its HttpUrlConnectionDownloader.
    this.httpDownloader = httpDownloader != null ? httpDownloader : new OkHttpDownloader(null);
    this.logger = logger != null ? logger : new FetchLogger(loggingEnabled, "fetch2");
    this.loggingEnabled = loggingEnabled;
    this.notificationSettings = notificationSettings;
    this.autoStart = autoStart;
    this.retryOnNetworkGain = retryOnNetworkGain;
    this.callbackHandler = callbackHandler;
    this.fileExistChecksEnabled = fileExistChecksEnabled;
    // The default temp folder here is fetchTempFiles under the files dir, whereas Fetch2's own
    // default resolver uses _fetchData/temp there.
    this.storageResolver = storageResolver != null ? storageResolver
        : new DefaultStorageResolver(appContext, new File(appContext.getFilesDir(), "fetchTempFiles").getAbsolutePath());
    this.fileServerClient = fileServerClient;
    this.activeDownloadsCheckIntervalMillis = activeDownloadsCheckIntervalMillis;
    this.createFileOnEnqueue = createFileOnEnqueue;
    this.maxAutoRetryAttempts = maxAutoRetryAttempts;
    this.preAllocateFileOnCreation = preAllocateFileOnCreation;
  }
}
