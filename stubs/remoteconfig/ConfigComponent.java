// Stand-in for Firebase Remote Config's RemoteConfigComponent under the name AppConfigRepository asks the app for (RemoteConfigComponent implements it).
package remoteconfig;

public interface ConfigComponent {
  RemoteConfig getDefault();
}
