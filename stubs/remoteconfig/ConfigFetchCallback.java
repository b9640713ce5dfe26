// Stand-in for the step of FirebaseRemoteConfig.fetchAndActivate that activates once the fetch succeeded.
package remoteconfig;

import tasks.PendingResult;
import tasks.SuccessContinuation;

public final class ConfigFetchCallback implements SuccessContinuation {
  private final RemoteConfig remoteConfig;

  public ConfigFetchCallback(RemoteConfig remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public PendingResult then(Object unusedFetchResult) {
    return remoteConfig.activate();
  }
}
