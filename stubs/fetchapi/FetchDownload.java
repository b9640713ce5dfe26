// Stand-in for Fetch2's Download under the name DownloadManager2 use (com.tonyodev.fetch2.Download extends it).
package fetchapi;

public interface FetchDownload {
  int getId();
}
