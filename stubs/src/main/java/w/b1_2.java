// Stand-in: androidx.compose.foundation.MutatorMutex-style layer under its obfuscated name (g = mutate).
package w;

public interface b1_2 {
    Object g(v.t0_2 priority, Object block, Object continuation);
}
