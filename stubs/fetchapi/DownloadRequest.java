// Stand-in for Fetch2's Download under the name FetchCallback, FileCheckCallback, RenameStartCallback and ReplaceDownloadCallback use (com.tonyodev.fetch2.Download extends it).
package fetchapi;

public interface DownloadRequest {
  int getId();
}
