/*
 * Creates, checks and opens the SQLite file statocyst.db behind StatocystDatabase. It holds twelve
 * tables for media items, downloads, cache entries, favorites, playlists, recent plays and podcast
 * feeds, episodes, queue entries, playback state and directory cache. createOpenHelper passes an
 * anonymous r_2 callback to RoomOpenHelper and wraps the result in a FrameworkSQLiteOpenHelper.
 * That callback creates or drops the tables, drops triggers with the room_fts_content_sync_ prefix
 * before a migration, compares the live schema with expected column and index descriptions, and
 * forwards lifecycle events to mCallbacks. The five DAO getters each build one implementation
 * bound to this database on first use and reuse it after that. The twelve table names are repeated
 * in the create, drop, clear, invalidation and validation code, so any schema change must edit all
 * of these lists and both copies of the identity hash string.
 */
package net.evvenia.statocyst.db;

import dispatch.RoomOpenHelper;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.r_2;
import androidx.room.s_2;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import schema.ColumnInfo;
import schema.IndexInfo;
import schema.TableInfo;


import sqlite.SupportSqliteDatabase;
import sqlite.SupportOpenHelper;

import framework.FrameworkSQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import builders.NameList;

import kotlin.jvm.internal.Intrinsics;

import collections.DiagnosticsHelper;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/** Room-generated implementation of {@link StatocystDatabase} for schema v9. */
public final class StatocystDatabase_Impl extends StatocystDatabase {
    /**
     * Each DAO field starts null and is set once by its getter. volatile lets the getter's
     * unlocked first check see an instance that was fully built under the lock by another thread.
     */
    private volatile CacheDao _cacheDao;
    private volatile DownloadDao _downloadDao;
    private volatile MediaItemDao _mediaItemDao;
    private volatile PodcastDao _podcastDao;
    private volatile UserDao _userDao;

    /**
     * Uses double-checked locking so that at most one CacheDao_Impl exists for this database, even
     * when several threads call this at once.
     */
    @Override
    public CacheDao cacheDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this._cacheDao != null) {
            return this._cacheDao;
        }
        CacheDao dao;
        // Locks on the database object itself, the same monitor the other four getters use. The
        // second null check is needed because another thread may have created the DAO between the
        // first check and getting the lock; without it, two CacheDao_Impl instances could be
        // built.
        synchronized (this) {
            if (this._cacheDao == null) {
                this._cacheDao = new CacheDao_Impl(this);
            }
            // The instance is copied to a local while the lock is still held, so the method
            // returns exactly the object that was published.
            dao = this._cacheDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, because the deletes, checkpoint and VACUUM
        // below are blocking disk work.
        super.assertNotMainThread();
        // The cast relies on getOpenHelper returning the FrameworkSQLiteOpenHelper that
        // createOpenHelper builds.
        SupportSqliteDatabase database = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
        try {
            // All twelve deletes share one transaction. Either every table is emptied, or, if a
            // statement throws, none of the deletions is committed.
            super.beginTransaction();
            // No table in this schema declares a foreign key, so the order of these DELETE
            // statements is not constrained.
            database.execSql("DELETE FROM `media_item`");
            database.execSql("DELETE FROM `download`");
            database.execSql("DELETE FROM `cache_entry`");
            database.execSql("DELETE FROM `favorite`");
            database.execSql("DELETE FROM `playlist`");
            database.execSql("DELETE FROM `playlist_track`");
            database.execSql("DELETE FROM `recent`");
            database.execSql("DELETE FROM `podcast_feed`");
            database.execSql("DELETE FROM `podcast_episode`");
            database.execSql("DELETE FROM `podcast_queue_entry`");
            database.execSql("DELETE FROM `podcast_playback_state`");
            database.execSql("DELETE FROM `podcast_directory_cache`");
            // Success is marked only after the last DELETE. If any earlier statement throws,
            // endTransaction in the finally block rolls the whole batch back.
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs whether the deletes succeeded or not, so the checkpoint and
            // VACUUM also follow a rolled-back attempt.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. The step is therefore skipped while an
            // enclosing transaction is still open, for example when clearAllTables is called from
            // inside one.
            if (!database.inTransaction()) {
                database.execSql("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Registers the twelve table names that change observers can watch. Both maps are empty,
        // so no extra names are mapped onto these tables. The name list has to stay in step with
        // the tables made in createAllTables.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "media_item", "download", "cache_entry", "favorite", "playlist", "playlist_track", "recent", "podcast_feed", "podcast_episode", "podcast_queue_entry", "podcast_playback_state", "podcast_directory_cache");
    }

    @Override
    public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The callback is an anonymous r_2 built with 9. The string passed after it must be
        // character-for-character the same as the hash that createAllTables writes into
        // room_master_table, because the two are paired when the file is opened.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new r_2(9) {
            // Every CREATE statement uses IF NOT EXISTS, so running the set again on a file that
            // already holds some of these objects does not fail.
            @Override
            public void createAllTables(SupportSqliteDatabase supportSqliteDatabase) {
                // Three media_item columns carry DEFAULT clauses: serverId, mediaKind and
                // mediaForm. onValidateSchema must repeat exactly the same default text for them,
                // or validation fails.
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `media_item` (`id` TEXT NOT NULL, `sourceId` TEXT NOT NULL, `path` TEXT NOT NULL, `pathKey` TEXT NOT NULL, `fileName` TEXT NOT NULL, `ext` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `mtimeMs` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `albumArtist` TEXT, `trackNo` INTEGER, `discNo` INTEGER, `year` INTEGER, `genre` TEXT, `durationMs` INTEGER NOT NULL, `bitrate` INTEGER, `sampleRate` INTEGER, `channels` INTEGER, `codec` TEXT, `format` TEXT, `artworkPath` TEXT, `jellyfinImageTag` TEXT, `sourceKind` TEXT NOT NULL, `sourceLabel` TEXT NOT NULL, `addedAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `missing` INTEGER NOT NULL, `albumId` TEXT, `serverId` TEXT NOT NULL DEFAULT '', `mediaKind` TEXT NOT NULL DEFAULT 'music', `mediaForm` TEXT NOT NULL DEFAULT 'audio', PRIMARY KEY(`id`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `download` (`trackId` TEXT NOT NULL, `localPath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `container` TEXT, `verified` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `profile` TEXT NOT NULL, `codec` TEXT, `bitRate` INTEGER, `sourceBytes` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `cache_entry` (`trackId` TEXT NOT NULL, `localPath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `container` TEXT, `createdAt` INTEGER NOT NULL, `lastAccessAt` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `favorite` (`trackId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`trackId`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `playlist` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // playlist_track is keyed on (playlistId, position). One track can therefore
                // appear several times in a playlist, but each position in a playlist holds only
                // one row.
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `playlist_track` (`playlistId` TEXT NOT NULL, `position` INTEGER NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `position`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `recent` (`trackId` TEXT NOT NULL, `playedAt` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`trackId`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `podcast_feed` (`id` TEXT NOT NULL, `feedUrl` TEXT NOT NULL, `resolvedUrl` TEXT, `siteUrl` TEXT, `title` TEXT NOT NULL, `author` TEXT, `descriptionText` TEXT, `imageUrl` TEXT, `artworkPath` TEXT, `language` TEXT, `explicit` INTEGER NOT NULL, `categoriesJson` TEXT, `feedType` TEXT NOT NULL, `podcastIndexId` INTEGER, `etag` TEXT, `lastModified` TEXT, `lastFetchedAt` TEXT, `lastSuccessAt` TEXT, `nextFetchAt` TEXT, `fetchError` TEXT, `failureCount` INTEGER NOT NULL, `refreshIntervalMinutes` INTEGER NOT NULL, `defaultSpeed` REAL NOT NULL, `skipIntroSeconds` INTEGER NOT NULL, `skipOutroSeconds` INTEGER NOT NULL, `autoQueue` INTEGER NOT NULL, `episodeSort` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `lastViewedAt` TEXT, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `defaultMediaForm` TEXT NOT NULL DEFAULT 'audio', PRIMARY KEY(`id`))");
                // The unique index means two podcast_feed rows cannot share a feedUrl. An insert
                // that repeats an existing URL violates this constraint.
                supportSqliteDatabase.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_feed_feedUrl` ON `podcast_feed` (`feedUrl`)");
                supportSqliteDatabase.execSql("CREATE INDEX IF NOT EXISTS `index_podcast_feed_nextFetchAt` ON `podcast_feed` (`nextFetchAt`)");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `podcast_episode` (`id` TEXT NOT NULL, `feedId` TEXT NOT NULL, `mediaItemId` TEXT NOT NULL, `guid` TEXT NOT NULL, `title` TEXT NOT NULL, `descriptionText` TEXT, `linksJson` TEXT, `link` TEXT, `enclosureUrl` TEXT NOT NULL, `enclosureType` TEXT, `enclosureLengthBytes` INTEGER, `durationMs` INTEGER NOT NULL, `publishedAt` TEXT, `seasonNo` INTEGER, `episodeNo` INTEGER, `episodeType` TEXT, `imageUrl` TEXT, `artworkPath` TEXT, `explicit` INTEGER NOT NULL, `chaptersUrl` TEXT, `transcriptUrl` TEXT, `transcriptType` TEXT, `playbackSpeed` REAL, `resumePositionMs` INTEGER NOT NULL, `played` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, `lastPlayedAt` TEXT, `firstSeenAt` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `mediaForm` TEXT NOT NULL DEFAULT 'audio', `alternatesJson` TEXT, `posterUrl` TEXT, `videoWidth` INTEGER, `videoHeight` INTEGER, PRIMARY KEY(`id`))");
                supportSqliteDatabase.execSql("CREATE INDEX IF NOT EXISTS `index_podcast_episode_feedId` ON `podcast_episode` (`feedId`)");
                // mediaItemId is unique, so each media item id is linked to at most one
                // podcast_episode row.
                supportSqliteDatabase.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_episode_mediaItemId` ON `podcast_episode` (`mediaItemId`)");
                supportSqliteDatabase.execSql("CREATE INDEX IF NOT EXISTS `index_podcast_episode_feedId_publishedAt` ON `podcast_episode` (`feedId`, `publishedAt`)");
                supportSqliteDatabase.execSql("CREATE INDEX IF NOT EXISTS `index_podcast_episode_lastPlayedAt` ON `podcast_episode` (`lastPlayedAt`)");
                supportSqliteDatabase.execSql("CREATE INDEX IF NOT EXISTS `index_podcast_episode_mediaForm` ON `podcast_episode` (`mediaForm`)");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `podcast_queue_entry` (`entryId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `position` INTEGER NOT NULL, `addedAt` TEXT NOT NULL, PRIMARY KEY(`entryId`))");
                supportSqliteDatabase.execSql("CREATE INDEX IF NOT EXISTS `index_podcast_queue_entry_position` ON `podcast_queue_entry` (`position`)");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `podcast_playback_state` (`id` INTEGER NOT NULL, `currentEntryId` TEXT, `positionMs` INTEGER NOT NULL, `speed` REAL NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS `podcast_directory_cache` (`id` TEXT NOT NULL, `provider` TEXT NOT NULL, `queryKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `fetchedAt` TEXT NOT NULL, `expiresAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The pair (provider, queryKey) is unique, so each provider keeps at most one
                // cached payload per query key.
                supportSqliteDatabase.execSql("CREATE UNIQUE INDEX IF NOT EXISTS `index_podcast_directory_cache_provider_queryKey` ON `podcast_directory_cache` (`provider`, `queryKey`)");
                // room_master_table stores the identity hash that records which schema this file
                // was built with.
                supportSqliteDatabase.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under that fixed id, so running
                // createAllTables again overwrites the hash instead of adding a row.
                supportSqliteDatabase.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '115873df90eeceebdc711e874eaea7ed')");
            }

            // Drops the same twelve tables that createAllTables makes, then notifies callbacks. No
            // index needs its own drop, because SQLite removes a table's indexes along with the
            // table.
            @Override
            public void dropAllTables(SupportSqliteDatabase supportSqliteDatabase) {
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `media_item`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `download`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `cache_entry`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `favorite`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `playlist`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `playlist_track`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `recent`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `podcast_feed`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `podcast_episode`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `podcast_queue_entry`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `podcast_playback_state`");
                supportSqliteDatabase.execSql("DROP TABLE IF EXISTS `podcast_directory_cache`");
                // mCallbacks can be null, so this check skips notification instead of failing on
                // the iterator call.
                List list = StatocystDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    // Every registered database callback hears of the destructive migration.
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSqliteDatabase);
                    }
                }
            }

            // Only forwards the creation event to registered callbacks; the tables themselves are
            // made in createAllTables.
            @Override
            public void onCreate(SupportSqliteDatabase supportSqliteDatabase) {
                List list = StatocystDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSqliteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSqliteDatabase supportSqliteDatabase) {
                // mDatabase is set first, so by the time tracker setup and the user callbacks run,
                // this object already refers to the open connection.
                StatocystDatabase_Impl.this.mDatabase = supportSqliteDatabase;
                // Invalidation tracking is set up for this connection before any registered onOpen
                // callback runs.
                StatocystDatabase_Impl.this.internalInitInvalidationTracker(supportSqliteDatabase);
                List list = StatocystDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSqliteDatabase);
                    }
                }
            }

            // No work is done after a migration.
            @Override
            public void onPostMigrate(SupportSqliteDatabase supportSqliteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSqliteDatabase supportSqliteDatabase) throws IOException {
                // Rejects a null database before any query is made, using "db" as the parameter
                // name in the error.
                Intrinsics.checkNotNullParameter(supportSqliteDatabase, "db");
                // Collects all trigger names, then drops the FTS content-sync ones.
                NameList triggerNames = new NameList();
                // sqlite_master lists every schema object. The type = 'trigger' filter returns
                // only triggers, one name per row in column 0.
                Cursor cursor = supportSqliteDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                // All names are read, and the cursor is closed, before any DROP runs, so the
                // schema is not changed while sqlite_master is still being read.
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                // Reached only when reading finished normally; this closes the cursor on the
                // success path.
                cursor.close();
                // Walks, from index 0, the list that DiagnosticsHelper.build makes from the
                // collected names. The cursor is already closed at this point.
                ListIterator iterator = DiagnosticsHelper.build(triggerNames).listIterator(0);
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    Intrinsics.checkNotNullExpressionValue(str, "triggerName");
                    // The prefix test is case-sensitive because ignoreCase is false. For example,
                    // room_fts_content_sync_tracks_BEFORE_UPDATE is dropped, while
                    // ROOM_FTS_CONTENT_SYNC_x or any other trigger is kept.
                    if (StringsKt.startsWith(str, "room_fts_content_sync_", false)) {
                        // IF EXISTS keeps the statement from failing when the trigger is already
                        // gone.
                        supportSqliteDatabase.execSql("DROP TRIGGER IF EXISTS ".concat(str));
                    }
                }
            }

            // Checks the twelve tables one at a time, in creation order. For each table it builds
            // the expected columns and indexes, reads the live ones with TableInfo.read and
            // compares the two. The first mismatch returns an s_2 holding a message and false, and
            // later tables are not checked. Only when all twelve match does it return an s_2
            // holding null and true.
            @Override
            public s_2 onValidateSchema(SupportSqliteDatabase supportSqliteDatabase) throws IOException {
                HashMap hashMap = new HashMap(33);
                // In each ColumnInfo, the first argument follows the PRIMARY KEY clause (1 for a
                // single key column, 0 otherwise). The type string repeats the DDL type, the fifth
                // argument is the DEFAULT text or null, and the last flag mirrors NOT NULL.
                hashMap.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                hashMap.put("sourceId", new ColumnInfo(0, 1, "sourceId", "TEXT", null, true));
                hashMap.put("path", new ColumnInfo(0, 1, "path", "TEXT", null, true));
                hashMap.put("pathKey", new ColumnInfo(0, 1, "pathKey", "TEXT", null, true));
                hashMap.put("fileName", new ColumnInfo(0, 1, "fileName", "TEXT", null, true));
                hashMap.put("ext", new ColumnInfo(0, 1, "ext", "TEXT", null, true));
                hashMap.put("sizeBytes", new ColumnInfo(0, 1, "sizeBytes", "INTEGER", null, true));
                hashMap.put("mtimeMs", new ColumnInfo(0, 1, "mtimeMs", "INTEGER", null, true));
                hashMap.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                hashMap.put("artist", new ColumnInfo(0, 1, "artist", "TEXT", null, true));
                hashMap.put("album", new ColumnInfo(0, 1, "album", "TEXT", null, true));
                // albumArtist is nullable in the DDL, so its last flag is false. Making the column
                // NOT NULL in createAllTables without setting this flag to true would make
                // validation report a mismatch.
                hashMap.put("albumArtist", new ColumnInfo(0, 1, "albumArtist", "TEXT", null, false));
                hashMap.put("trackNo", new ColumnInfo(0, 1, "trackNo", "INTEGER", null, false));
                hashMap.put("discNo", new ColumnInfo(0, 1, "discNo", "INTEGER", null, false));
                hashMap.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, false));
                hashMap.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
                hashMap.put("durationMs", new ColumnInfo(0, 1, "durationMs", "INTEGER", null, true));
                hashMap.put("bitrate", new ColumnInfo(0, 1, "bitrate", "INTEGER", null, false));
                hashMap.put("sampleRate", new ColumnInfo(0, 1, "sampleRate", "INTEGER", null, false));
                hashMap.put("channels", new ColumnInfo(0, 1, "channels", "INTEGER", null, false));
                hashMap.put("codec", new ColumnInfo(0, 1, "codec", "TEXT", null, false));
                hashMap.put("format", new ColumnInfo(0, 1, "format", "TEXT", null, false));
                hashMap.put("artworkPath", new ColumnInfo(0, 1, "artworkPath", "TEXT", null, false));
                hashMap.put("jellyfinImageTag", new ColumnInfo(0, 1, "jellyfinImageTag", "TEXT", null, false));
                hashMap.put("sourceKind", new ColumnInfo(0, 1, "sourceKind", "TEXT", null, true));
                hashMap.put("sourceLabel", new ColumnInfo(0, 1, "sourceLabel", "TEXT", null, true));
                hashMap.put("addedAt", new ColumnInfo(0, 1, "addedAt", "TEXT", null, true));
                hashMap.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "TEXT", null, true));
                hashMap.put("missing", new ColumnInfo(0, 1, "missing", "INTEGER", null, true));
                hashMap.put("albumId", new ColumnInfo(0, 1, "albumId", "TEXT", null, false));
                // Defaults are compared as SQL text with their quotes. DEFAULT '' is written as
                // "''" here, and DEFAULT 'music' as "'music'".
                hashMap.put("serverId", new ColumnInfo(0, 1, "serverId", "TEXT", "''", true));
                hashMap.put("mediaKind", new ColumnInfo(0, 1, "mediaKind", "TEXT", "'music'", true));
                hashMap.put("mediaForm", new ColumnInfo(0, 1, "mediaForm", "TEXT", "'audio'", true));
                // media_item has no indexes, so both sets are empty. For every table the third set
                // stays empty and the fourth set holds the IndexInfo entries.
                TableInfo tableInfo = new TableInfo("media_item", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(supportSqliteDatabase, "media_item");
                if (!tableInfo.equals(existing)) {
                    // The message names the table and then its entity class, followed by the
                    // expected and found descriptions, so a failure shows both schemas side by
                    // side.
                    return new s_2("media_item(net.evvenia.statocyst.db.MediaItemEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existing, false);
                }
                HashMap hashMap2 = new HashMap(11);
                hashMap2.put("trackId", new ColumnInfo(1, 1, "trackId", "TEXT", null, true));
                hashMap2.put("localPath", new ColumnInfo(0, 1, "localPath", "TEXT", null, true));
                hashMap2.put("sizeBytes", new ColumnInfo(0, 1, "sizeBytes", "INTEGER", null, true));
                hashMap2.put("sha256", new ColumnInfo(0, 1, "sha256", "TEXT", null, true));
                hashMap2.put("container", new ColumnInfo(0, 1, "container", "TEXT", null, false));
                hashMap2.put("verified", new ColumnInfo(0, 1, "verified", "INTEGER", null, true));
                hashMap2.put("createdAt", new ColumnInfo(0, 1, "createdAt", "TEXT", null, true));
                hashMap2.put("profile", new ColumnInfo(0, 1, "profile", "TEXT", null, true));
                hashMap2.put("codec", new ColumnInfo(0, 1, "codec", "TEXT", null, false));
                hashMap2.put("bitRate", new ColumnInfo(0, 1, "bitRate", "INTEGER", null, false));
                hashMap2.put("sourceBytes", new ColumnInfo(0, 1, "sourceBytes", "INTEGER", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("download", hashMap2, hashSet, hashSet2);
                TableInfo existing2 = TableInfo.read(supportSqliteDatabase, "download");
                if (!tableInfo2.equals(existing2)) {
                    return new s_2("download(net.evvenia.statocyst.db.DownloadEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2, false);
                }
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("trackId", new ColumnInfo(1, 1, "trackId", "TEXT", null, true));
                hashMap3.put("localPath", new ColumnInfo(0, 1, "localPath", "TEXT", null, true));
                hashMap3.put("sizeBytes", new ColumnInfo(0, 1, "sizeBytes", "INTEGER", null, true));
                hashMap3.put("container", new ColumnInfo(0, 1, "container", "TEXT", null, false));
                // cache_entry stores createdAt as INTEGER, while download stores createdAt as
                // TEXT. Each expected type must match its own table's DDL, not a shared
                // convention.
                hashMap3.put("createdAt", new ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
                hashMap3.put("lastAccessAt", new ColumnInfo(0, 1, "lastAccessAt", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("cache_entry", hashMap3, hashSet3, hashSet4);
                TableInfo existing3 = TableInfo.read(supportSqliteDatabase, "cache_entry");
                if (!tableInfo3.equals(existing3)) {
                    return new s_2("cache_entry(net.evvenia.statocyst.db.CacheEntryEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3, false);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("trackId", new ColumnInfo(1, 1, "trackId", "TEXT", null, true));
                hashMap4.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("favorite", hashMap4, hashSet5, hashSet6);
                TableInfo existing4 = TableInfo.read(supportSqliteDatabase, "favorite");
                if (!tableInfo4.equals(existing4)) {
                    return new s_2("favorite(net.evvenia.statocyst.db.FavoriteEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4, false);
                }
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                hashMap5.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                hashMap5.put("createdAt", new ColumnInfo(0, 1, "createdAt", "INTEGER", null, true));
                hashMap5.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("playlist", hashMap5, hashSet7, hashSet8);
                TableInfo existing5 = TableInfo.read(supportSqliteDatabase, "playlist");
                if (!tableInfo5.equals(existing5)) {
                    return new s_2("playlist(net.evvenia.statocyst.db.PlaylistEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5, false);
                }
                HashMap hashMap6 = new HashMap(3);
                hashMap6.put("playlistId", new ColumnInfo(1, 1, "playlistId", "TEXT", null, true));
                // position is the second key column (2) and playlistId the first (1), matching
                // PRIMARY KEY(`playlistId`, `position`). trackId is not part of the key, so it has
                // 0.
                hashMap6.put("position", new ColumnInfo(2, 1, "position", "INTEGER", null, true));
                hashMap6.put("trackId", new ColumnInfo(0, 1, "trackId", "TEXT", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("playlist_track", hashMap6, hashSet9, hashSet10);
                TableInfo existing6 = TableInfo.read(supportSqliteDatabase, "playlist_track");
                if (!tableInfo6.equals(existing6)) {
                    return new s_2("playlist_track(net.evvenia.statocyst.db.PlaylistTrackEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existing6, false);
                }
                HashMap hashMap7 = new HashMap(3);
                hashMap7.put("trackId", new ColumnInfo(1, 1, "trackId", "TEXT", null, true));
                hashMap7.put("playedAt", new ColumnInfo(0, 1, "playedAt", "INTEGER", null, true));
                // Numeric defaults stay unquoted: DEFAULT 0 in the DDL appears here as "0".
                hashMap7.put("playCount", new ColumnInfo(0, 1, "playCount", "INTEGER", "0", true));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("recent", hashMap7, hashSet11, hashSet12);
                TableInfo existing7 = TableInfo.read(supportSqliteDatabase, "recent");
                if (!tableInfo7.equals(existing7)) {
                    return new s_2("recent(net.evvenia.statocyst.db.RecentEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existing7, false);
                }
                HashMap hashMap8 = new HashMap(32);
                hashMap8.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                hashMap8.put("feedUrl", new ColumnInfo(0, 1, "feedUrl", "TEXT", null, true));
                hashMap8.put("resolvedUrl", new ColumnInfo(0, 1, "resolvedUrl", "TEXT", null, false));
                hashMap8.put("siteUrl", new ColumnInfo(0, 1, "siteUrl", "TEXT", null, false));
                hashMap8.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                hashMap8.put("author", new ColumnInfo(0, 1, "author", "TEXT", null, false));
                hashMap8.put("descriptionText", new ColumnInfo(0, 1, "descriptionText", "TEXT", null, false));
                hashMap8.put("imageUrl", new ColumnInfo(0, 1, "imageUrl", "TEXT", null, false));
                hashMap8.put("artworkPath", new ColumnInfo(0, 1, "artworkPath", "TEXT", null, false));
                hashMap8.put("language", new ColumnInfo(0, 1, "language", "TEXT", null, false));
                hashMap8.put("explicit", new ColumnInfo(0, 1, "explicit", "INTEGER", null, true));
                hashMap8.put("categoriesJson", new ColumnInfo(0, 1, "categoriesJson", "TEXT", null, false));
                hashMap8.put("feedType", new ColumnInfo(0, 1, "feedType", "TEXT", null, true));
                hashMap8.put("podcastIndexId", new ColumnInfo(0, 1, "podcastIndexId", "INTEGER", null, false));
                hashMap8.put("etag", new ColumnInfo(0, 1, "etag", "TEXT", null, false));
                hashMap8.put("lastModified", new ColumnInfo(0, 1, "lastModified", "TEXT", null, false));
                hashMap8.put("lastFetchedAt", new ColumnInfo(0, 1, "lastFetchedAt", "TEXT", null, false));
                hashMap8.put("lastSuccessAt", new ColumnInfo(0, 1, "lastSuccessAt", "TEXT", null, false));
                hashMap8.put("nextFetchAt", new ColumnInfo(0, 1, "nextFetchAt", "TEXT", null, false));
                hashMap8.put("fetchError", new ColumnInfo(0, 1, "fetchError", "TEXT", null, false));
                hashMap8.put("failureCount", new ColumnInfo(0, 1, "failureCount", "INTEGER", null, true));
                hashMap8.put("refreshIntervalMinutes", new ColumnInfo(0, 1, "refreshIntervalMinutes", "INTEGER", null, true));
                hashMap8.put("defaultSpeed", new ColumnInfo(0, 1, "defaultSpeed", "REAL", null, true));
                hashMap8.put("skipIntroSeconds", new ColumnInfo(0, 1, "skipIntroSeconds", "INTEGER", null, true));
                hashMap8.put("skipOutroSeconds", new ColumnInfo(0, 1, "skipOutroSeconds", "INTEGER", null, true));
                hashMap8.put("autoQueue", new ColumnInfo(0, 1, "autoQueue", "INTEGER", null, true));
                hashMap8.put("episodeSort", new ColumnInfo(0, 1, "episodeSort", "TEXT", null, true));
                hashMap8.put("subscribed", new ColumnInfo(0, 1, "subscribed", "INTEGER", null, true));
                hashMap8.put("lastViewedAt", new ColumnInfo(0, 1, "lastViewedAt", "TEXT", null, false));
                hashMap8.put("createdAt", new ColumnInfo(0, 1, "createdAt", "TEXT", null, true));
                hashMap8.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "TEXT", null, true));
                hashMap8.put("defaultMediaForm", new ColumnInfo(0, 1, "defaultMediaForm", "TEXT", "'audio'", true));
                HashSet hashSet13 = new HashSet(0);
                // Sized for the two podcast_feed indexes. The unique flag is true for feedUrl,
                // which is created with CREATE UNIQUE INDEX, and false for nextFetchAt, which uses
                // a plain CREATE INDEX.
                HashSet hashSet14 = new HashSet(2);
                hashSet14.add(new IndexInfo("index_podcast_feed_feedUrl", true, Arrays.asList("feedUrl"), Arrays.asList("ASC")));
                hashSet14.add(new IndexInfo("index_podcast_feed_nextFetchAt", false, Arrays.asList("nextFetchAt"), Arrays.asList("ASC")));
                TableInfo tableInfo8 = new TableInfo("podcast_feed", hashMap8, hashSet13, hashSet14);
                TableInfo existing8 = TableInfo.read(supportSqliteDatabase, "podcast_feed");
                if (!tableInfo8.equals(existing8)) {
                    return new s_2("podcast_feed(net.evvenia.statocyst.db.PodcastFeedEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + existing8, false);
                }
                HashMap hashMap9 = new HashMap(36);
                hashMap9.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                hashMap9.put("feedId", new ColumnInfo(0, 1, "feedId", "TEXT", null, true));
                hashMap9.put("mediaItemId", new ColumnInfo(0, 1, "mediaItemId", "TEXT", null, true));
                hashMap9.put("guid", new ColumnInfo(0, 1, "guid", "TEXT", null, true));
                hashMap9.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                hashMap9.put("descriptionText", new ColumnInfo(0, 1, "descriptionText", "TEXT", null, false));
                hashMap9.put("linksJson", new ColumnInfo(0, 1, "linksJson", "TEXT", null, false));
                hashMap9.put("link", new ColumnInfo(0, 1, "link", "TEXT", null, false));
                hashMap9.put("enclosureUrl", new ColumnInfo(0, 1, "enclosureUrl", "TEXT", null, true));
                hashMap9.put("enclosureType", new ColumnInfo(0, 1, "enclosureType", "TEXT", null, false));
                hashMap9.put("enclosureLengthBytes", new ColumnInfo(0, 1, "enclosureLengthBytes", "INTEGER", null, false));
                hashMap9.put("durationMs", new ColumnInfo(0, 1, "durationMs", "INTEGER", null, true));
                hashMap9.put("publishedAt", new ColumnInfo(0, 1, "publishedAt", "TEXT", null, false));
                hashMap9.put("seasonNo", new ColumnInfo(0, 1, "seasonNo", "INTEGER", null, false));
                hashMap9.put("episodeNo", new ColumnInfo(0, 1, "episodeNo", "INTEGER", null, false));
                hashMap9.put("episodeType", new ColumnInfo(0, 1, "episodeType", "TEXT", null, false));
                hashMap9.put("imageUrl", new ColumnInfo(0, 1, "imageUrl", "TEXT", null, false));
                hashMap9.put("artworkPath", new ColumnInfo(0, 1, "artworkPath", "TEXT", null, false));
                hashMap9.put("explicit", new ColumnInfo(0, 1, "explicit", "INTEGER", null, true));
                hashMap9.put("chaptersUrl", new ColumnInfo(0, 1, "chaptersUrl", "TEXT", null, false));
                hashMap9.put("transcriptUrl", new ColumnInfo(0, 1, "transcriptUrl", "TEXT", null, false));
                hashMap9.put("transcriptType", new ColumnInfo(0, 1, "transcriptType", "TEXT", null, false));
                hashMap9.put("playbackSpeed", new ColumnInfo(0, 1, "playbackSpeed", "REAL", null, false));
                hashMap9.put("resumePositionMs", new ColumnInfo(0, 1, "resumePositionMs", "INTEGER", null, true));
                hashMap9.put("played", new ColumnInfo(0, 1, "played", "INTEGER", null, true));
                hashMap9.put("completed", new ColumnInfo(0, 1, "completed", "INTEGER", null, true));
                hashMap9.put("playCount", new ColumnInfo(0, 1, "playCount", "INTEGER", null, true));
                hashMap9.put("lastPlayedAt", new ColumnInfo(0, 1, "lastPlayedAt", "TEXT", null, false));
                hashMap9.put("firstSeenAt", new ColumnInfo(0, 1, "firstSeenAt", "TEXT", null, true));
                hashMap9.put("createdAt", new ColumnInfo(0, 1, "createdAt", "TEXT", null, true));
                hashMap9.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "TEXT", null, true));
                hashMap9.put("mediaForm", new ColumnInfo(0, 1, "mediaForm", "TEXT", "'audio'", true));
                hashMap9.put("alternatesJson", new ColumnInfo(0, 1, "alternatesJson", "TEXT", null, false));
                hashMap9.put("posterUrl", new ColumnInfo(0, 1, "posterUrl", "TEXT", null, false));
                hashMap9.put("videoWidth", new ColumnInfo(0, 1, "videoWidth", "INTEGER", null, false));
                hashMap9.put("videoHeight", new ColumnInfo(0, 1, "videoHeight", "INTEGER", null, false));
                HashSet hashSet15 = new HashSet(0);
                // Sized for the five episode indexes, with one ASC entry per column. The composite
                // index lists feedId before publishedAt, in the same order as its CREATE INDEX
                // statement.
                HashSet hashSet16 = new HashSet(5);
                hashSet16.add(new IndexInfo("index_podcast_episode_feedId", false, Arrays.asList("feedId"), Arrays.asList("ASC")));
                hashSet16.add(new IndexInfo("index_podcast_episode_mediaItemId", true, Arrays.asList("mediaItemId"), Arrays.asList("ASC")));
                hashSet16.add(new IndexInfo("index_podcast_episode_feedId_publishedAt", false, Arrays.asList("feedId", "publishedAt"), Arrays.asList("ASC", "ASC")));
                hashSet16.add(new IndexInfo("index_podcast_episode_lastPlayedAt", false, Arrays.asList("lastPlayedAt"), Arrays.asList("ASC")));
                hashSet16.add(new IndexInfo("index_podcast_episode_mediaForm", false, Arrays.asList("mediaForm"), Arrays.asList("ASC")));
                TableInfo tableInfo9 = new TableInfo("podcast_episode", hashMap9, hashSet15, hashSet16);
                TableInfo existing9 = TableInfo.read(supportSqliteDatabase, "podcast_episode");
                if (!tableInfo9.equals(existing9)) {
                    return new s_2("podcast_episode(net.evvenia.statocyst.db.PodcastEpisodeEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + existing9, false);
                }
                HashMap hashMap10 = new HashMap(4);
                hashMap10.put("entryId", new ColumnInfo(1, 1, "entryId", "TEXT", null, true));
                hashMap10.put("episodeId", new ColumnInfo(0, 1, "episodeId", "TEXT", null, true));
                hashMap10.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
                hashMap10.put("addedAt", new ColumnInfo(0, 1, "addedAt", "TEXT", null, true));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(1);
                hashSet18.add(new IndexInfo("index_podcast_queue_entry_position", false, Arrays.asList("position"), Arrays.asList("ASC")));
                TableInfo tableInfo10 = new TableInfo("podcast_queue_entry", hashMap10, hashSet17, hashSet18);
                TableInfo existing10 = TableInfo.read(supportSqliteDatabase, "podcast_queue_entry");
                if (!tableInfo10.equals(existing10)) {
                    return new s_2("podcast_queue_entry(net.evvenia.statocyst.db.PodcastQueueEntryEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + existing10, false);
                }
                HashMap hashMap11 = new HashMap(5);
                // id is INTEGER here, unlike the TEXT key column of every other table that has a
                // single-column primary key.
                hashMap11.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                hashMap11.put("currentEntryId", new ColumnInfo(0, 1, "currentEntryId", "TEXT", null, false));
                hashMap11.put("positionMs", new ColumnInfo(0, 1, "positionMs", "INTEGER", null, true));
                hashMap11.put("speed", new ColumnInfo(0, 1, "speed", "REAL", null, true));
                hashMap11.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "TEXT", null, true));
                HashSet hashSet19 = new HashSet(0);
                HashSet hashSet20 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("podcast_playback_state", hashMap11, hashSet19, hashSet20);
                TableInfo existing11 = TableInfo.read(supportSqliteDatabase, "podcast_playback_state");
                if (!tableInfo11.equals(existing11)) {
                    return new s_2("podcast_playback_state(net.evvenia.statocyst.db.PodcastPlaybackStateEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + existing11, false);
                }
                HashMap hashMap12 = new HashMap(6);
                hashMap12.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                hashMap12.put("provider", new ColumnInfo(0, 1, "provider", "TEXT", null, true));
                hashMap12.put("queryKey", new ColumnInfo(0, 1, "queryKey", "TEXT", null, true));
                hashMap12.put("payloadJson", new ColumnInfo(0, 1, "payloadJson", "TEXT", null, true));
                hashMap12.put("fetchedAt", new ColumnInfo(0, 1, "fetchedAt", "TEXT", null, true));
                hashMap12.put("expiresAt", new ColumnInfo(0, 1, "expiresAt", "TEXT", null, true));
                HashSet hashSet21 = new HashSet(0);
                HashSet hashSet22 = new HashSet(1);
                // A unique composite index over provider and then queryKey, both ASC, matching the
                // CREATE UNIQUE INDEX statement.
                hashSet22.add(new IndexInfo("index_podcast_directory_cache_provider_queryKey", true, Arrays.asList("provider", "queryKey"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo12 = new TableInfo("podcast_directory_cache", hashMap12, hashSet21, hashSet22);
                TableInfo existing12 = TableInfo.read(supportSqliteDatabase, "podcast_directory_cache");
                // The last check tests for a match rather than a mismatch. Reaching a match here
                // means all twelve tables passed, so it returns the success result.
                if (tableInfo12.equals(existing12)) {
                    return new s_2(null, true);
                }
                // A mismatch in the final table is reported in the same form as the others.
                return new s_2("podcast_directory_cache(net.evvenia.statocyst.db.PodcastDirectoryCacheEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + existing12, false);
            }
        }, "115873df90eeceebdc711e874eaea7ed");
        Context context = configuration.context;
        // The helper is given the configuration's context, the file name statocyst.db and the
        // RoomOpenHelper wrapping the callback above.
        return new FrameworkSQLiteOpenHelper(context, "statocyst.db", openHelperCallback);
    }

    /**
     * Same double-checked creation as cacheDao, yielding one DownloadDao_Impl per database.
     */
    @Override
    public DownloadDao downloadDao() {
        if (this._downloadDao != null) {
            return this._downloadDao;
        }
        DownloadDao dao;
        synchronized (this) {
            if (this._downloadDao == null) {
                this._downloadDao = new DownloadDao_Impl(this);
            }
            dao = this._downloadDao;
        }
        return dao;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are defined; a new empty list is returned whatever spec map is
        // passed in.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, so a new empty set is returned.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the five DAO interfaces to the converter classes its implementation reports
        // through getRequiredConverters. A new DAO needs its own entry here.
        HashMap hashMap = new HashMap();
        hashMap.put(MediaItemDao.class, MediaItemDao_Impl.getRequiredConverters());
        hashMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
        hashMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
        hashMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        hashMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Same double-checked creation as cacheDao, yielding one MediaItemDao_Impl per database.
     */
    @Override
    public MediaItemDao mediaItemDao() {
        if (this._mediaItemDao != null) {
            return this._mediaItemDao;
        }
        MediaItemDao dao;
        synchronized (this) {
            if (this._mediaItemDao == null) {
                this._mediaItemDao = new MediaItemDao_Impl(this);
            }
            dao = this._mediaItemDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation as cacheDao, yielding one PodcastDao_Impl per database.
     */
    @Override
    public PodcastDao podcastDao() {
        if (this._podcastDao != null) {
            return this._podcastDao;
        }
        PodcastDao dao;
        synchronized (this) {
            if (this._podcastDao == null) {
                this._podcastDao = new PodcastDao_Impl(this);
            }
            dao = this._podcastDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation as cacheDao, yielding one UserDao_Impl per database.
     */
    @Override
    public UserDao userDao() {
        if (this._userDao != null) {
            return this._userDao;
        }
        UserDao dao;
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            dao = this._userDao;
        }
        return dao;
    }
}
