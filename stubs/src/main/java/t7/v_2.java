// Bridge: Guava ListenableFuture under an obfuscated name (a = addListener).
package t7;

import java.util.concurrent.Executor;

public interface v_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
