// Stand-in for Fetch2's Func under the name FetchListener and DownloadErrorHandler implement.
package results;

public interface ResultCallback extends fetchcore.ResultCallback {
}
