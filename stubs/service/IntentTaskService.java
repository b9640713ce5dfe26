// Stand-in for Firebase Messaging's EnhancedIntentService: a Service that handles each started intent on a background thread.
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class IntentTaskService extends Service {
  public static final int DEFAULT_STATE = 0;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  /** The work for one intent. */
  public abstract void handleIntent(Intent intent);

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent == null) {
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    executor.execute(() -> {
      try {
        handleIntent(intent);
      } finally {
        stopSelf(startId);
      }
    });
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }
}
