// Stand-in for Twitch over HTTPS: the client-credentials token (id.twitch.tv/oauth2/token) and helix clips/videos (api.twitch.tv), from stubs/server/sites/twitch.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST /oauth2/token?client_id&amp;client_secret&amp;grant_type=client_credentials answers a new bearer
 * token for any non-empty id and secret (the stand-in holds no credentials), else 400 as the real
 * service words it. GET /helix/clips?id= and /helix/videos?id= need "Authorization: Bearer {token}"
 * and the Client-ID the token was issued to (else 401), and answer sites/twitch/helix/{clips|videos}/{id}.json,
 * or {"data":[]} for an unknown id.
 */
public final class TwitchServer extends StubServer {

  public static final String TOKEN_HOST = "id.twitch.tv";
  public static final String API_HOST = "api.twitch.tv";

  private final Map<String, String> clientOfToken = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();

  private TwitchServer() {
  }

  /** Listens on port (443 for the code's URLs) of the loopback address the hosts file gives both hosts. */
  public static TwitchServer start(int port) throws IOException {
    TwitchServer server = new TwitchServer();
    server.listen(loopbackOf(TOKEN_HOST, API_HOST), port, true);
    return server;
  }

  @Override
  protected void serve(HttpExchange exchange, String path) throws IOException {
    String host = host(exchange);
    Map<String, String> query = query(exchange);
    if (TOKEN_HOST.equals(host) && path.equals("/oauth2/token")) {
      if (!"POST".equals(exchange.getRequestMethod())) {
        error(exchange, 404, "Not Found", "404 page not found");
      } else if (query.getOrDefault("client_id", "").isEmpty()) {
        error(exchange, 400, null, "missing client id");
      } else if (query.getOrDefault("client_secret", "").isEmpty()) {
        error(exchange, 400, null, "missing client secret");
      } else if (!"client_credentials".equals(query.get("grant_type"))) {
        error(exchange, 400, null, "unsupported grant type");
      } else {
        String token = String.format("%030x", new java.math.BigInteger(120, random));
        clientOfToken.put(token, query.get("client_id"));
        sendText(exchange, 200, "application/json",
            "{\"access_token\":\"" + token + "\",\"expires_in\":3600,\"token_type\":\"bearer\"}");
      }
      return;
    }
    if (!API_HOST.equals(host) || !(path.equals("/helix/clips") || path.equals("/helix/videos"))) {
      error(exchange, 404, "Not Found", "404 page not found");
      return;
    }
    String auth = exchange.getRequestHeaders().getFirst("Authorization");
    String client = exchange.getRequestHeaders().getFirst("Client-ID");
    String token = auth != null && auth.toLowerCase(Locale.ROOT).startsWith("bearer ") ? auth.substring(7).trim() : null;
    if (client == null || client.isEmpty()) {
      error(exchange, 401, "Unauthorized", "Client ID is missing");
    } else if (token == null || !client.equals(clientOfToken.get(token))) {
      error(exchange, 401, "Unauthorized", "Invalid OAuth token");
    } else if (query.getOrDefault("id", "").isEmpty()) {
      error(exchange, 400, "Bad Request", "Missing required parameter \"id\"");
    } else {
      String id = query.get("id");
      Path json = id.matches("[A-Za-z0-9_-]+") ? file("sites/twitch" + path, id + ".json") : null;
      sendText(exchange, 200, "application/json", json != null ? text(json) : "{\"data\":[],\"pagination\":{}}");
    }
  }

  private static void error(HttpExchange exchange, int status, String error, String message) throws IOException {
    sendText(exchange, status, "application/json", "{" + (error != null ? "\"error\":\"" + error + "\"," : "")
        + "\"status\":" + status + ",\"message\":\"" + message.replace("\"", "\\\"") + "\"}");
  }

  /** Runs it until the process ends: java -Djdk.net.hosts.file=target/stub-tls/hosts server.TwitchServer [port, default 443]. */
  public static void main(String[] args) throws IOException, InterruptedException {
    start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
    Thread.currentThread().join();
  }
}
