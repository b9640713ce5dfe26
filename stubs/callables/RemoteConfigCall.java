// Stand-in for the Callable behind FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings.
package callables;

import java.util.concurrent.Callable;

import config.ConfigSettings;
import remoteconfig.RemoteConfig;

public final class RemoteConfigCall implements Callable<Object> {
  /** The only kind the app uses: store fetch settings. */
  public static final int KIND_SET_SETTINGS = 3;

  private final RemoteConfig remoteConfig;
  private final ConfigSettings settings;
  private final int kind;

  public RemoteConfigCall(RemoteConfig remoteConfig, ConfigSettings settings, int kind) {
    if (kind != KIND_SET_SETTINGS) {
      throw new IllegalArgumentException("Unknown remote config call kind " + kind);
    }
    this.remoteConfig = remoteConfig;
    this.settings = settings;
    this.kind = kind;
  }

  @Override
  public Object call() {
    remoteConfig.metadata.setConfigSettings(settings);
    return null;
  }
}
