// Stand-in for Play services' Task under the name ReplaceDownloadCallback reads (tasks.PendingResult implements it).
package tasks;

public interface PendingTask {
  boolean isSuccessful();

  Exception getException();

  Object getResult();
}
