// Stand-in for Instagram over HTTPS: the post JSON at www.instagram.com/p/{code}?__a=1 (also /reel/, /tv/), from stubs/server/sites/instagram.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;

/**
 * /p/{code}/?__a=1 answers sites/instagram/p/{code}.json (graphql.shortcode_media, as InstagramResponse
 * reads it); without __a=1 it answers a plain HTML page; an unknown code is 404.
 */
public final class InstagramServer extends StubServer {

  public static final String HOST = "www.instagram.com";

  private InstagramServer() {
  }

  /** Listens on port (443 for the code's URLs) of the loopback address the hosts file gives the host. */
  public static InstagramServer start(int port) throws IOException {
    InstagramServer server = new InstagramServer();
    server.listen(loopbackOf(HOST, "instagram.com"), port, true);
    return server;
  }

  @Override
  protected void serve(HttpExchange exchange, String path) throws IOException {
    String[] segments = path.split("/");
    boolean post = segments.length >= 3 && segments[1].matches("p|reel|tv") && segments[2].matches("[A-Za-z0-9_-]+");
    Path json = post ? file("sites/instagram/p", segments[2] + ".json") : null;
    if (json == null) {
      notFound(exchange);
    } else if ("1".equals(query(exchange).get("__a"))) {
      sendText(exchange, 200, "application/json", text(json));
    } else {
      sendText(exchange, 200, "text/html", "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><title>"
          + segments[2] + "</title></head><body><div id=\"root\"></div></body></html>");
    }
  }

  /** Runs it until the process ends: java -Djdk.net.hosts.file=target/stub-tls/hosts server.InstagramServer [port, default 443]. */
  public static void main(String[] args) throws IOException, InterruptedException {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
    Thread.currentThread().join();
  }
}
