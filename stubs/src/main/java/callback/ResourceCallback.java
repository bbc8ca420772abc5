// Stand-in: a library-internal callback type registered by class (ArtworkCache LIB part).
package callback;

public interface ResourceCallback {
}
