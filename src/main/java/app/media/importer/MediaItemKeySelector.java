/*
 * Four shared single-argument selectors each read one key from a MediaItemEntity: ids 0 and 2
 * return its server id, and ids 1 and 3 return its id. DuplicateDetector builds its sort
 * comparator from the two ALT instances.
 */
package app.media.importer;

import net.evvenia.statocyst.db.MediaItemEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Returns the server id or the id of a track, depending on the selector id. */
public final class MediaItemKeySelector extends Lambda implements x8.c_2 {

    public static final MediaItemKeySelector SERVER_ID_SELECTOR = new MediaItemKeySelector(1, 0);

    public static final MediaItemKeySelector ID_SELECTOR = new MediaItemKeySelector(1, 1);

    public static final MediaItemKeySelector SERVER_ID_SELECTOR_ALT = new MediaItemKeySelector(1, 2);

    public static final MediaItemKeySelector ID_SELECTOR_ALT = new MediaItemKeySelector(1, 3);

    public final int selectorId;

    /**
     * Every shared instance passes arity 1 to Lambda, matching the single argument of b.
     */
    public MediaItemKeySelector(int arity, int selectorId) {
        super(arity);
        this.selectorId = selectorId;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.selectorId) {
            case 0: {
                MediaItemEntity entity = (MediaItemEntity) obj;
                // Each branch rejects a null track with checkNotNullParameter before reading it.
                Intrinsics.checkNotNullParameter(entity, "it");
                return entity.getServerId();
            }
            case 1: {
                MediaItemEntity entity = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return entity.getId();
            }
            case 2: {
                MediaItemEntity entity = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return entity.getServerId();
            }
            // The default branch serves id 3 and any unlisted id, so an unknown selector id
            // returns the track id.
            default: {
                MediaItemEntity entity = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(entity, "it");
                return entity.getId();
            }
        }
    }
}
