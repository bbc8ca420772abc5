// Stand-in: androidx.compose.runtime.CompositionImpl (internal) under its obfuscated name (w = recordReadOf,
// v = recordWriteOf).
package k0;

public interface t_2 {
    void w(Object value);

    void v(Object value);
}
