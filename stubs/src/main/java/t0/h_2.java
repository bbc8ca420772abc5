// Stand-in: androidx.compose.runtime.saveable.SaveableStateHolderImpl (private) under its obfuscated name:
// c = parentSaveableStateRegistry, e = SaveableStateProvider(key, content, composer, changed).
package t0;

public abstract class h_2 {
    public j_2 c;

    public abstract void e(Object key, s0.a_2 content, k0.p_2 composer, int changed);
}
