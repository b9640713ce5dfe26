// Stand-in for Fetch2's getServerRequestFromRequest helper under the name FetchCallback calls.
package fetchutil;

import com.tonyodev.fetch2.Download;

import java.util.LinkedHashMap;

import fetchcore.ServerRequest;

public final class RequestFactory {
  private RequestFactory() {}

  public static ServerRequest toServerRequest(Object download, String method) {
    Download d = (Download) download;
    return new ServerRequest(d.getId(), d.getUrl(), new LinkedHashMap<>(d.getHeaders()), d.getFile(), method);
  }
}
