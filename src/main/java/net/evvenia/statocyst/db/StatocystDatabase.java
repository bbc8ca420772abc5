/*
 * Defines the app's single on-disk database, stored under the file name statocyst.db, together
 * with the schema changes that carry an existing file from version 1 up to version 9. Callers
 * reach the tables only through five abstract accessors that return DAO objects. Both static entry
 * points delegate to Companion.getInstance, which builds the database once under a lock and caches
 * it in the volatile INSTANCE field. Eight anonymous objects each hold the SQL for one consecutive
 * pair of versions. All eight are passed to the builder in ascending order.
 */
package net.evvenia.statocyst.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.n_2;

import d6.a_2;
import kotlin.text.StringsKt;


public abstract class StatocystDatabase extends RoomDatabase {

    /**
     * These five accessors are the only handles the class gives out for the tables the SQL below
     * creates; no SQL runs from outside the schema steps.
     */
    public abstract UserDao userDao();
    public abstract MediaItemDao mediaItemDao();
    public abstract DownloadDao downloadDao();
    public abstract CacheDao cacheDao();
    public abstract PodcastDao podcastDao();

    /**
     * Companion's constructor is private, so this field holds the only instance, and every build
     * synchronizes on that one object.
     */
    public static final Companion Companion = new Companion();

    /** The app's one database, for Kotlin callers (the same as Companion.getInstance). */
    public static StatocystDatabase get(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Same as get; because both delegate, either path returns the one cached INSTANCE.
     */
    public static StatocystDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Adds albumId as a nullable column, so media_item rows that already exist read NULL there
     * until they are updated.
     */
    private static final a_2 MIGRATION_1_2 = new a_2(1, 2) {
        @Override
        public void migrate(h6.a_2 db) {
            db.i("ALTER TABLE `media_item` ADD COLUMN `albumId` TEXT");
        }
    };

    /**
     * Both tables are keyed by trackId, so each track has at most one download row and one cache
     * row. Note that createdAt is TEXT in download but INTEGER in cache_entry.
     */
    private static final a_2 MIGRATION_2_3 = new a_2(2, 3) {
        @Override
        public void migrate(h6.a_2 db) {
            db.i("CREATE TABLE IF NOT EXISTS `download` (`trackId` TEXT NOT NULL, `localPath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `container` TEXT, `verified` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`trackId`))");
            db.i("CREATE TABLE IF NOT EXISTS `cache_entry` (`trackId` TEXT NOT NULL, `localPath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `container` TEXT, `createdAt` INTEGER NOT NULL, `lastAccessAt` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        }
    };

    /**
     * playlist_track is keyed by (playlistId, position), so the same track can fill several slots
     * of a playlist, but each slot holds one track. favorite and recent allow one row per trackId.
     */
    private static final a_2 MIGRATION_3_4 = new a_2(3, 4) {
        @Override
        public void migrate(h6.a_2 db) {
            db.i("CREATE TABLE IF NOT EXISTS `favorite` (`trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
            db.i("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            db.i("CREATE TABLE IF NOT EXISTS `playlist_track` (`playlistId` TEXT NOT NULL, `position` INTEGER NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `position`))");
            db.i("CREATE TABLE IF NOT EXISTS `recent` (`trackId` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
        }
    };

    /**
     * SQLite needs a default to add a NOT NULL column to a table that has rows, so existing
     * media_item rows receive the declared default.
     */
    private static final a_2 MIGRATION_4_5 = new a_2(4, 5) {
        @Override
        public void migrate(h6.a_2 db) {
            db.i("ALTER TABLE `media_item` ADD COLUMN `serverId` TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Older downloads get profile 'original' and sourceBytes 0, while codec and bitRate stay NULL
     * for them.
     */
    private static final a_2 MIGRATION_5_6 = new a_2(5, 6) {
        @Override
        public void migrate(h6.a_2 db) {
            db.i("ALTER TABLE `download` ADD COLUMN `profile` TEXT NOT NULL DEFAULT 'original'");
            db.i("ALTER TABLE `download` ADD COLUMN `codec` TEXT");
            db.i("ALTER TABLE `download` ADD COLUMN `bitRate` INTEGER");
            db.i("ALTER TABLE `download` ADD COLUMN `sourceBytes` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final a_2 MIGRATION_6_7 = new a_2(6, 7) {
        @Override
        public void migrate(h6.a_2 db) {
            // Every media_item row that exists before this step is labelled 'music'.
            db.i("ALTER TABLE `media_item` ADD COLUMN `mediaKind` TEXT NOT NULL DEFAULT 'music'");

            db.i("CREATE TABLE IF NOT EXISTS `podcast_feed` (`id` TEXT NOT NULL, `feedUrl` TEXT NOT NULL, `resolvedUrl` TEXT, `siteUrl` TEXT, `title` TEXT NOT NULL, `author` TEXT, `descriptionText` TEXT, `imageUrl` TEXT, `artworkPath` TEXT, `language` TEXT, `explicit` INTEGER NOT NULL, `categoriesJson` TEXT, `feedType` TEXT NOT NULL, `podcastIndexId` INTEGER, `etag` TEXT, `lastModified` TEXT, `lastFetchedAt` TEXT, `lastSuccessAt` TEXT, `nextFetchAt` TEXT, `fetchError` TEXT, `failureCount` INTEGER NOT NULL, `refreshIntervalMinutes` INTEGER NOT NULL, `defaultSpeed` REAL NOT NULL, `skipIntroSeconds` INTEGER NOT NULL, `skipOutroSeconds` INTEGER NOT NULL, `autoQueue` INTEGER NOT NULL, `episodeSort` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `lastViewedAt` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // The unique index makes a second feed row with an existing feedUrl fail to insert.
            db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_feed_feedUrl` ON `podcast_feed` (`feedUrl`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_podcast_feed_nextFetchAt` ON `podcast_feed` (`nextFetchAt`)");

            db.i("CREATE TABLE IF NOT EXISTS `podcast_episode` (`id` TEXT NOT NULL, `feedId` TEXT NOT NULL, `mediaItemId` TEXT NOT NULL, `guid` TEXT NOT NULL, `title` TEXT NOT NULL, `descriptionText` TEXT, `linksJson` TEXT, `link` TEXT, `enclosureUrl` TEXT NOT NULL, `enclosureType` TEXT, `enclosureLengthBytes` INTEGER, `durationMs` INTEGER NOT NULL, `publishedAt` TEXT, `seasonNo` INTEGER, `episodeNo` INTEGER, `episodeType` TEXT, `imageUrl` TEXT, `artworkPath` TEXT, `explicit` INTEGER NOT NULL, `chaptersUrl` TEXT, `transcriptUrl` TEXT, `transcriptType` TEXT, `playbackSpeed` REAL, `resumePositionMs` INTEGER NOT NULL, `played` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `lastPlayedAt` TEXT, `firstSeenAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
            db.i("CREATE INDEX IF NOT EXISTS `index_podcast_episode_feedId` ON `podcast_episode` (`feedId`)");
            // Unique on mediaItemId, so each media_item is linked to at most one episode. The
            // (feedId, publishedAt) index below serves lookups on both columns.
            db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_episode_mediaItemId` ON `podcast_episode` (`mediaItemId`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_podcast_episode_feedId_publishedAt` ON `podcast_episode` (`feedId`, `publishedAt`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_podcast_episode_lastPlayedAt` ON `podcast_episode` (`lastPlayedAt`)");

            // Entries are keyed by entryId, not episodeId, so one episode may appear in the queue
            // more than once.
            db.i("CREATE TABLE IF NOT EXISTS `podcast_queue_entry` (`entryId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` TEXT NOT NULL, PRIMARY KEY(`entryId`))");
            db.i("CREATE INDEX IF NOT EXISTS `index_podcast_queue_entry_position` ON `podcast_queue_entry` (`position`)");

            db.i("CREATE TABLE IF NOT EXISTS `podcast_playback_state` (`id` INTEGER NOT NULL, `currentEntryId` TEXT, `positionMs` INTEGER NOT NULL, `speed` REAL NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");

            db.i("CREATE TABLE IF NOT EXISTS `podcast_directory_cache` (`id` TEXT NOT NULL, `provider` TEXT NOT NULL, `queryKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `fetchedAt` TEXT NOT NULL, `expiresAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // At most one cached payload per (provider, queryKey) pair.
            db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_directory_cache_provider_queryKey` ON `podcast_directory_cache` (`provider`, `queryKey`)");
        }
    };

    private static final a_2 MIGRATION_7_8 = new a_2(7, 8) {
        @Override
        public void migrate(h6.a_2 db) {

            // Existing media items, feeds and episodes all default to 'audio'. The new video and
            // poster columns are nullable, so older episodes read NULL there.
            db.i("ALTER TABLE `media_item` ADD COLUMN `mediaForm` TEXT NOT NULL DEFAULT 'audio'");
            db.i("ALTER TABLE `podcast_feed` ADD COLUMN `defaultMediaForm` TEXT NOT NULL DEFAULT 'audio'");

            db.i("ALTER TABLE `podcast_episode` ADD COLUMN `mediaForm` TEXT NOT NULL DEFAULT 'audio'");
            db.i("ALTER TABLE `podcast_episode` ADD COLUMN `alternatesJson` TEXT");
            db.i("ALTER TABLE `podcast_episode` ADD COLUMN `posterUrl` TEXT");
            db.i("ALTER TABLE `podcast_episode` ADD COLUMN `videoWidth` INTEGER");
            db.i("ALTER TABLE `podcast_episode` ADD COLUMN `videoHeight` INTEGER");

            db.i("CREATE INDEX IF NOT EXISTS `index_podcast_episode_mediaForm` ON `podcast_episode` (`mediaForm`)");
        }
    };

    private static final a_2 MIGRATION_8_9 = new a_2(8, 9) {
        @Override
        public void migrate(h6.a_2 db) {
            // Existing rows in recent start with a playCount of 0.
            db.i("ALTER TABLE `recent` ADD COLUMN `playCount` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Returns the same object as the field. getInstance uses these three getters for the last
         * three array slots, so they match the fields directly referenced there.
         */
        public final a_2 getMIGRATION_6_7$app_release() {
            return StatocystDatabase.MIGRATION_6_7;
        }

        public final a_2 getMIGRATION_7_8$app_release() {
            return StatocystDatabase.MIGRATION_7_8;
        }

        public final a_2 getMIGRATION_8_9$app_release() {
            return StatocystDatabase.MIGRATION_8_9;
        }

        // Double-checked locking so the database is built only once.
        public final StatocystDatabase getInstance(final Context context) {
            // The volatile field is read once into a local, so the fast path costs one volatile
            // read and returns the same value it tested.
            StatocystDatabase instance = StatocystDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock, because another thread may have finished a build
                    // while this one waited. Skipping this re-read would let two database objects
                    // be built.
                    instance = StatocystDatabase.INSTANCE;
                    if (instance == null) {
                        final String databaseName = "statocyst.db";

                        if (StringsKt.isBlank(databaseName)) {
                            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        }

                        final n_2 builder = new n_2(context, StatocystDatabase.class, databaseName);

                        // One entry per consecutive version pair, from (1, 2) through (8, 9), in
                        // ascending order.
                        a_2[] migrations = new a_2[]{
                            StatocystDatabase.MIGRATION_1_2,
                            StatocystDatabase.MIGRATION_2_3,
                            StatocystDatabase.MIGRATION_3_4,
                            StatocystDatabase.MIGRATION_4_5,
                            StatocystDatabase.MIGRATION_5_6,
                            getMIGRATION_6_7$app_release(),
                            getMIGRATION_7_8$app_release(),
                            getMIGRATION_8_9$app_release()
                        };
                        builder.a(migrations);

                        instance = (StatocystDatabase) builder.b();

                        // The field is written only after the build returns. Because it is
                        // volatile, a thread taking the unlocked read above sees a finished
                        // object, never a partial one.
                        StatocystDatabase.INSTANCE = instance;
                    }
                }
            }

            return instance;
        }
    }

    /**
     * Stays null until the first getInstance call. The volatile modifier is what makes the
     * double-checked read in getInstance valid.
     */
    private static volatile StatocystDatabase INSTANCE = null;

    public static final int $stable = 0;
}
