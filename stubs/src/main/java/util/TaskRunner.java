// Stand-in: a library-internal runner that posts Runnables (ArtworkCache LIB part).
package util;

public interface TaskRunner {
    boolean post(Runnable runnable);
}
