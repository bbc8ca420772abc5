/*
 * Sends one share request to the first paired relay and returns the outcome as JSON, shaped either
 * {ok: true, value} or {ok: false, error: {code, message}}. sendShareRequest validates the input
 * and the pairing state, builds the request and hands it to send. send opens a new pinned,
 * client-authenticated connection for each call. Input and pairing problems come back as error
 * JSON, while connection and protocol failures are thrown.
 */
package app.pairing;

import android.content.Context;

import app.codec.FrameCodec;
import app.streams.ByteStreams;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Share requests to the paired relay (create, delete, info, list, per media server id), sent as one frame over a
 * connection that presents this device's certified key and pins the relay.
 */
public final class RelayShareClient {
    /**
     * The pattern admits 1 to 64 ASCII letters, digits and hyphens.
     */
    public static final g9.d_2 itemIdPattern = new g9.d_2("^[A-Za-z0-9-]{1,64}$");
    private static final int TIMEOUT_MS = 30_000;

    public final RelayIdentity identity;

    public RelayShareClient(RelayIdentity identity) {
        this.identity = identity;
    }

    /**
     * mask is the Kotlin default-argument mask: a set bit leaves that parameter at its default, null (8 itemId,
     * 16 hours, 32 id). Sent to the first paired relay.
     */
    public static JSONObject sendShareRequest(Context context, String action, String serverId, String itemId,
            Integer hours, String id, boolean direct, int mask) {
        // Example: mask 40 (8 + 32) drops itemId and id but keeps hours.
        if ((mask & 8) != 0) itemId = null;
        if ((mask & 16) != 0) hours = null;
        if ((mask & 32) != 0) id = null;
        if (serverId == null || serverId.trim().isEmpty()) {
            return errorResponse("invalid_input", "A server id is required.");
        }
        // Only create requires an item id; for other actions itemId is sent as given.
        if ("create".equals(action) && (itemId == null || !itemIdPattern.a(itemId))) {
            return errorResponse("invalid_input", "The item id is not valid.");
        }
        List<RelayIdentity> identities = PairingStore.loadIdentities();
        if (identities.isEmpty()) {
            return errorResponse("not_paired", "This device is not paired with a relay.");
        }
        try {
            JSONObject request = new JSONObject();
            request.put("action", action);
            request.put("serverId", serverId);
            // Android's JSONObject.put removes the key for a null value, so unset optional fields
            // are left out of the request.
            request.put("itemId", itemId);
            request.put("expiresInHours", hours);
            request.put("id", id);
            request.put("direct", direct);
            // A new client for each call, always for identities.get(0); any other paired relays
            // are not used here.
            return new RelayShareClient(identities.get(0)).send(request);
        } catch (Exception e) {
            // A failure to connect, send or read becomes an exception here, unlike the validation
            // errors above.
            throw new IllegalStateException("share request failed", e);
        }
    }

    public JSONObject send(JSONObject request) throws Exception {
        // Each request gets its own connection, which is closed once the reply has been read.
        try (SSLSocket ssl = RelayPairing.connectTls(identity, TIMEOUT_MS)) {
            ByteStreams.writeAll(ssl.getOutputStream(),
                    FrameCodec.encode("share", request.toString().getBytes(StandardCharsets.UTF_8)));
            Pair<String, byte[]> reply = FrameCodec.decode(ssl.getInputStream());
            JSONObject body = new JSONObject(new String(reply.getSecond(), StandardCharsets.UTF_8));
            if ("error".equals(reply.getFirst())) {
                // A missing message becomes an empty string.
                return errorResponse(body.optString("code", "share_failed"), body.optString("message"));
            }
            JSONObject out = new JSONObject();
            out.put("ok", true);
            out.put("value", body);
            return out;
        }
    }

    public static JSONObject errorResponse(String code, String message) {
        try {
            JSONObject error = new JSONObject();
            error.put("code", code);
            error.put("message", message);
            JSONObject out = new JSONObject();
            out.put("ok", false);
            out.put("error", error);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
