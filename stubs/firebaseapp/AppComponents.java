// Stand-in for Firebase's FirebaseApp under the name AppConfigRepository calls (getInstance() answers the default app).
package firebaseapp;

import firebase.FirebaseApp;

public final class AppComponents {
  private AppComponents() {}

  public static FirebaseApp getInstance() {
    return FirebaseApp.getInstance();
  }
}
