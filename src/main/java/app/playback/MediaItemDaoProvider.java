/*
 * Factory behind ArtworkResolver's lazy mediaItemDao. get runs only on the first access to that
 * Lazy and returns the media item DAO of the database for the resolver's context.
 */
package app.playback;

import app.function.Provider;

import net.evvenia.statocyst.db.StatocystDatabase;

import kotlin.jvm.internal.Lambda;

public final class MediaItemDaoProvider extends Lambda implements Provider {
    public final ArtworkResolver owner;

    public MediaItemDaoProvider(ArtworkResolver artworkResolver) {
        super(0);
        this.owner = artworkResolver;
    }

    @Override
    public final Object get() {
        return StatocystDatabase.Companion.getInstance(this.owner.appContext).mediaItemDao();
    }
}
