// Stand-in: a kotlinx.coroutines continuation (CancellableContinuation.resume target) under its obfuscated name (c = cancel).
package h9;

public interface q1_2 {
    void c(Object cause);
}
