// Bridge: okio.Okio.buffer(Source) under a renamed name.
package buffers;

import fs.BufferedInput;

import okio.Okio;
import okio.Source;

public final class DiagnosticsHelper {
    private DiagnosticsHelper() {
    }

    public static BufferedInput buffer(Source source) {
        return new BufferedInput(Okio.buffer(source));
    }
}
