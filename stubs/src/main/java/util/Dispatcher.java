// Stand-in: a library-internal dispatcher type (ArtworkCache LIB part).
package util;

public interface Dispatcher {
}
