// Stand-in for Fetch2's FileServerDownloader: fetchlocal:// URLs are not used by this app, so none is reachable.
package fetchapi;

public final class FileServerClient {
  public static final String SCHEME = "fetchlocal://";

  public boolean handles(String url) {
    return url != null && url.startsWith(SCHEME);
  }
}
