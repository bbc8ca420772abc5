// Stand-in: kotlinx.coroutines.android.HandlerContext under its obfuscated name (j = handler).
package i9;

public class d_2 {
    public android.os.Handler j;
}
