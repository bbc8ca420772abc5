/*
 * Key selectors for sorting MediaItemEntity rows. One class uses its kind field to pick disc
 * number, track number, lower-cased title, title, or id, and five shared instances expose these.
 */
package app.playback;

import java.util.Locale;

import net.evvenia.statocyst.db.MediaItemEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sort-key selectors for {@link MediaItemEntity}, chosen by kind. */
public final class MediaItemKeyFunction extends Lambda implements x8.c_2 {
    public static final MediaItemKeyFunction DISC_NUMBER;
    public static final MediaItemKeyFunction TRACK_NUMBER;
    public static final MediaItemKeyFunction TITLE_LOWER;
    public static final MediaItemKeyFunction TITLE;
    public static final MediaItemKeyFunction ID;

    /**
     * 0 is disc number, 1 track number, 2 lower-cased title, 3 title, and any other value id.
     */
    public final int kind;

    /**
     * The first argument is the lambda arity, 1 for every instance since b takes one entity.
     */
    public MediaItemKeyFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                MediaItemEntity it = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Integer discNo = it.getDiscNo();
                // A missing disc number becomes 0, so such rows sort before disc 1 in an ascending
                // sort.
                return discNo == null ? Integer.valueOf(0) : discNo;
            }
            case 1: {
                MediaItemEntity it = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Integer trackNo = it.getTrackNo();
                // Same default of 0 for a missing track number.
                return trackNo == null ? Integer.valueOf(0) : trackNo;
            }
            case 2: {
                MediaItemEntity it = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String title = it.getTitle();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lower-casing the same on every device, so a Turkish default
                // locale does not change how "I" is mapped.
                String lowerCase = title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
            case 3: {
                MediaItemEntity it = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getTitle();
            }

            // Kinds 4 and up, and negative kinds, fall through to the id.
            default: {
                MediaItemEntity it = (MediaItemEntity) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getId();
            }
        }
    }

    static {
        DISC_NUMBER = new MediaItemKeyFunction(1, 0);
        TRACK_NUMBER = new MediaItemKeyFunction(1, 1);
        TITLE_LOWER = new MediaItemKeyFunction(1, 2);
        TITLE = new MediaItemKeyFunction(1, 3);
        ID = new MediaItemKeyFunction(1, 4);
    }
}
