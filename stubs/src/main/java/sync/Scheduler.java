// Stand-in: a library-internal scheduler (ArtworkCache LIB part).
package sync;

public interface Scheduler {
    void submit(SyncTask task, boolean immediate);
}
