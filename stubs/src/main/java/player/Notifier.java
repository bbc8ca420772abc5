// Stand-in: a library-internal listener type run by runnables.TaskRunnable (ArtworkCache LIB part).
package player;

public interface Notifier {
}
