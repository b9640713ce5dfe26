// Stand-in for Firebase Remote Config's ConfigFetchHandler (the name ReplaceDownloadCallback uses; configfetch.ConfigFetcher, the one MainApplication uses, extends it): no backend is reached, so every fetch answers "no change".
package remoteconfig;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configfetch.CacheClient;
import configfetch.ConfigStorage;
import configfetch.FetchType;
import taskutils.TaskUtils;
import tasks.PendingResult;
import tasks.TaskContinuation;

public class ConfigFetcher {
  /** 12 hours, in seconds. */
  public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
  public static final long DEFAULT_FETCH_TIMEOUT = 60L;
  public static final int[] BACKOFF_DURATIONS = {2, 4, 8, 16, 32, 64, 128, 256};

  public final Executor executor;
  public final CacheClient fetchedConfigs;
  /** The same cache as fetchedConfigs. */
  public final CacheClient configsCache;
  public final ConfigStorage metadata;
  public final Map<String, String> customHeaders;

  public ConfigFetcher(Executor executor, CacheClient fetchedConfigs, ConfigStorage metadata, Map<String, String> customHeaders) {
    this.executor = executor;
    this.fetchedConfigs = fetchedConfigs;
    this.configsCache = fetchedConfigs;
    this.metadata = metadata;
    this.customHeaders = customHeaders != null ? customHeaders : new HashMap<>();
  }

  public PendingResult fetch() {
    Map<String, String> headers = new HashMap<>(customHeaders);
    headers.put("X-Firebase-RC-Fetch-Type", FetchType.BASE.value() + "/1");
    long interval = metadata.getMinimumFetchIntervalInSeconds();
    return fetchedConfigs.get().continueWithTask(executor, new tasks.TaskContinuation() {
      @Override
      public Object then(PendingResult task) {
        return fetchIfCacheExpiredAndNotThrottled(task, interval, headers);
      }
    });
  }

  /** The backend call: with no server there are never updates (status 1, no configs). */
  public FetchResponse fetchFromBackend(String installationId, String installationToken, Date fetchTime, Map<String, String> headers) {
    metadata.updateLastFetchAsSucceeded(fetchTime);
    return FetchResponse.forBackendHasNoUpdates(fetchTime);
  }

  /** Answers from what is stored: the fetched configs stay as they are. */
  public PendingResult fetchIfCacheExpiredAndNotThrottled(PendingResult cachedFetchConfigs, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
    Date now = new Date();
    FetchResponse response = fetchFromBackend(null, null, now, headers != null ? headers : Collections.emptyMap());
    return TaskUtils.forResult(response);
  }
}
