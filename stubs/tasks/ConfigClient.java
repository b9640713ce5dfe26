// Stand-in for Play services' Task under the name MainApplication gives the fetched-configs task (tasks.PendingResult implements it).
package tasks;

import java.util.concurrent.Executor;

public interface ConfigClient {
  PendingResult continueWithTask(Executor executor, TaskContinuation continuation);
}
