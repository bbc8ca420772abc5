// Stand-in: a kotlinx.coroutines ticker channel under its obfuscated name (i = send a tick).
package r9;

public interface e0_2 {
    Object i();
}
