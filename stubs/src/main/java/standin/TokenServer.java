// Stand-in server: the account service's token endpoint (POST /token, pairing grant), on loopback.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Answers {@code POST /token} with the form the app sends (grant_type
 * {@code urn:statocyst:params:oauth:grant-type:pairing}, refresh_token, client_id, connector_id, channel_binding):
 * a known refresh token is rotated (the old one stops working) and a one-use pairing assertion is issued for that
 * channel binding, {@code {"pairing_assertion", "refresh_token"}}; an unknown token gets 400 invalid_grant. The app
 * reaches it through the setting {@code statocyst.account_url} (the base URL). {@link RelayServer} asks it whether an
 * assertion was issued for its channel.
 */
public final class TokenServer {
    private static final String GRANT = "urn:statocyst:params:oauth:grant-type:pairing";

    private final Set<String> refreshTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> assertions = new ConcurrentHashMap<>();
    private HttpServer server;
    /** When not 0, every request is answered with this status (e.g. 503). */
    public volatile int failWith;

    /** Starts on a free loopback port; returns the base URL for the setting. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/token", this::token);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A new refresh token the service accepts. */
    public String issueRefreshToken() {
        String token = "rt-" + UUID.randomUUID();
        refreshTokens.add(token);
        return token;
    }

    public boolean accepts(String refreshToken) {
        return refreshTokens.contains(refreshToken);
    }

    /** Takes an issued assertion (one use); returns the channel binding it was issued for, or null. */
    public String takeAssertion(String assertion) {
        return assertions.remove(assertion);
    }

    private void token(HttpExchange exchange) throws IOException {
        if (failWith != 0) {
            reply(exchange, failWith, json("error", "unavailable"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, json("error", "method_not_allowed"));
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String binding = form.get("channel_binding");
        if (!GRANT.equals(form.get("grant_type"))) {
            reply(exchange, 400, json("error", "unsupported_grant_type"));
        } else if (!refreshTokens.remove(form.getOrDefault("refresh_token", ""))
                || binding == null || binding.isEmpty() || form.getOrDefault("connector_id", "").isEmpty()) {
            reply(exchange, 400, json("error", "invalid_grant"));
        } else {
            String assertion = "pa-" + UUID.randomUUID();
            assertions.put(assertion, binding);
            reply(exchange, 200, json("pairing_assertion", assertion, "refresh_token", issueRefreshToken()));
        }
    }

    static JSONObject json(String... keysAndValues) {
        JSONObject out = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                out.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static void reply(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
