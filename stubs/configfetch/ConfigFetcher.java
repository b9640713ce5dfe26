// Stand-in for Firebase Remote Config's ConfigFetchHandler under the name MainApplication uses (the work is in remoteconfig.ConfigFetcher).
package configfetch;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetcher extends remoteconfig.ConfigFetcher {
  public ConfigFetcher(Executor executor, CacheClient fetchedConfigs, ConfigStorage metadata, Map<String, String> customHeaders) {
    super(executor, fetchedConfigs, metadata, customHeaders);
  }
}
