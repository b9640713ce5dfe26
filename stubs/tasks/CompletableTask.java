// Stand-in for Play services' Task under the name ReplaceDownloadCallback keeps its result in (tasks.PendingResult implements it).
package tasks;

public interface CompletableTask {
  boolean isComplete();
}
