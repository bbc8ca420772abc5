// Stand-in: a library-internal listener node type passed to registry.Registry (ArtworkCache LIB part).
package app.dispatch;

public interface ListenerNode {
}
