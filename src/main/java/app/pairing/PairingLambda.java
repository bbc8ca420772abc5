/*
 * Packs four one-argument functions into one Function1 class, chosen by kind and exposed as four
 * shared instances. One URL-encodes a key/value Pair as "key=value". Two format a number's low
 * byte as two hex digits. The last turns a link Uri into a DeepLinkMatch when it points at a known
 * relay connection.
 */
package app.pairing;

import android.net.Uri;

import app.handlers.RelayHandler;
import app.links.DeepLinkMatch;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PairingLambda extends Lambda<Object> implements Function1<Object, Object> {
    public static final PairingLambda formEncoder;
    public static final PairingLambda byteHexFormatter;
    public static final PairingLambda deepLinkMatcher;
    public static final PairingLambda fallbackHexFormatter;

    /**
     * Fixed at construction, this selects the branch that invoke takes on every call.
     */
    public final int kind;
    private static final int KIND_FORM_ENCODER = 0;
    private static final int KIND_BYTE_HEX_FORMATTER = 1;
    private static final int KIND_DEEP_LINK_MATCHER = 2;
    private static final int KIND_FALLBACK_HEX_FORMATTER = 3;

    public PairingLambda(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    static {
        formEncoder = new PairingLambda(1, KIND_FORM_ENCODER);
        byteHexFormatter = new PairingLambda(1, KIND_BYTE_HEX_FORMATTER);
        deepLinkMatcher = new PairingLambda(1, KIND_DEEP_LINK_MATCHER);
        fallbackHexFormatter = new PairingLambda(1, KIND_FALLBACK_HEX_FORMATTER);
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case KIND_FORM_ENCODER: {
                // Unchecked cast, so a non-Pair input throws ClassCastException.
                final Pair<String, String> destructuring = (Pair<String, String>) input;
                final String k = destructuring.getFirst();
                final String v = destructuring.getSecond();
                try {
                    // Both sides are form-encoded as UTF-8. For example, ("a b", "x&y") gives
                    // "a+b=x%26y".
                    return URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8");
                } catch (final UnsupportedEncodingException e) {
                    // The checked exception is rethrown unwrapped through sneakyThrow.
                    throw sneakyThrow(e);
                }
            }
            case KIND_BYTE_HEX_FORMATTER: {
                // byteValue keeps the low 8 bits, and %02x prints a negative byte in unsigned
                // form. So 255 and -1 both give "ff", and 10 gives "0a".
                return String.format("%02x", Byte.valueOf(((Number) input).byteValue()));
            }
            // A match survives only if its baseHost is non-empty and the link parses as a URI. Its
            // scheme must equal "https" and its host baseHost, both ignoring case. Any parse error
            // drops the match.
            case KIND_DEEP_LINK_MATCHER: {
                final Uri uri = (Uri) input;
                final String uriString = uri.toString();

                // The lookup uses the full link string, and the checks below can still drop the
                // connection it returns.
                RelayConnection match = PairingStore.findConnection(uriString);
                if (match != null) {
                    final String host = match.baseHost;
                    if (host.length() == 0 || uriString == null || uriString.length() == 0) {
                        match = null;
                    } else {
                        try {
                            final URI httpsUrl = new URI(uriString);
                            if (!StringsKt.equals(httpsUrl.getScheme(), "https", true) || !StringsKt.equals(httpsUrl.getHost(), host, true)) {
                                match = null;
                            }
                        } catch (final Exception ignored) {
                            match = null;
                        }
                    }
                } else {
                    match = null;
                }

                if (match != null) {
                    // lazyClient.getValue is reached only after every check passes. The handler is
                    // built with the fixed argument 23.
                    return new DeepLinkMatch(match.lazyClient.getValue(), new RelayHandler(23));
                }
                return null;
            }
            default: {
                // Any kind other than 0–2 formats exactly as byteHexFormatter does.
                return String.format("%02x", Byte.valueOf(((Number) input).byteValue()));
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
