// Bridge: the java.time outlines R8 put under androidx.media3.common.util's obfuscated name (q = ISO_INSTANT, o = UTC).
package u3;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class d0_2 {
    public static DateTimeFormatter q() {
        return DateTimeFormatter.ISO_INSTANT;
    }

    public static ZoneId o() {
        return ZoneOffset.UTC;
    }
}
