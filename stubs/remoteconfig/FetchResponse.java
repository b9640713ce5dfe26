// Stand-in for Firebase Remote Config's FetchResponse.
package remoteconfig;

import java.util.Date;

import configfetch.ConfigInfo;

public final class FetchResponse {
  public static final int BACKEND_UPDATES_FETCHED = 0;
  public static final int BACKEND_HAS_NO_UPDATES = 1;

  public final Date fetchTime;
  public final int status;
  public final ConfigInfo configs;
  public final String lastFetchETag;

  public FetchResponse(Date fetchTime, int status, ConfigInfo configs, String lastFetchETag) {
    this.fetchTime = fetchTime;
    this.status = status;
    this.configs = configs;
    this.lastFetchETag = lastFetchETag;
  }

  public static FetchResponse forBackendHasNoUpdates(Date fetchTime) {
    return new FetchResponse(fetchTime, BACKEND_HAS_NO_UPDATES, null, null);
  }
}
