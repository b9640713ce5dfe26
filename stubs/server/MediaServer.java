// Stand-in for the media hosts that downloads reach: serves the files under stubs/server/media over HTTP on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

/**
 * GET and HEAD of /media/&lt;file&gt; (clip.mp4, audio.m4a, thumb.jpg, img1-3.jpg, and the HLS sets
 * hls/plain, hls/byterange, hls/audio with their master.m3u8), honouring one "Range: bytes=" range
 * (206, or 416 past the end); a missing file is 404. throttle(bytesPerSecond) slows the bodies so a
 * test can pause a download midway.
 */
public final class MediaServer extends StubServer {

  private static volatile String lastBase;

  private volatile int bytesPerSecond;

  private MediaServer() {
  }

  /** Listens on 127.0.0.1:port (0 picks a free port). */
  public static MediaServer start(int port) throws IOException {
    MediaServer server = new MediaServer();
    server.listen(InetAddress.getByName("127.0.0.1"), port, false);
    lastBase = server.url("");
    return server;
  }

  /** The base URL (no trailing slash) of the media server started last, or -Dstubs.media.url, or port 8089's. */
  public static String base() {
    String base = lastBase != null ? lastBase : System.getProperty("stubs.media.url", "http://127.0.0.1:8089/");
    return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
  }

  /** The URL of a file, e.g. url("media/hls/plain/master.m3u8"). */
  public String url(String path) {
    return "http://127.0.0.1:" + port() + "/" + (path.startsWith("/") ? path.substring(1) : path);
  }

  /** The served file for a path such as "media/clip.mp4", for comparing a download with it. */
  public static Path fileOf(String path) {
    return file(path);
  }

  /** Limits every body to about this many bytes a second; 0 lifts the limit. */
  public void throttle(int bytesPerSecond) {
    this.bytesPerSecond = bytesPerSecond;
  }

  @Override
  protected void serve(HttpExchange exchange, String path) throws IOException {
    String method = exchange.getRequestMethod();
    Path file = path.startsWith("/media/") ? file("media", path.substring(7)) : null;
    if (file == null || !("GET".equals(method) || "HEAD".equals(method))) {
      notFound(exchange);
      return;
    }
    long length = Files.size(file);
    long start = 0;
    long end = length - 1;
    int code = 200;
    String range = exchange.getRequestHeaders().getFirst("Range");
    if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
      String spec = range.substring(6).trim();
      int dash = spec.indexOf('-');
      try {
        if (dash == 0) {
          start = length - Long.parseLong(spec.substring(1));
        } else if (dash > 0) {
          start = Long.parseLong(spec.substring(0, dash));
          String last = spec.substring(dash + 1);
          if (!last.isEmpty()) {
            end = Math.min(Long.parseLong(last), length - 1);
          }
        }
        code = dash < 0 ? 200 : 206;
      } catch (NumberFormatException e) {
        code = 200;
      }
      if (code == 206 && (start < 0 || start >= length || start > end)) {
        exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
        send(exchange, 416, "text/plain", new byte[0]);
        return;
      }
      if (code == 200) {
        start = 0;
        end = length - 1;
      }
    }
    long count = end - start + 1;
    exchange.getResponseHeaders().set("Content-Type", type(file.getFileName().toString()));
    exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
    exchange.getResponseHeaders().set("Last-Modified", "Thu, 01 Jan 2026 00:00:00 GMT");
    exchange.getResponseHeaders().set("ETag", "\"" + length + "-" + file.getFileName() + "\"");
    if (code == 206) {
      exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
    }
    if ("HEAD".equals(method)) {
      exchange.getResponseHeaders().set("Content-Length", String.valueOf(count));
      exchange.sendResponseHeaders(code, -1);
      return;
    }
    exchange.sendResponseHeaders(code, count);
    try (InputStream in = Files.newInputStream(file); OutputStream out = exchange.getResponseBody()) {
      in.skipNBytes(start);
      byte[] buffer = new byte[1024];
      long left = count;
      while (left > 0) {
        int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
        if (n < 0) {
          break;
        }
        out.write(buffer, 0, n);
        left -= n;
        int rate = bytesPerSecond;
        if (rate > 0) {
          out.flush();
          try {
            Thread.sleep(Math.max(1L, n * 1000L / rate));
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
          }
        }
      }
    }
  }

  static String type(String name) {
    String n = name.toLowerCase(Locale.ROOT);
    if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
    if (n.endsWith(".ts")) return "video/mp2t";
    if (n.endsWith(".mp4")) return "video/mp4";
    if (n.endsWith(".m4a")) return "audio/mp4";
    if (n.endsWith(".aac")) return "audio/aac";
    if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
    if (n.endsWith(".png")) return "image/png";
    if (n.endsWith(".json")) return "application/json";
    return "application/octet-stream";
  }

  /** Runs it until the process ends: java server.MediaServer [port, default 8089]. */
  public static void main(String[] args) throws IOException {
    MediaServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    System.out.println("media server at " + server.url("media/"));
    try {
      Thread.currentThread().join();
    } catch (InterruptedException e) {
      server.stop();
    }
  }
}
