/*
 * Provider whose get builds a new PodcastTransport on every call, so callers never share one
 * through it; INSTANCE is a ready-made instance.
 */
package app.library.jobs;

import app.function.Provider;
import app.podcast.PodcastTransport;
import kotlin.jvm.internal.Lambda;

public final class SessionFactory extends Lambda implements Provider {
    public static final SessionFactory INSTANCE = new SessionFactory(0);

    public SessionFactory(int i) {
        super(i);
    }

    @Override
    public final Object get() {
        return new PodcastTransport();
    }
}
