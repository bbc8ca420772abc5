// Stand-in: kotlinx.coroutines.channels.SendChannel under its obfuscated name (h = trySend).
package j9;

public interface r_2 {
    Object h(Object element);
}
