// Stand-in: androidx.compose.runtime.BroadcastFrameClock (internal fields) under its obfuscated name: i = lock,
// k = awaiters, m = awaiter count.
package k0;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class g_2 {
    public final Object i = new Object();
    public List<Object> k;
    public AtomicInteger m;
}
