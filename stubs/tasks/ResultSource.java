// Stand-in for Play services' TaskCompletionSource under the name TaskRunner completes (tasks.PendingResult implements it).
package tasks;

public interface ResultSource {
  void setResult(Object result);

  void setException(Exception e);
}
