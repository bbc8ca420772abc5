// Bridge: kotlin.text.Charsets under a renamed name (SINGLE_BYTE = ISO_8859_1).
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset SINGLE_BYTE = Charsets.ISO_8859_1;
}
