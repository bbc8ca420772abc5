// Stand-in: a library-internal loader factory type registered by class (ArtworkCache LIB part).
package loader;

public interface ResourceLoader {
}
