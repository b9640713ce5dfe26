// Stand-in for Firebase's FirebaseApp: named apps, each holding its local components (installations, crash log, remote config).
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsApi;
import analytics.AnalyticsComponent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
  public static final String DEFAULT_APP_NAME = "[DEFAULT]";
  private static final Object LOCK = new Object();
  private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

  private final Context applicationContext;
  private final String name;
  private final Map<Class<?>, Object> components = new HashMap<>();

  /**
   * The options argument is ignored here, whereas Firebase keeps it for getOptions, which this
   * stub lacks.
   */
  private FirebaseApp(Context context, String name, FirebaseOptions options) {
    this.applicationContext = context;
    this.name = name;
  }

  public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
    return initializeApp(context, options, DEFAULT_APP_NAME);
  }

  /** One app per name: a second call with a name already in use throws, as Firebase does. */
  public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
    // Firebase trims the name first, whereas this stub uses it as given.
    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    synchronized (LOCK) {
      if (INSTANCES.containsKey(name)) {
        throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
      }
      FirebaseApp app = new FirebaseApp(appContext, name, options);
      INSTANCES.put(name, app);
      return app;
    }
  }

  public static FirebaseApp getInstance() {
    synchronized (LOCK) {
      FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
      if (app == null) {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
      }
      return app;
    }
  }

  public static FirebaseApp getInstance(String name) {
    synchronized (LOCK) {
      FirebaseApp app = INSTANCES.get(name);
      if (app == null) {
        throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
      }
      return app;
    }
  }

  public Context getApplicationContext() {
    return applicationContext;
  }

  public String getName() {
    return name;
  }

  /** The component registered under the given interface, built on first use; null for an unknown one. */
  public Object get(Class<?> type) {
    synchronized (components) {
      Object component = components.get(type);
      if (component == null) {
        // Only analytics, crash log and remote config components are built here, unlike Firebase,
        // which resolves any registered component.
        if (type == AnalyticsApi.class || type == AnalyticsComponent.class) {
          component = components.get(type == AnalyticsApi.class ? AnalyticsComponent.class : AnalyticsApi.class);
          if (component == null) {
            component = new AnalyticsComponent(this);
          }
        } else if (type == FirebaseCrashlytics.class || type == crashlytics.CrashlyticsComponent.class) {
          component = components.get(type == FirebaseCrashlytics.class ? crashlytics.CrashlyticsComponent.class : FirebaseCrashlytics.class);
          if (component == null) {
            component = new FirebaseCrashlytics(applicationContext);
          }
        } else if (type == RemoteConfigComponent.class || type == remoteconfig.ConfigComponent.class) {
          component = components.get(type == RemoteConfigComponent.class ? remoteconfig.ConfigComponent.class : RemoteConfigComponent.class);
          if (component == null) {
            component = new RemoteConfigComponent(this);
          }
        } else {
          return null;
        }
        components.put(type, component);
      }
      return component;
    }
  }
}
