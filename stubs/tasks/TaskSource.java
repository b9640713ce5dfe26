// Stand-in for Play services' TaskCompletionSource under the name app/network/TaggedHolder passes on (tasks.PendingResult implements it).
package tasks;

public interface TaskSource {
  boolean trySetResult(Object result);

  boolean trySetException(Exception e);
}
