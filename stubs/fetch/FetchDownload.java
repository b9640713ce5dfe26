// Stand-in for Fetch2's Download under the name QueryDownloadsContinuation use (com.tonyodev.fetch2.Download extends it).
package fetch;

public interface FetchDownload {
  int getId();
}
