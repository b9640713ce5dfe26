// Stand-in for Play services' Tasks under the name MainApplication calls (call and forResult; the work is taskutils.TaskUtils').
package firebase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import taskutils.TaskUtils;
import tasks.PendingResult;

public final class OmidAdSession {
  private OmidAdSession() {}

  public static PendingResult call(Callable<?> callable, Executor executor) {
    return TaskUtils.call(callable, executor);
  }

  public static PendingResult forResult(Object result) {
    return TaskUtils.forResult(result);
  }
}
