// Stand-in: a compose runtime snapshot state record owner (internal) under its obfuscated name (e = record a read with
// the given flags).
package u0;

public interface b0_2 {
    void e(int flags);
}
