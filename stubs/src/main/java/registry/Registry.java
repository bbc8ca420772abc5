// Stand-in: a library-internal registry of listener nodes (ArtworkCache LIB part).
package registry;

import app.dispatch.ListenerNode;

public interface Registry {
    void register(ListenerNode node);
}
