// Stand-in for Play services' SuccessContinuation: turns a successful result into the next task.
package tasks;

public interface SuccessContinuation {
  PendingResult then(Object result) throws Exception;
}
