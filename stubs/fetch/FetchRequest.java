// Stand-in for the Continuation in Firebase Remote Config's fetch: runs the fetch once the cached fetched configs are read.
package fetch;

import java.util.Map;

import configfetch.ConfigFetcher;
import tasks.PendingResult;
import tasks.TaskContinuation;

public final class FetchRequest implements TaskContinuation {
  private final ConfigFetcher fetcher;
  private final long minimumFetchIntervalInSeconds;
  private final Map<String, String> headers;

  public FetchRequest(ConfigFetcher fetcher, long minimumFetchIntervalInSeconds, Map headers) {
    this.fetcher = fetcher;
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    this.headers = headers;
  }

  @Override
  public Object then(PendingResult cachedFetchConfigs) {
    return fetcher.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigs, minimumFetchIntervalInSeconds, headers);
  }
}
