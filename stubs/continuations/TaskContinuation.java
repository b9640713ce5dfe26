// Stand-in for the SuccessContinuation Firebase Remote Config uses to drop a result (it answers a task with no result).
package continuations;

import taskutils.TaskUtils;
import tasks.PendingResult;
import tasks.SuccessContinuation;

public final class TaskContinuation implements SuccessContinuation {
  /** 10 follows storing the defaults, 11 follows a fetch; both drop the result. */
  public final int kind;

  public TaskContinuation(int kind) {
    this.kind = kind;
  }

  @Override
  public PendingResult then(Object unusedResult) {
    return TaskUtils.forResult(null);
  }
}
