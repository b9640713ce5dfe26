// Stand-in for Fetch2's Download under the name DownloadAdapter use (com.tonyodev.fetch2.Download extends it).
package fetch;

public interface DownloadRequest {
  int getId();
}
