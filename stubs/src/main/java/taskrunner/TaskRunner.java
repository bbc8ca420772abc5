// Stand-in: OkHttp's internal TaskRunner (concurrent.TaskRunner: nextTask, runTask, backend, logger) under a
// renamed name, for DispatchRunnable.kt kind 4.
package taskrunner;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public Backend backend;

    public Task nextTask() {
        return null;
    }

    public static void runTask(TaskRunner runner, Task task) {
    }

    public static class Task {
        public Object queue;
    }

    public static class Backend {
        public Executor executor;
    }
}
