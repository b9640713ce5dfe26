// Stand-in for Pinterest over HTTPS: pin pages (www.pinterest.com/pin/{id}/) and pin.it short-link redirects, from stubs/server/sites/pinterest.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;

/**
 * pin.it/{code} answers 301 to the path that sites/pinterest/short-links.txt gives the code; a pin
 * page is an HTML page whose script element "pin-data" holds sites/pinterest/pin/{id}.json (the
 * shape PinterestResponse reads: pins by id). Unknown codes and pins are 404.
 */
public final class PinterestServer extends StubServer {

  public static final String HOST = "www.pinterest.com";
  public static final String SHORT_HOST = "pin.it";

  private PinterestServer() {
  }

  /** Listens on port (443 for the code's URLs) of the loopback address the hosts file gives the hosts. */
  public static PinterestServer start(int port) throws IOException {
    PinterestServer server = new PinterestServer();
    server.listen(loopbackOf(HOST, "pinterest.com", SHORT_HOST), port, true);
    return server;
  }

  @Override
  protected void serve(HttpExchange exchange, String path) throws IOException {
    if (SHORT_HOST.equals(host(exchange))) {
      String code = path.replaceAll("^/+|/+$", "");
      Path links = file("sites/pinterest/short-links.txt");
      if (links != null && !code.isEmpty()) {
        for (String line : Files.readAllLines(links, StandardCharsets.UTF_8)) {
          String[] parts = line.trim().split("\\s+");
          if (parts.length == 2 && parts[0].equals(code)) {
            redirect(exchange, 301, "https://" + HOST + parts[1]);
            return;
          }
        }
      }
      notFound(exchange);
      return;
    }
    String[] segments = path.split("/");
    Path pin = segments.length >= 3 && segments[1].equals("pin") && segments[2].matches("[0-9]+")
        ? file("sites/pinterest/pin", segments[2] + ".json") : null;
    if (pin == null) {
      notFound(exchange);
      return;
    }
    sendText(exchange, 200, "text/html", "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><title>Pin "
        + segments[2] + "</title></head><body><div id=\"root\"></div><script id=\"pin-data\" type=\"application/json\">"
        + text(pin) + "</script></body></html>");
  }

  /** The JSON that the page of a pin carries (with the media server's URLs), as a bridge would hand it over. */
  public static String pinJson(String id) throws IOException {
    Path pin = file("sites/pinterest/pin", id + ".json");
    if (pin == null) {
      throw new IOException("no pin " + id);
    }
    return text(pin);
  }

  /** Runs it until the process ends: java -Djdk.net.hosts.file=target/stub-tls/hosts server.PinterestServer [port, default 443]. */
  public static void main(String[] args) throws IOException, InterruptedException {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
    Thread.currentThread().join();
  }
}
