// Bridge: kotlinx.coroutines.sync.Semaphore (SemaphoreImpl) under its obfuscated name (b = release).
package p9;

public interface i_2 extends kotlinx.coroutines.sync.Semaphore {
    default void b() {
        release();
    }
}
