// Stand-in for Firebase Remote Config's ConfigCacheClient: one ConfigInfo held in memory and in a file of the app.
package configfetch;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.PendingResult;

public final class CacheClient {
  private final Executor executor;
  private final File file;
  private ConfigInfo cached;
  private boolean loaded;

  public CacheClient(Executor executor, File file) {
    this.executor = executor;
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  /** The stored config, read from the file the first time; null when there is none. */
  public synchronized ConfigInfo getBlocking() {
    if (!loaded) {
      loaded = true;
      if (file.isFile()) {
        try {
          String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
          cached = ConfigInfo.fromJson(new JSONObject(text));
        } catch (IOException | JSONException e) {
          cached = null;
        }
      }
    }
    return cached;
  }

  public PendingResult get() {
    PendingResult task = new PendingResult();
    executor.execute(() -> task.setResult(getBlocking()));
    return task;
  }

  /** Stores the config (memory first, then the file); the task's result is the stored config. */
  public PendingResult put(ConfigInfo info) {
    synchronized (this) {
      cached = info;
      loaded = true;
    }
    PendingResult task = new PendingResult();
    executor.execute(() -> {
      try {
        write(info);
        task.setResult(info);
      } catch (IOException | JSONException e) {
        task.setException(e);
      }
    });
    return task;
  }

  /** Stores the config at once, on the calling thread. */
  public void putBlocking(ConfigInfo info) throws IOException, JSONException {
    synchronized (this) {
      cached = info;
      loaded = true;
    }
    write(info);
  }

  private synchronized void write(ConfigInfo info) throws IOException, JSONException {
    File parent = file.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    Files.write(file.toPath(), info.toJson().toString().getBytes(StandardCharsets.UTF_8));
  }

  public synchronized void clear() {
    cached = null;
    loaded = true;
    file.delete();
  }
}
