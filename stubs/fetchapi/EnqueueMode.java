// Stand-in for Fetch2's EnqueueAction under the name FileCheckCallback uses (same constants).
package fetchapi;

public enum EnqueueMode {
  REPLACE_EXISTING,
  INCREMENT_FILE_NAME,
  DO_NOT_ENQUEUE_IF_EXISTING,
  UPDATE_ACCORDINGLY
}
