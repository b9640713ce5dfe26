// Stand-in for the Continuation in Firebase Remote Config's fetch (runs the fetch once the cached fetched configs are read). The name is also the type FetchListener casts an enqueued Fetch2 Request to, so com.tonyodev.fetch2.Request extends it (carrying no config fetch).
package fetch;

import java.util.Map;

import configfetch.ConfigFetcher;
import tasks.PendingResult;
import tasks.TaskContinuation;

public class FetchRequest implements TaskContinuation {
  private final ConfigFetcher fetcher;
  private final long minimumFetchIntervalInSeconds;
  private final Map<String, String> headers;

  public FetchRequest(ConfigFetcher fetcher, long minimumFetchIntervalInSeconds, Map headers) {
    this.fetcher = fetcher;
    this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    this.headers = headers;
  }

  /** For Fetch2's Request, which is no config fetch. */
  protected FetchRequest() {
    this(null, 0L, null);
  }

  @Override
  public Object then(PendingResult cachedFetchConfigs) {
    if (fetcher == null) {
      throw new IllegalStateException("Not a remote config fetch");
    }
    return fetcher.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigs, minimumFetchIntervalInSeconds, headers);
  }
}
