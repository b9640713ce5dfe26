// Stand-in for Fetch2's EnqueueAction: what an enqueue does when the download or its file already exists.
package com.tonyodev.fetch2;

public enum EnqueueAction {
  /** A new download for the same file replaces the old one. */
  REPLACE_EXISTING,
  /** The file name gets a number so both downloads keep their files. */
  INCREMENT_FILE_NAME,
  /** The enqueue fails with REQUEST_WITH_FILE_PATH_ALREADY_EXIST. */
  DO_NOT_ENQUEUE_IF_EXISTING,
  /** The existing download is kept (and queued again if it had stopped). */
  UPDATE_ACCORDINGLY
}
