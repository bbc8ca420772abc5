// Bridge: Guava DirectExecutor (INSTANCE = MoreExecutors.directExecutor()) under its obfuscated name.
package t7;

import java.util.concurrent.Executor;

public final class r_2 implements Executor {
    public static final r_2 INSTANCE = new r_2();

    @Override
    public void execute(Runnable command) {
        com.google.common.util.concurrent.MoreExecutors.directExecutor().execute(command);
    }
}
