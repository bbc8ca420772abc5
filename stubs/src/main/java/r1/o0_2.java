// Stand-in: androidx.compose.ui.platform.AndroidUiDispatcher (internal fields) under its obfuscated name: l = lock,
// n = pending frame callbacks.
package r1;

import java.util.List;

public class o0_2 {
    public final Object l = new Object();
    public List<Object> n;
}
