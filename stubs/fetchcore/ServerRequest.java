// Stand-in for Fetch2's Downloader.ServerRequest under the name FetchCallback uses.
package fetchcore;

import java.util.Map;

/**
 * Lacks Fetch2's ServerRequest extras, tag and segment fields.
 */
public final class ServerRequest {
  public final int id;
  public final String url;
  public final Map<String, String> headers;
  public final String file;
  public final String requestMethod;

  public ServerRequest(int id, String url, Map<String, String> headers, String file, String requestMethod) {
    this.id = id;
    this.url = url;
    this.headers = headers;
    this.file = file;
    this.requestMethod = requestMethod;
  }
}
