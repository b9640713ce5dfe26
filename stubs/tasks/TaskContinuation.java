// Stand-in for Play services' Continuation as continueWithTask uses it: answers the next task (or a plain value) for a finished task. Implementations override then(PendingResult) or, under the name ReplaceDownloadCallback uses, fetchWithInstallation(PendingTask).
package tasks;

public interface TaskContinuation {
  default Object then(PendingResult task) throws Exception {
    return fetchWithInstallation(task);
  }

  default Object fetchWithInstallation(PendingTask task) throws Exception {
    throw new UnsupportedOperationException(getClass().getName() + " overrides neither then nor fetchWithInstallation");
  }
}
