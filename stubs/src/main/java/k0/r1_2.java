// Stand-in: androidx.compose.runtime.Recomposer (internal fields) under its obfuscated name: b = stateLock,
// c = runnerJob, d = closeCause, o = workContinuation, r = _state, v = the shared _runningRecomposers flow.
package k0;

public class r1_2 {
    public static k9.d0_2 v;
    public final Object b = new Object();
    public h9.a1_2 c;
    public Throwable d;
    public Object o;
    public k9.d0_2 r;
}
