// Stand-in: androidx.compose.foundation.relocation.BringIntoViewResponderNode (internal) under its obfuscated name:
// t = the modifier-local value for a key, u = the default parent, v = layout coordinates.
package b0;

public abstract class j_2 {
    public d_2 u;
    public o1.m_2 v;

    public abstract Object t(Object key);
}
