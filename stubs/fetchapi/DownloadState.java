// Stand-in for Fetch2's Status under the name FileCheckCallback compares with (same order; DownloadInfo.y() answers it).
package fetchapi;

public enum DownloadState {
  NONE,
  QUEUED,
  DOWNLOADING,
  PAUSED,
  COMPLETED,
  CANCELLED,
  FAILED,
  REMOVED,
  DELETED,
  ADDED
}
