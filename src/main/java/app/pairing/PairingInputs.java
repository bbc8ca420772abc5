/*
 * Checks user-typed pairing codes and relay hostnames. Any rejection throws PairingInputException
 * with code "invalid_input" and a hint message.
 */
package app.pairing;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

public abstract class PairingInputs {
    /**
     * The character class admits exactly 10 characters: digits, and letters other than I, L, O and
     * U.
     */
    public static final g9.d_2 CODE_PATTERN = new g9.d_2("^[0-9A-HJKMNP-TV-Z]{10}$");
    public static final g9.d_2 HOST_PATTERN = new g9.d_2("^[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?)+$");

    public static Pair<String, String> parsePairingCode(final String raw) throws PairingInputException {
        final String condensed = raw.toUpperCase(Locale.ROOT);

        final Pattern compile = Pattern.compile("[-\\s]");
        final String stripped = compile.matcher(condensed).replaceAll("");

        // Map look-alike letters onto the digits the code alphabet uses.
        final String withZeros = stripped.replace('O', '0');
        final String withOnes = withZeros.replace('I', '1');
        final String normalized = withOnes.replace('L', '1');

        if (!CODE_PATTERN.a(normalized)) {
            throw new PairingInputException("invalid_input", "The pairing code is 10 characters, like K7QD-M2X9PW.");
        }
        final String head = normalized.substring(0, 4);
        final String tail = normalized.substring(4);
        return new Pair<>(head, tail);
    }

    public static String normalizeHost(final String raw) throws PairingInputException {
        final String lowered = g9.e_2.J0(raw).toString().toLowerCase(Locale.ROOT);
        final String host = g9.e_2.K0(g9.e_2.B0(lowered, "https://"), '/');
        if (host.length() <= 253 && HOST_PATTERN.a(host)) {
            final Pattern numeric = Pattern.compile("^[0-9.]+$");
            if (!numeric.matcher(host).matches()) {
                return host;
            }
        }
        throw new PairingInputException("invalid_input", "Enter the relay hostname, like abcde12345.tunnel.example.net.");
    }
}
