// Stand-in for Fetch2's Fetch.Impl under the name DownloadManager2 calls.
package fetchapi;

import com.tonyodev.fetch2.fetch.FetchImpl;

/**
 * Keeps a shared default FetchSettings behind a lock, and getInstance builds a new FetchImpl on
 * every call.
 */
public final class FetchProvider {
  private static FetchSettings defaultConfiguration;

  private FetchProvider() {}

  public static synchronized void setDefaultConfiguration(FetchSettings settings) {
    defaultConfiguration = settings;
  }

  public static synchronized FetchSettings getDefaultConfiguration() {
    return defaultConfiguration;
  }

  public static FetchImpl getInstance(FetchSettings settings) {
    return new FetchImpl(settings);
  }
}
