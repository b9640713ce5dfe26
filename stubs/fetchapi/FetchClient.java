// Stand-in for Fetch2's Fetch under the name DownloadManager2's getFetch() answers (com.tonyodev.fetch2.Fetch extends it).
package fetchapi;

public interface FetchClient {
  boolean isClosed();
}
