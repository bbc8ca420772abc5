// Stand-in: kotlinx.coroutines.channels.Channel under its obfuscated name (h = trySend, a value-class result Java
// cannot name).
package j9;

public interface c_2 {
    Object h(Object element);
}
