// Stand-in for Firebase Crashlytics under the name MainApplication asks the app for (FirebaseCrashlytics extends it).
package crashlytics;

public abstract class CrashlyticsComponent {
  /** Starts crash reporting. */
  public abstract void initialize();
}
