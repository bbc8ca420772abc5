// Bridge: kotlinx.coroutines.Job under its obfuscated name (c = cancel(cause)).
package h9;

public interface a1_2 extends kotlinx.coroutines.Job {
    default void c(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
