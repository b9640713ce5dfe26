// Stand-in for Fetch2's Error under the name DownloadErrorHandler and FetchListener read (com.tonyodev.fetch2.Error implements it).
package fetch;

public interface FetchError {
  Throwable getThrowable();
}
