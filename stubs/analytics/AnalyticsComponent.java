// Stand-in for Firebase's FirebaseInstallations: an installation id made once and kept in the app's files.
package analytics;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import firebase.FirebaseApp;
import tasks.PendingResult;

public final class AnalyticsComponent implements AnalyticsApi {
  public static final Object LOCK = new Object();
  private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "firebase-installations");
    t.setDaemon(true);
    return t;
  });

  private final FirebaseApp app;

  public AnalyticsComponent(FirebaseApp app) {
    this.app = app;
  }

  public static AnalyticsComponent getInstance() {
    return (AnalyticsComponent) FirebaseApp.getInstance().get(AnalyticsApi.class);
  }

  File idFile() {
    Context context = app.getApplicationContext();
    return new File(context.getFilesDir(), "PersistedInstallation." + app.getName().replaceAll("[^A-Za-z0-9]", "_") + ".id");
  }

  /** A 22-character URL-safe id, as Firebase makes them (the first four bits set to 0111). */
  static String newId() {
    UUID uuid = UUID.randomUUID();
    ByteBuffer buffer = ByteBuffer.allocate(17);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    byte[] bytes = buffer.array();
    bytes[16] = bytes[0];
    bytes[0] = (byte) ((0x0f & bytes[0]) | 0x70);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes).substring(0, 22);
  }

  /** Reads the stored id, or makes and stores one the first time. */
  public String getIdNow() throws IOException {
    synchronized (LOCK) {
      File file = idFile();
      if (file.isFile()) {
        String id = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        if (!id.isEmpty()) {
          return id;
        }
      }
      String id = newId();
      File parent = file.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      Files.write(file.toPath(), id.getBytes(StandardCharsets.UTF_8));
      return id;
    }
  }

  @Override
  public PendingResult getId() {
    PendingResult task = new PendingResult();
    IO.execute(() -> {
      try {
        task.setResult(getIdNow());
      } catch (IOException e) {
        task.setException(e);
      }
    });
    return task;
  }

  /** Forgets the stored id; the next getId makes a new one. */
  public PendingResult delete() {
    synchronized (LOCK) {
      idFile().delete();
    }
    PendingResult task = new PendingResult();
    task.setResult(null);
    return task;
  }
}
