// Stand-in for Play services' Tasks: tasks already finished, and a Callable run as a task.
package taskutils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingResult;
import tasks.TaskExecutors;

public final class TaskUtils {
  private TaskUtils() {}

  public static PendingResult forResult(Object result) {
    PendingResult task = new PendingResult();
    task.setResult(result);
    return task;
  }

  public static PendingResult forException(Exception e) {
    PendingResult task = new PendingResult();
    task.setException(e);
    return task;
  }

  public static PendingResult call(Callable<?> callable) {
    return call(callable, TaskExecutors.MAIN_THREAD);
  }

  /**
   * A null callable makes the returned task fail once the executor runs it, unlike Play services,
   * which throws at once.
   */
  public static PendingResult call(Callable<?> callable, Executor executor) {
    PendingResult task = new PendingResult();
    executor.execute(() -> {
      try {
        task.setResult(callable.call());
      } catch (Exception e) {
        task.setException(e);
      } catch (Throwable t) {
        task.setException(new RuntimeException(t));
      }
    });
    return task;
  }
}
