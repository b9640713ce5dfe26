// Stand-in for Firebase Remote Config's RemoteConfigComponent: one FirebaseRemoteConfig per app.
package remoteconfig;

import firebase.FirebaseApp;

/**
 * Holds one config per app with no namespaces, unlike Firebase, whose component keeps one per
 * namespace.
 */
public final class RemoteConfigComponent implements ConfigComponent {
  private final FirebaseApp app;
  private RemoteConfig instance;

  public RemoteConfigComponent(FirebaseApp app) {
    this.app = app;
  }

  @Override
  public synchronized RemoteConfig getDefault() {
    if (instance == null) {
      instance = new RemoteConfig(app.getApplicationContext(), app.getName());
    }
    return instance;
  }

  public static RemoteConfig getInstance() {
    return ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
  }
}
