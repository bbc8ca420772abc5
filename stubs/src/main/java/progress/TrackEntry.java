// Stand-in: a library-internal list entry whose value reports isActive (ArtworkCache LIB part).
package progress;

public final class TrackEntry {
    public Value value;

    public interface Value {
        boolean isActive();
    }
}
