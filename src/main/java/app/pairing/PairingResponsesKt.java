/*
 * Builds the response objects for plugin calls. One is an error shape with "ok" set to false. The
 * other is a host list that also mirrors one identity at its top level.
 */
package app.pairing;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class PairingResponsesKt {
    /**
     * Keys passed are "ok" with false, and under "error" a nested object holding "code" and
     * "message".
     */
    public static com.getcapacitor.w_2 errorResponse(String code, String message) {
        com.getcapacitor.w_2 response = new com.getcapacitor.w_2();
        response.g("ok", false);
        com.getcapacitor.w_2 error = new com.getcapacitor.w_2();
        error.f("code", code);
        error.f("message", message);
        response.c(error, "error");
        return response;
    }

    /**
     * Every identity goes into "hosts". The top-level fields describe only the one identity that
     * CollectionsKt.firstOrNull picks, and "paired" is false when that pick is null.
     */
    public static com.getcapacitor.w_2 hostsResponse(List<RelayIdentity> ids) {
        // firstOrNull takes the first identity in list order, or null for an empty list.
        RelayIdentity pairing = (RelayIdentity) CollectionsKt.firstOrNull(ids);
        com.getcapacitor.w_2 out = new com.getcapacitor.w_2();
        JSONArray arr = new JSONArray();
        
        // Items follow list order and carry six fields. keyAlias, certDer and caCertDer are never
        // included.
        for (RelayIdentity id : ids) {
            com.getcapacitor.w_2 item = new com.getcapacitor.w_2();
            item.f("relayHost", id.relayHost);
            item.f("deviceId", id.deviceId);
            item.f("deviceName", id.deviceName);
            item.f("pluginSpkiSha256", id.pluginSpkiSha256);
            item.f("pairedAt", id.pairedAt);
            item.f("certNotAfter", id.certNotAfter);
            arr.put(item);
        }

        out.c(arr, "hosts");
        out.g("paired", pairing != null);

        // JSONObject.NULL keeps the six top-level keys present, as JSON null, when the list is
        // empty instead of leaving them out.
        final Object nullObj = JSONObject.NULL;
        out.c(pairing != null ? pairing.relayHost : nullObj, "relayHost");
        out.c(pairing != null ? pairing.deviceId : nullObj, "deviceId");
        out.c(pairing != null ? pairing.deviceName : nullObj, "deviceName");
        out.c(pairing != null ? pairing.pluginSpkiSha256 : nullObj, "pluginSpkiSha256");
        out.c(pairing != null ? pairing.pairedAt : nullObj, "pairedAt");
        out.c(pairing != null ? pairing.certNotAfter : nullObj, "certNotAfter");
        return out;
    }
}
