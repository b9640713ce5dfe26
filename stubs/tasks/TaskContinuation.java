// Stand-in for Play services' Continuation as continueWithTask uses it: answers the next task (or a plain value) for a finished task.
package tasks;

public interface TaskContinuation {
  Object then(PendingResult task) throws Exception;
}
