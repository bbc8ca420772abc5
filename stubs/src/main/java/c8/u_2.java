// Stand-in: Tink internal Util (its API level field and toBytesFromPrintableAscii).
package c8;

import java.nio.charset.StandardCharsets;

public final class u_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    public static j8.a_2 b(String printableAscii) {
        return j8.a_2.a(printableAscii.getBytes(StandardCharsets.US_ASCII));
    }
}
