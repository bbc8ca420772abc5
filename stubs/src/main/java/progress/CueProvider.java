// Stand-in: a library-internal interface ArtworkCache implements (active entries, current value) (LIB part).
package progress;

public interface CueProvider {
    boolean hasActiveEntry();

    float currentValue();
}
