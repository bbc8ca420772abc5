/*
 * Zero-argument function that returns the app database for the given PlaybackService, passing the
 * service as the Context.
 */
package app.playback;

import net.evvenia.statocyst.db.StatocystDatabase;
import net.evvenia.statocyst.media.PlaybackService;
import kotlin.jvm.internal.Lambda;

/** Supplies the {@link StatocystDatabase} instance for a {@link PlaybackService}. */
public final class DatabaseProvider extends Lambda implements x8.a_2 {
    public final PlaybackService service;

    public DatabaseProvider(PlaybackService playbackService) {
        // Arity 0 matches a() taking no arguments.
        super(0);
        this.service = playbackService;

    }

    @Override
    public final Object a() {
        return StatocystDatabase.Companion.getInstance(service);
    }
}
