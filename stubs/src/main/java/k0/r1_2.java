// Stand-in: androidx.compose.runtime.Recomposer (internal fields) under its obfuscated name: b = stateLock,
// d = closeCause, r = _state.
package k0;

public class r1_2 {
    public final Object b = new Object();
    public Throwable d;
    public k9.d0_2 r;
}
