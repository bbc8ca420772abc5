/*
 * Maps the podcast tables of a Room database (feeds, episodes, queue entries, a playback-state row
 * and directory cache entries) to entity objects and back. Writes go through five insertion
 * adapters and seven shared statements that the constructor builds once. Each write method wraps
 * its work in a Callable that opens a transaction, marks it successful only after the statement
 * ran, and ends it in a finally block; that Callable goes with the Kotlin continuation to
 * MathUtils.performTransaction. Each read acquires a RoomSQLiteQuery, binds its arguments and runs
 * a Callable through MathUtils.performCancellable, which queries, copies rows into new entities,
 * then closes the cursor and releases the query in a finally block. State shared between calls
 * lives only in the final fields: the database handle and the adapters and statements built from
 * it.
 */
package net.evvenia.statocyst.db;

import dbexec.MathUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import sqlite.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import sqlite.RoomSQLiteQuery;
import sqlite.SharedSQLiteStatement;

import sqlite.TrackIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cursors.StreamUtils;

import dbquery.DiagnosticsHelper;

/**
 * Implements PodcastDao. Each public method that takes a Continuation returns whatever
 * MathUtils.performTransaction or MathUtils.performCancellable returns for its Callable, not the
 * entity or count itself, so callers get their result through that continuation.
 */
public final class PodcastDao_Impl implements PodcastDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. The
   * constructor passes this same instance to each adapter and statement, and every transaction and
   * query call below uses it again.
   */
  private final RoomDatabase __db;

  /**
   * Writer for podcast_feed rows. Its SQL is INSERT OR REPLACE, so saving a feed that collides
   * with a stored row on a unique key deletes that row and inserts the new one. Every column is
   * then overwritten from the entity, and nothing is merged with the old values.
   */
  private final EntityInsertionAdapter<PodcastFeedEntity> __insertionAdapterOfPodcastFeedEntity;

  /**
   * Writer for podcast_episode rows with the same replace-on-conflict rule. An upsert therefore
   * also overwrites the playback columns (resumePositionMs, played, completed, playCount) that
   * setPlayed, setResume and markStarted change in place.
   */
  private final EntityInsertionAdapter<PodcastEpisodeEntity> __insertionAdapterOfPodcastEpisodeEntity;

  /**
   * Writer for podcast_queue_entry rows: entryId, episodeId, position and addedAt. It uses the
   * same replace-on-conflict SQL, so re-saving an entry with a new position moves it rather than
   * adding a second copy, as long as the two rows collide on a unique key.
   */
  private final EntityInsertionAdapter<PodcastQueueEntryEntity> __insertionAdapterOfPodcastQueueEntryEntity;

  /**
   * Writer for podcast_playback_state. getPlaybackState reads back only the row whose id is 1, so
   * a state saved with any other id is stored but never returned by this class.
   */
  private final EntityInsertionAdapter<PodcastPlaybackStateEntity> __insertionAdapterOfPodcastPlaybackStateEntity;

  /**
   * Writer for podcast_directory_cache rows, read back by getDirectoryCache through the provider
   * and queryKey pair rather than by id.
   */
  private final EntityInsertionAdapter<PodcastDirectoryCacheEntity> __insertionAdapterOfPodcastDirectoryCacheEntity;

  /**
   * Shared statement behind deleteFeed. It is acquired, bound and released on each call, so two
   * calls must not hold it at the same time outside the acquire/release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeed;

  /**
   * Shared statement behind deleteEpisode, which removes one episode row by its id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisode;

  /**
   * Shared statement behind deleteEpisodesForFeed, which removes every episode row whose feedId
   * matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesForFeed;

  /**
   * Shared statement behind setPlayed, with four placeholders in the order played, completed,
   * updatedAt, id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetPlayed;

  /**
   * Shared statement behind setResume, with placeholders in the order resumePositionMs, updatedAt,
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetResume;

  /**
   * Shared statement behind markStarted. Its three placeholders are lastPlayedAt, updatedAt and
   * id, and the play count is raised inside the SQL itself.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkStarted;

  /**
   * Shared statement behind clearQueue. It has no placeholders, so nothing is bound before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearQueue;

  /**
   * Builds every adapter and shared statement against the given database. Each object only
   * supplies its SQL text and, for adapters, how an entity's fields map to placeholders; nothing
   * runs against the database until a DAO method is called.
   */
  public PodcastDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Feed adapter: createQuery gives the SQL and bind copies one PodcastFeedEntity into the
    // statement. Bind indices 1 to 32 must follow the column list order exactly, or values land in
    // the wrong columns.
    this.__insertionAdapterOfPodcastFeedEntity = new EntityInsertionAdapter<PodcastFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // The 32 columns listed here are the same 32 that bind fills, in the same order. Adding a
        // column to the table means adding it here and giving it the next bind index.
        return "INSERT OR REPLACE INTO `podcast_feed` (`id`,`feedUrl`,`resolvedUrl`,`siteUrl`,`title`,`author`,`descriptionText`,`imageUrl`,`artworkPath`,`language`,`explicit`,`categoriesJson`,`feedType`,`podcastIndexId`,`etag`,`lastModified`,`lastFetchedAt`,`lastSuccessAt`,`nextFetchAt`,`fetchError`,`failureCount`,`refreshIntervalMinutes`,`defaultSpeed`,`skipIntroSeconds`,`skipOutroSeconds`,`autoQueue`,`episodeSort`,`subscribed`,`lastViewedAt`,`createdAt`,`updatedAt`,`defaultMediaForm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final TrackIds statement,
          final PodcastFeedEntity entity) {
        // Each nullable text field is bound as SQL NULL when absent and as text otherwise. In this
        // binding API the value comes first and the 1-based placeholder index second.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(entity.getId(), 1);
        }
        if (entity.getFeedUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.getFeedUrl(), 2);
        }
        if (entity.getResolvedUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(entity.getResolvedUrl(), 3);
        }
        if (entity.getSiteUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getSiteUrl(), 4);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(entity.getTitle(), 5);
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(entity.getAuthor(), 6);
        }
        if (entity.getDescriptionText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(entity.getDescriptionText(), 7);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(entity.getImageUrl(), 8);
        }
        if (entity.getArtworkPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(entity.getArtworkPath(), 9);
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(entity.getLanguage(), 10);
        }
        // Booleans have no SQL type of their own here, so true is stored as 1 and false as 0.
        // getPodcasts relies on this when it filters on subscribed = 1.
        final int _tmp = entity.getExplicit() ? 1 : 0;
        statement.bindLong(_tmp, 11);
        if (entity.getCategoriesJson() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(entity.getCategoriesJson(), 12);
        }
        if (entity.getFeedType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(entity.getFeedType(), 13);
        }
        // podcastIndexId is a nullable Long: a missing id is stored as NULL, and a present one is
        // unboxed and bound as an integer.
        if (entity.getPodcastIndexId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(entity.getPodcastIndexId(), 14);
        }
        if (entity.getEtag() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(entity.getEtag(), 15);
        }
        if (entity.getLastModified() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(entity.getLastModified(), 16);
        }
        if (entity.getLastFetchedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(entity.getLastFetchedAt(), 17);
        }
        if (entity.getLastSuccessAt() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(entity.getLastSuccessAt(), 18);
        }
        if (entity.getNextFetchAt() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(entity.getNextFetchAt(), 19);
        }
        if (entity.getFetchError() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(entity.getFetchError(), 20);
        }
        // The counters, interval and skip lengths are primitives with no null branch, so through
        // this adapter these columns always receive a number, 0 at the least when the entity holds
        // 0.
        statement.bindLong(entity.getFailureCount(), 21);
        statement.bindLong(entity.getRefreshIntervalMinutes(), 22);
        // defaultSpeed is bound as a floating-point value. The readers read it back with
        // getDouble, so a value such as 1.5 round-trips unchanged.
        statement.bindDouble(entity.getDefaultSpeed(), 23);
        statement.bindLong(entity.getSkipIntroSeconds(), 24);
        statement.bindLong(entity.getSkipOutroSeconds(), 25);
        // autoQueue follows the same rule as explicit: 1 for true, 0 for false.
        final int _tmp_1 = entity.getAutoQueue() ? 1 : 0;
        statement.bindLong(_tmp_1, 26);
        if (entity.getEpisodeSort() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(entity.getEpisodeSort(), 27);
        }
        // subscribed is written as 1 or 0. Only rows written as 1 match the filter in getPodcasts.
        final int _tmp_2 = entity.getSubscribed() ? 1 : 0;
        statement.bindLong(_tmp_2, 28);
        if (entity.getLastViewedAt() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(entity.getLastViewedAt(), 29);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(entity.getCreatedAt(), 30);
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(entity.getUpdatedAt(), 31);
        }
        // defaultMediaForm is the last column, index 32; the readers pass it as the last
        // constructor argument of PodcastFeedEntity.
        if (entity.getDefaultMediaForm() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(entity.getDefaultMediaForm(), 32);
        }
      }
    };
    // Episode adapter: createQuery gives the SQL and bind fills 36 placeholders from one
    // PodcastEpisodeEntity, in the column order of the SQL.
    this.__insertionAdapterOfPodcastEpisodeEntity = new EntityInsertionAdapter<PodcastEpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices below. For example, mediaForm is the 32nd
        // column and is bound at index 32, after updatedAt at 31.
        return "INSERT OR REPLACE INTO `podcast_episode` (`id`,`feedId`,`mediaItemId`,`guid`,`title`,`descriptionText`,`linksJson`,`link`,`enclosureUrl`,`enclosureType`,`enclosureLengthBytes`,`durationMs`,`publishedAt`,`seasonNo`,`episodeNo`,`episodeType`,`imageUrl`,`artworkPath`,`explicit`,`chaptersUrl`,`transcriptUrl`,`transcriptType`,`playbackSpeed`,`resumePositionMs`,`played`,`completed`,`playCount`,`lastPlayedAt`,`firstSeenAt`,`createdAt`,`updatedAt`,`mediaForm`,`alternatesJson`,`posterUrl`,`videoWidth`,`videoHeight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final TrackIds statement,
          final PodcastEpisodeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(entity.getId(), 1);
        }
        if (entity.getFeedId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.getFeedId(), 2);
        }
        if (entity.getMediaItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(entity.getMediaItemId(), 3);
        }
        if (entity.getGuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getGuid(), 4);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(entity.getTitle(), 5);
        }
        if (entity.getDescriptionText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(entity.getDescriptionText(), 6);
        }
        if (entity.getLinksJson() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(entity.getLinksJson(), 7);
        }
        if (entity.getLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(entity.getLink(), 8);
        }
        if (entity.getEnclosureUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(entity.getEnclosureUrl(), 9);
        }
        if (entity.getEnclosureType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(entity.getEnclosureType(), 10);
        }
        // enclosureLengthBytes is a nullable Long, so an enclosure without a known size is stored
        // as NULL instead of 0.
        if (entity.getEnclosureLengthBytes() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(entity.getEnclosureLengthBytes(), 11);
        }
        // durationMs is a primitive and is always bound. An episode of unknown length is stored
        // with whatever number the entity holds, and no NULL branch exists here.
        statement.bindLong(entity.getDurationMs(), 12);
        if (entity.getPublishedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(entity.getPublishedAt(), 13);
        }
        // seasonNo and episodeNo are nullable Integers, bound as NULL when absent and as integers
        // otherwise.
        if (entity.getSeasonNo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(entity.getSeasonNo(), 14);
        }
        if (entity.getEpisodeNo() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(entity.getEpisodeNo(), 15);
        }
        if (entity.getEpisodeType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(entity.getEpisodeType(), 16);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(entity.getImageUrl(), 17);
        }
        if (entity.getArtworkPath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(entity.getArtworkPath(), 18);
        }
        // explicit is stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp = entity.getExplicit() ? 1 : 0;
        statement.bindLong(_tmp, 19);
        if (entity.getChaptersUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(entity.getChaptersUrl(), 20);
        }
        if (entity.getTranscriptUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(entity.getTranscriptUrl(), 21);
        }
        if (entity.getTranscriptType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(entity.getTranscriptType(), 22);
        }
        // playbackSpeed is a nullable Double and is stored as NULL when absent. This differs from
        // the feed's defaultSpeed, which is a primitive and always has a value.
        if (entity.getPlaybackSpeed() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(entity.getPlaybackSpeed(), 23);
        }
        // resumePositionMs is always bound. An upsert with an entity that carries an older
        // position overwrites what setResume saved.
        statement.bindLong(entity.getResumePositionMs(), 24);
        // played and completed are stored as 1 or 0 in separate columns. setPlayed writes the same
        // two columns from its own boolean arguments.
        final int _tmp_1 = entity.getPlayed() ? 1 : 0;
        statement.bindLong(_tmp_1, 25);
        final int _tmp_2 = entity.getCompleted() ? 1 : 0;
        statement.bindLong(_tmp_2, 26);
        // playCount is written from the entity as is. If the entity was read before markStarted
        // raised the count, an upsert brings the older count back: for example, stored 4 after
        // markStarted and an entity holding 3 leave 3.
        statement.bindLong(entity.getPlayCount(), 27);
        if (entity.getLastPlayedAt() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(entity.getLastPlayedAt(), 28);
        }
        if (entity.getFirstSeenAt() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(entity.getFirstSeenAt(), 29);
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(entity.getCreatedAt(), 30);
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(entity.getUpdatedAt(), 31);
        }
        // mediaForm, alternatesJson and posterUrl are nullable text, bound as NULL when absent.
        if (entity.getMediaForm() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(entity.getMediaForm(), 32);
        }
        if (entity.getAlternatesJson() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(entity.getAlternatesJson(), 33);
        }
        if (entity.getPosterUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(entity.getPosterUrl(), 34);
        }
        // videoWidth and videoHeight are nullable Integers, bound with bindLong when present and
        // read back with getInt.
        if (entity.getVideoWidth() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(entity.getVideoWidth(), 35);
        }
        if (entity.getVideoHeight() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(entity.getVideoHeight(), 36);
        }
      }
    };
    // Queue adapter for podcast_queue_entry. Its four columns are bound at indices 1 to 4 in the
    // SQL order.
    this.__insertionAdapterOfPodcastQueueEntryEntity = new EntityInsertionAdapter<PodcastQueueEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_queue_entry` (`entryId`,`episodeId`,`position`,`addedAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final TrackIds statement,
          final PodcastQueueEntryEntity entity) {
        if (entity.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(entity.getEntryId(), 1);
        }
        if (entity.getEpisodeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.getEpisodeId(), 2);
        }
        // position is an int field bound as an integer. listQueue sorts on this value, so it alone
        // decides queue order.
        statement.bindLong(entity.getPosition(), 3);
        if (entity.getAddedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getAddedAt(), 4);
        }
      }
    };
    // Playback-state adapter writing id, currentEntryId, positionMs, speed and updatedAt.
    this.__insertionAdapterOfPodcastPlaybackStateEntity = new EntityInsertionAdapter<PodcastPlaybackStateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_playback_state` (`id`,`currentEntryId`,`positionMs`,`speed`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final TrackIds statement,
          final PodcastPlaybackStateEntity entity) {
        // id is a primitive and always bound. getPlaybackState selects id = 1 only, so writers
        // must use 1 for the state to be read back.
        statement.bindLong(entity.getId(), 1);
        // currentEntryId may be NULL, which getPlaybackState returns as a null field.
        if (entity.getCurrentEntryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.getCurrentEntryId(), 2);
        }
        statement.bindLong(entity.getPositionMs(), 3);
        // speed is a primitive double, always bound and read back with getDouble.
        statement.bindDouble(entity.getSpeed(), 4);
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(entity.getUpdatedAt(), 5);
        }
      }
    };
    // Directory-cache adapter writing six nullable text columns at indices 1 to 6.
    this.__insertionAdapterOfPodcastDirectoryCacheEntity = new EntityInsertionAdapter<PodcastDirectoryCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `podcast_directory_cache` (`id`,`provider`,`queryKey`,`payloadJson`,`fetchedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final TrackIds statement,
          final PodcastDirectoryCacheEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(entity.getId(), 1);
        }
        if (entity.getProvider() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.getProvider(), 2);
        }
        if (entity.getQueryKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(entity.getQueryKey(), 3);
        }
        // payloadJson is stored as given text; this class never parses it.
        if (entity.getPayloadJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getPayloadJson(), 4);
        }
        if (entity.getFetchedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(entity.getFetchedAt(), 5);
        }
        // expiresAt is stored as text, and getDirectoryCache never compares it with the current
        // time.
        if (entity.getExpiresAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(entity.getExpiresAt(), 6);
        }
      }
    };
    // The DELETE statement names only podcast_feed. deleteEpisodesForFeed is the method here that
    // removes rows from podcast_episode by feedId.
    this.__preparedStmtOfDeleteFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM podcast_feed WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches a single episode by id. With equality on a bound value, a NULL id never matches
        // any row.
        final String _query = "DELETE FROM podcast_episode WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEpisodesForFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every episode of a feed in one statement, and deleteEpisodesForFeed returns how
        // many went.
        final String _query = "DELETE FROM podcast_episode WHERE feedId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPlayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // resumePositionMs is set to 0 by the SQL itself, whatever the flags are. For example,
        // setPlayed(id, false, false, now) marks an episode unplayed and also clears its saved
        // position.
        final String _query = "UPDATE podcast_episode SET played = ?, completed = ?, resumePositionMs = 0, updatedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetResume = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the position and updatedAt. played, completed and playCount stay as stored.
        final String _query = "UPDATE podcast_episode SET resumePositionMs = ?, updatedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkStarted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // playCount is raised by the database in the same UPDATE. Two markStarted calls on an
        // episode stored with playCount 3 leave 5, with no read of the old value in Java.
        final String _query = "UPDATE podcast_episode SET lastPlayedAt = ?, playCount = playCount + 1, updatedAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of podcast_queue_entry is deleted. podcast_playback_state
        // is a separate table and is not touched, even if its currentEntryId named one of the
        // deleted entries.
        final String _query = "DELETE FROM podcast_queue_entry";
        return _query;
      }
    };
  }

  /**
   * Saves one feed through the replace-on-conflict adapter inside its own transaction.
   */
  @Override
  public Object upsertFeed(final PodcastFeedEntity feed, final Continuation<? super Unit> continuation) {
    // The Callable is handed to MathUtils.performTransaction with the continuation, and the method
    // returns whatever that call returns.
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction begins before the insert so that the insert and the success mark form
        // one unit.
        __db.beginTransaction();
        try {
          // The adapter prepares its INSERT OR REPLACE statement and binds the feed through bind
          // above.
          __insertionAdapterOfPodcastFeedEntity.insert(feed);
          // Marked successful only after insert returned. If insert throws, this line is skipped,
          // and ending the transaction then rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction in every case, committing when marked successful and rolling back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Saves one episode with the replace-on-conflict rule, so the whole stored row, playback columns
   * included, becomes the entity's values.
   */
  @Override
  public Object upsertEpisode(final PodcastEpisodeEntity episode,
      final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin / insert / mark / end order as upsertFeed; a failing insert leaves
        // podcast_episode unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPodcastEpisodeEntity.insert(episode);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Saves one queue entry. Positions are not renumbered here, so two entries given the same
   * position both stay and tie in listQueue.
   */
  @Override
  public Object upsertQueueEntry(final PodcastQueueEntryEntity entry,
      final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only this one row is written; other queue entries are not shifted or checked.
          __insertionAdapterOfPodcastQueueEntryEntity.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Stores the playback state row. The entity's id decides which row is replaced, and only id 1 is
   * read back.
   */
  @Override
  public Object savePlaybackState(final PodcastPlaybackStateEntity playbackState,
      final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserted inside its own transaction, like the other single-entity saves.
          __insertionAdapterOfPodcastPlaybackStateEntity.insert(playbackState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Stores one directory cache entry. getDirectoryCache finds it by provider and queryKey, not by
   * the id written here.
   */
  @Override
  public Object saveDirectoryCache(final PodcastDirectoryCacheEntity cache,
      final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failing insert leaves the cache table as it was, because the transaction is not
          // marked successful.
          __insertionAdapterOfPodcastDirectoryCacheEntity.insert(cache);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Finds a feed by its feedUrl column and returns the first matching row as an entity, or null
   * when none matches.
   */
  @Override
  public Object getFeedByUrl(final String url,
      final Continuation<? super PodcastFeedEntity> continuation) {
    // Compares feedUrl only, not resolvedUrl, and uses plain equality on text. Under SQLite's
    // default collation this is case-sensitive, so a URL that differs by one letter's case or by a
    // trailing slash does not match.
    final String _sql = "SELECT * FROM podcast_feed WHERE feedUrl = ?";
    // The query is acquired for exactly one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url is bound as NULL. Since feedUrl = NULL is never true in SQL, this case always
    // yields null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(url, _argIndex);
    }
    // A fresh cancellation signal is made per call and given to MathUtils.performCancellable with
    // the Callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastFeedEntity>() {
      @Override
      public PodcastFeedEntity call() throws Exception {
        // The query runs when the Callable runs, not when getFeedByUrl returns, so the bound url
        // is read at that later point.
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // Column indexes are looked up by name once, before any row is read, so reading does not
          // depend on the physical column order of SELECT *.
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfResolvedUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "resolvedUrl");
          final int _cursorIndexOfSiteUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "siteUrl");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = StreamUtils.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfLanguage = StreamUtils.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfCategoriesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfFeedType = StreamUtils.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfPodcastIndexId = StreamUtils.getColumnIndexOrThrow(_cursor, "podcastIndexId");
          final int _cursorIndexOfEtag = StreamUtils.getColumnIndexOrThrow(_cursor, "etag");
          final int _cursorIndexOfLastModified = StreamUtils.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfLastFetchedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastFetchedAt");
          final int _cursorIndexOfLastSuccessAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastSuccessAt");
          final int _cursorIndexOfNextFetchAt = StreamUtils.getColumnIndexOrThrow(_cursor, "nextFetchAt");
          final int _cursorIndexOfFetchError = StreamUtils.getColumnIndexOrThrow(_cursor, "fetchError");
          final int _cursorIndexOfFailureCount = StreamUtils.getColumnIndexOrThrow(_cursor, "failureCount");
          final int _cursorIndexOfRefreshIntervalMinutes = StreamUtils.getColumnIndexOrThrow(_cursor, "refreshIntervalMinutes");
          final int _cursorIndexOfDefaultSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "defaultSpeed");
          final int _cursorIndexOfSkipIntroSeconds = StreamUtils.getColumnIndexOrThrow(_cursor, "skipIntroSeconds");
          final int _cursorIndexOfSkipOutroSeconds = StreamUtils.getColumnIndexOrThrow(_cursor, "skipOutroSeconds");
          final int _cursorIndexOfAutoQueue = StreamUtils.getColumnIndexOrThrow(_cursor, "autoQueue");
          final int _cursorIndexOfEpisodeSort = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeSort");
          final int _cursorIndexOfSubscribed = StreamUtils.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfLastViewedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastViewedAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDefaultMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "defaultMediaForm");
          final PodcastFeedEntity _result;
          // Only the first row is used: further rows with the same feedUrl are ignored, and an
          // empty result leads to null below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // Each nullable text column is tested with isNull first, so a stored NULL becomes a
            // null field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final String _tmpResolvedUrl;
            if (_cursor.isNull(_cursorIndexOfResolvedUrl)) {
              _tmpResolvedUrl = null;
            } else {
              _tmpResolvedUrl = _cursor.getString(_cursorIndexOfResolvedUrl);
            }
            final String _tmpSiteUrl;
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _tmpSiteUrl = null;
            } else {
              _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            // explicit is read as an int and turned into a boolean by != 0, so a stored 2 reads as
            // true just like 1.
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpCategoriesJson;
            if (_cursor.isNull(_cursorIndexOfCategoriesJson)) {
              _tmpCategoriesJson = null;
            } else {
              _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            // podcastIndexId stays a boxed Long, so NULL reads back as null rather than 0.
            final Long _tmpPodcastIndexId;
            if (_cursor.isNull(_cursorIndexOfPodcastIndexId)) {
              _tmpPodcastIndexId = null;
            } else {
              _tmpPodcastIndexId = _cursor.getLong(_cursorIndexOfPodcastIndexId);
            }
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpLastFetchedAt;
            if (_cursor.isNull(_cursorIndexOfLastFetchedAt)) {
              _tmpLastFetchedAt = null;
            } else {
              _tmpLastFetchedAt = _cursor.getString(_cursorIndexOfLastFetchedAt);
            }
            final String _tmpLastSuccessAt;
            if (_cursor.isNull(_cursorIndexOfLastSuccessAt)) {
              _tmpLastSuccessAt = null;
            } else {
              _tmpLastSuccessAt = _cursor.getString(_cursorIndexOfLastSuccessAt);
            }
            final String _tmpNextFetchAt;
            if (_cursor.isNull(_cursorIndexOfNextFetchAt)) {
              _tmpNextFetchAt = null;
            } else {
              _tmpNextFetchAt = _cursor.getString(_cursorIndexOfNextFetchAt);
            }
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            // failureCount, the interval, the speed and the skip lengths are read without an
            // isNull test, because the entity holds them as primitives.
            final int _tmpFailureCount;
            _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            final int _tmpRefreshIntervalMinutes;
            _tmpRefreshIntervalMinutes = _cursor.getInt(_cursorIndexOfRefreshIntervalMinutes);
            final double _tmpDefaultSpeed;
            _tmpDefaultSpeed = _cursor.getDouble(_cursorIndexOfDefaultSpeed);
            final int _tmpSkipIntroSeconds;
            _tmpSkipIntroSeconds = _cursor.getInt(_cursorIndexOfSkipIntroSeconds);
            final int _tmpSkipOutroSeconds;
            _tmpSkipOutroSeconds = _cursor.getInt(_cursorIndexOfSkipOutroSeconds);
            final boolean _tmpAutoQueue;
            final int _tmp_1;
            // autoQueue and subscribed use the same nonzero-is-true rule as explicit.
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoQueue);
            _tmpAutoQueue = _tmp_1 != 0;
            final String _tmpEpisodeSort;
            if (_cursor.isNull(_cursorIndexOfEpisodeSort)) {
              _tmpEpisodeSort = null;
            } else {
              _tmpEpisodeSort = _cursor.getString(_cursorIndexOfEpisodeSort);
            }
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            final String _tmpLastViewedAt;
            if (_cursor.isNull(_cursorIndexOfLastViewedAt)) {
              _tmpLastViewedAt = null;
            } else {
              _tmpLastViewedAt = _cursor.getString(_cursorIndexOfLastViewedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDefaultMediaForm;
            if (_cursor.isNull(_cursorIndexOfDefaultMediaForm)) {
              _tmpDefaultMediaForm = null;
            } else {
              _tmpDefaultMediaForm = _cursor.getString(_cursorIndexOfDefaultMediaForm);
            }
            // Arguments go in the column order of podcast_feed, the same order the adapter binds;
            // swapping two same-typed arguments here would compile and silently swap the fields.
            _result = new PodcastFeedEntity(_tmpId,_tmpFeedUrl,_tmpResolvedUrl,_tmpSiteUrl,_tmpTitle,_tmpAuthor,_tmpDescriptionText,_tmpImageUrl,_tmpArtworkPath,_tmpLanguage,_tmpExplicit,_tmpCategoriesJson,_tmpFeedType,_tmpPodcastIndexId,_tmpEtag,_tmpLastModified,_tmpLastFetchedAt,_tmpLastSuccessAt,_tmpNextFetchAt,_tmpFetchError,_tmpFailureCount,_tmpRefreshIntervalMinutes,_tmpDefaultSpeed,_tmpSkipIntroSeconds,_tmpSkipOutroSeconds,_tmpAutoQueue,_tmpEpisodeSort,_tmpSubscribed,_tmpLastViewedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDefaultMediaForm);
          } else {
            // No matching row gives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both happen whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a cached directory result by provider and queryKey together and returns the first
   * match or null.
   */
  @Override
  public Object getDirectoryCache(final String provider, final String queryKey,
      final Continuation<? super PodcastDirectoryCacheEntity> continuation) {
    // Both conditions must hold. The query does not compare expiresAt, so an expired entry is
    // still returned and any freshness test belongs to the caller.
    final String _sql = "SELECT * FROM podcast_directory_cache WHERE provider = ? AND queryKey = ?";
    // Acquired for two arguments, matching the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null provider is bound as NULL and so matches no row, which makes the result null.
    if (provider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(provider, _argIndex);
    }
    // The index moves to 2 for queryKey; the order of the placeholders in the SQL fixes which
    // value goes where.
    _argIndex = 2;
    if (queryKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(queryKey, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastDirectoryCacheEntity>() {
      @Override
      public PodcastDirectoryCacheEntity call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvider = StreamUtils.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfQueryKey = StreamUtils.getColumnIndexOrThrow(_cursor, "queryKey");
          final int _cursorIndexOfPayloadJson = StreamUtils.getColumnIndexOrThrow(_cursor, "payloadJson");
          final int _cursorIndexOfFetchedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "fetchedAt");
          final int _cursorIndexOfExpiresAt = StreamUtils.getColumnIndexOrThrow(_cursor, "expiresAt");
          final PodcastDirectoryCacheEntity _result;
          // Only the first matching row is read; further rows with the same pair are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProvider;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmpProvider = null;
            } else {
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
            }
            final String _tmpQueryKey;
            if (_cursor.isNull(_cursorIndexOfQueryKey)) {
              _tmpQueryKey = null;
            } else {
              _tmpQueryKey = _cursor.getString(_cursorIndexOfQueryKey);
            }
            final String _tmpPayloadJson;
            if (_cursor.isNull(_cursorIndexOfPayloadJson)) {
              _tmpPayloadJson = null;
            } else {
              _tmpPayloadJson = _cursor.getString(_cursorIndexOfPayloadJson);
            }
            final String _tmpFetchedAt;
            if (_cursor.isNull(_cursorIndexOfFetchedAt)) {
              _tmpFetchedAt = null;
            } else {
              _tmpFetchedAt = _cursor.getString(_cursorIndexOfFetchedAt);
            }
            final String _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            // Arguments follow the column order of podcast_directory_cache, all six as nullable
            // text.
            _result = new PodcastDirectoryCacheEntity(_tmpId,_tmpProvider,_tmpQueryKey,_tmpPayloadJson,_tmpFetchedAt,_tmpExpiresAt);
          } else {
            // No cached entry for the pair gives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if building the entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Deletes one feed row by id and returns, through the continuation, the count
   * executeUpdateDelete reports.
   */
  @Override
  public Object deleteFeed(final String feedId, final Continuation<? super Integer> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before binding and given back in the outer finally below.
        final TrackIds _stmt = __preparedStmtOfDeleteFeed.acquire();
        int _argIndex = 1;
        // A null feedId is bound as NULL; id = NULL matches nothing, so the count is 0.
        if (feedId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(feedId, _argIndex);
        }
        // Two nested try blocks: the inner one always ends the transaction, and the outer one
        // always returns the shared statement, even when the DELETE throws.
        try {
          __db.beginTransaction();
          try {
            // The count comes from the statement, for example 1 when the id existed and 0 when it
            // did not.
            final Integer _result = _stmt.executeUpdateDelete();
            // Marked successful only after the DELETE returned; a thrown error skips this and the
            // delete is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next call reuse the same prepared statement.
          __preparedStmtOfDeleteFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes one episode row by id and returns the count executeUpdateDelete reports, 0 when no row
   * had that id.
   */
  @Override
  public Object deleteEpisode(final String episodeId,
      final Continuation<? super Integer> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfDeleteEpisode.acquire();
        int _argIndex = 1;
        // A null episodeId binds NULL and deletes nothing.
        if (episodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(episodeId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // Runs inside its own transaction, so a failure leaves the episode in place.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The shared statement is returned whether the delete succeeded or threw.
          __preparedStmtOfDeleteEpisode.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes all episodes whose feedId matches and returns how many were removed, for example 12
   * for a feed with 12 stored episodes.
   */
  @Override
  public Object deleteEpisodesForFeed(final String feedId,
      final Continuation<? super Integer> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfDeleteEpisodesForFeed.acquire();
        int _argIndex = 1;
        // A null feedId binds NULL. Episodes stored with a NULL feedId are not matched, because
        // feedId = NULL is never true.
        if (feedId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(feedId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // The count covers every removed row, since one statement removes them all inside one
            // transaction.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, as in the other shared-statement methods.
          __preparedStmtOfDeleteEpisodesForFeed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets the played and completed flags of the episode whose id equals entryId, stamps updatedAt
   * with now and clears the resume position, as the SQL for this statement states.
   */
  @Override
  public Object setPlayed(final String entryId, final boolean played, final boolean completed,
      final String now, final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfSetPlayed.acquire();
        int _argIndex = 1;
        // played is bound as 1 or 0 at placeholder 1, the same encoding the episode adapter uses.
        final int _tmp = played ? 1 : 0;
        _stmt.bindLong(_tmp, _argIndex);
        _argIndex = 2;
        // completed is bound independently of played, so any of the four flag pairs can be stored.
        final int _tmp_1 = completed ? 1 : 0;
        _stmt.bindLong(_tmp_1, _argIndex);
        _argIndex = 3;
        // now fills updatedAt; a null now stores NULL there.
        if (now == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(now, _argIndex);
        }
        _argIndex = 4;
        // entryId is compared with podcast_episode.id at placeholder 4; a null or unknown id
        // updates no row.
        if (entryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(entryId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // The updated-row count is discarded, so the caller cannot tell from the result
            // whether an episode matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The shared statement is returned whether or not the update threw.
          __preparedStmtOfSetPlayed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores a resume position and updatedAt for the episode whose id equals entryId, leaving the
   * played flags and playCount alone.
   */
  @Override
  public Object setResume(final String entryId, final long positionMs, final String now,
      final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfSetResume.acquire();
        int _argIndex = 1;
        // positionMs is stored exactly as passed, with no adjustment: 90000 stores 90000.
        _stmt.bindLong(positionMs, _argIndex);
        _argIndex = 2;
        // now goes to updatedAt at placeholder 2; null stores NULL.
        if (now == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(now, _argIndex);
        }
        _argIndex = 3;
        // A null or unknown entryId updates no row, and the method still completes with Unit.
        if (entryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(entryId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // The row count is not returned, as in setPlayed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetResume.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Records that an episode started: sets lastPlayedAt and updatedAt to now and adds one to
   * playCount in a single UPDATE.
   */
  @Override
  public Object markStarted(final String entryId, final String now,
      final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfMarkStarted.acquire();
        int _argIndex = 1;
        // now is bound at placeholder 1 for lastPlayedAt.
        if (now == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(now, _argIndex);
        }
        _argIndex = 2;
        // The same now is bound again at placeholder 2 for updatedAt, so after this call the two
        // columns hold identical text.
        if (now == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(now, _argIndex);
        }
        _argIndex = 3;
        // entryId at placeholder 3 picks the episode by id; a null id changes nothing and the
        // count is not raised.
        if (entryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(entryId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // Because the increment is in SQL, concurrent calls each add one without reading the
            // old count in Java.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The shared statement is released even if the update throws.
          __preparedStmtOfMarkStarted.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the queue table inside a transaction; the result is Unit even when the queue was
   * already empty.
   */
  @Override
  public Object clearQueue(final Continuation<? super Unit> continuation) {
    return MathUtils.performTransaction(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No binding step is needed, since the statement has no placeholders.
        final TrackIds _stmt = __preparedStmtOfClearQueue.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed entries is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearQueue.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Finds one feed by its primary id and maps it the same way getFeedByUrl does, returning null
   * when absent.
   */
  @Override
  public Object getFeed(final String feedId,
      final Continuation<? super PodcastFeedEntity> continuation) {
    // Matches id only, as exact text.
    final String _sql = "SELECT * FROM podcast_feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null feedId binds NULL and therefore yields null.
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(feedId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastFeedEntity>() {
      @Override
      public PodcastFeedEntity call() throws Exception {
        // The query runs inside the Callable that MathUtils.performCancellable receives together
        // with the cancellation signal.
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfResolvedUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "resolvedUrl");
          final int _cursorIndexOfSiteUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "siteUrl");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = StreamUtils.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfLanguage = StreamUtils.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfCategoriesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfFeedType = StreamUtils.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfPodcastIndexId = StreamUtils.getColumnIndexOrThrow(_cursor, "podcastIndexId");
          final int _cursorIndexOfEtag = StreamUtils.getColumnIndexOrThrow(_cursor, "etag");
          final int _cursorIndexOfLastModified = StreamUtils.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfLastFetchedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastFetchedAt");
          final int _cursorIndexOfLastSuccessAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastSuccessAt");
          final int _cursorIndexOfNextFetchAt = StreamUtils.getColumnIndexOrThrow(_cursor, "nextFetchAt");
          final int _cursorIndexOfFetchError = StreamUtils.getColumnIndexOrThrow(_cursor, "fetchError");
          final int _cursorIndexOfFailureCount = StreamUtils.getColumnIndexOrThrow(_cursor, "failureCount");
          final int _cursorIndexOfRefreshIntervalMinutes = StreamUtils.getColumnIndexOrThrow(_cursor, "refreshIntervalMinutes");
          final int _cursorIndexOfDefaultSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "defaultSpeed");
          final int _cursorIndexOfSkipIntroSeconds = StreamUtils.getColumnIndexOrThrow(_cursor, "skipIntroSeconds");
          final int _cursorIndexOfSkipOutroSeconds = StreamUtils.getColumnIndexOrThrow(_cursor, "skipOutroSeconds");
          final int _cursorIndexOfAutoQueue = StreamUtils.getColumnIndexOrThrow(_cursor, "autoQueue");
          final int _cursorIndexOfEpisodeSort = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeSort");
          final int _cursorIndexOfSubscribed = StreamUtils.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfLastViewedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastViewedAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDefaultMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "defaultMediaForm");
          final PodcastFeedEntity _result;
          // moveToFirst is false on an empty result, and that branch sets the result to null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final String _tmpResolvedUrl;
            if (_cursor.isNull(_cursorIndexOfResolvedUrl)) {
              _tmpResolvedUrl = null;
            } else {
              _tmpResolvedUrl = _cursor.getString(_cursorIndexOfResolvedUrl);
            }
            final String _tmpSiteUrl;
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _tmpSiteUrl = null;
            } else {
              _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            // A nonzero stored explicit value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpCategoriesJson;
            if (_cursor.isNull(_cursorIndexOfCategoriesJson)) {
              _tmpCategoriesJson = null;
            } else {
              _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            final Long _tmpPodcastIndexId;
            if (_cursor.isNull(_cursorIndexOfPodcastIndexId)) {
              _tmpPodcastIndexId = null;
            } else {
              _tmpPodcastIndexId = _cursor.getLong(_cursorIndexOfPodcastIndexId);
            }
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpLastFetchedAt;
            if (_cursor.isNull(_cursorIndexOfLastFetchedAt)) {
              _tmpLastFetchedAt = null;
            } else {
              _tmpLastFetchedAt = _cursor.getString(_cursorIndexOfLastFetchedAt);
            }
            final String _tmpLastSuccessAt;
            if (_cursor.isNull(_cursorIndexOfLastSuccessAt)) {
              _tmpLastSuccessAt = null;
            } else {
              _tmpLastSuccessAt = _cursor.getString(_cursorIndexOfLastSuccessAt);
            }
            final String _tmpNextFetchAt;
            if (_cursor.isNull(_cursorIndexOfNextFetchAt)) {
              _tmpNextFetchAt = null;
            } else {
              _tmpNextFetchAt = _cursor.getString(_cursorIndexOfNextFetchAt);
            }
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            final int _tmpFailureCount;
            _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            final int _tmpRefreshIntervalMinutes;
            _tmpRefreshIntervalMinutes = _cursor.getInt(_cursorIndexOfRefreshIntervalMinutes);
            final double _tmpDefaultSpeed;
            _tmpDefaultSpeed = _cursor.getDouble(_cursorIndexOfDefaultSpeed);
            final int _tmpSkipIntroSeconds;
            _tmpSkipIntroSeconds = _cursor.getInt(_cursorIndexOfSkipIntroSeconds);
            final int _tmpSkipOutroSeconds;
            _tmpSkipOutroSeconds = _cursor.getInt(_cursorIndexOfSkipOutroSeconds);
            final boolean _tmpAutoQueue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoQueue);
            _tmpAutoQueue = _tmp_1 != 0;
            final String _tmpEpisodeSort;
            if (_cursor.isNull(_cursorIndexOfEpisodeSort)) {
              _tmpEpisodeSort = null;
            } else {
              _tmpEpisodeSort = _cursor.getString(_cursorIndexOfEpisodeSort);
            }
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            final String _tmpLastViewedAt;
            if (_cursor.isNull(_cursorIndexOfLastViewedAt)) {
              _tmpLastViewedAt = null;
            } else {
              _tmpLastViewedAt = _cursor.getString(_cursorIndexOfLastViewedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDefaultMediaForm;
            if (_cursor.isNull(_cursorIndexOfDefaultMediaForm)) {
              _tmpDefaultMediaForm = null;
            } else {
              _tmpDefaultMediaForm = _cursor.getString(_cursorIndexOfDefaultMediaForm);
            }
            // Same argument order as in getFeedByUrl and listFeeds; a change to
            // PodcastFeedEntity's constructor must be made in all of these readers and in the
            // converter at the end of the class.
            _result = new PodcastFeedEntity(_tmpId,_tmpFeedUrl,_tmpResolvedUrl,_tmpSiteUrl,_tmpTitle,_tmpAuthor,_tmpDescriptionText,_tmpImageUrl,_tmpArtworkPath,_tmpLanguage,_tmpExplicit,_tmpCategoriesJson,_tmpFeedType,_tmpPodcastIndexId,_tmpEtag,_tmpLastModified,_tmpLastFetchedAt,_tmpLastSuccessAt,_tmpNextFetchAt,_tmpFetchError,_tmpFailureCount,_tmpRefreshIntervalMinutes,_tmpDefaultSpeed,_tmpSkipIntroSeconds,_tmpSkipOutroSeconds,_tmpAutoQueue,_tmpEpisodeSort,_tmpSubscribed,_tmpLastViewedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDefaultMediaForm);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, in the same finally order as the
          // other readers.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every feed, subscribed or not, as a list sorted by title.
   */
  @Override
  public Object listFeeds(
      final Continuation<? super List<PodcastFeedEntity>> continuation) {
    // COLLATE NOCASE folds only ASCII letters, so "apple" and "Apple" sort together but accented
    // capitals do not fold. Feeds with a NULL title come first in ascending order.
    final String _sql = "SELECT * FROM podcast_feed ORDER BY title COLLATE NOCASE";
    // Acquired with zero arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<List<PodcastFeedEntity>>() {
      @Override
      public List<PodcastFeedEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // Indexes are resolved once here and reused for every row in the loop below.
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "feedUrl");
          final int _cursorIndexOfResolvedUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "resolvedUrl");
          final int _cursorIndexOfSiteUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "siteUrl");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = StreamUtils.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfLanguage = StreamUtils.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfCategoriesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfFeedType = StreamUtils.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfPodcastIndexId = StreamUtils.getColumnIndexOrThrow(_cursor, "podcastIndexId");
          final int _cursorIndexOfEtag = StreamUtils.getColumnIndexOrThrow(_cursor, "etag");
          final int _cursorIndexOfLastModified = StreamUtils.getColumnIndexOrThrow(_cursor, "lastModified");
          final int _cursorIndexOfLastFetchedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastFetchedAt");
          final int _cursorIndexOfLastSuccessAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastSuccessAt");
          final int _cursorIndexOfNextFetchAt = StreamUtils.getColumnIndexOrThrow(_cursor, "nextFetchAt");
          final int _cursorIndexOfFetchError = StreamUtils.getColumnIndexOrThrow(_cursor, "fetchError");
          final int _cursorIndexOfFailureCount = StreamUtils.getColumnIndexOrThrow(_cursor, "failureCount");
          final int _cursorIndexOfRefreshIntervalMinutes = StreamUtils.getColumnIndexOrThrow(_cursor, "refreshIntervalMinutes");
          final int _cursorIndexOfDefaultSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "defaultSpeed");
          final int _cursorIndexOfSkipIntroSeconds = StreamUtils.getColumnIndexOrThrow(_cursor, "skipIntroSeconds");
          final int _cursorIndexOfSkipOutroSeconds = StreamUtils.getColumnIndexOrThrow(_cursor, "skipOutroSeconds");
          final int _cursorIndexOfAutoQueue = StreamUtils.getColumnIndexOrThrow(_cursor, "autoQueue");
          final int _cursorIndexOfEpisodeSort = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeSort");
          final int _cursorIndexOfSubscribed = StreamUtils.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfLastViewedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastViewedAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDefaultMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "defaultMediaForm");
          // The list is sized to the cursor's row count, so adding each row does not grow it.
          final List<PodcastFeedEntity> _result = new ArrayList<PodcastFeedEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, and the loop
          // body never runs when the table is empty.
          while (_cursor.moveToNext()) {
            final PodcastFeedEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedUrl;
            if (_cursor.isNull(_cursorIndexOfFeedUrl)) {
              _tmpFeedUrl = null;
            } else {
              _tmpFeedUrl = _cursor.getString(_cursorIndexOfFeedUrl);
            }
            final String _tmpResolvedUrl;
            if (_cursor.isNull(_cursorIndexOfResolvedUrl)) {
              _tmpResolvedUrl = null;
            } else {
              _tmpResolvedUrl = _cursor.getString(_cursorIndexOfResolvedUrl);
            }
            final String _tmpSiteUrl;
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _tmpSiteUrl = null;
            } else {
              _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            // Boolean columns are decoded per row with the nonzero-is-true rule.
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpCategoriesJson;
            if (_cursor.isNull(_cursorIndexOfCategoriesJson)) {
              _tmpCategoriesJson = null;
            } else {
              _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            final Long _tmpPodcastIndexId;
            if (_cursor.isNull(_cursorIndexOfPodcastIndexId)) {
              _tmpPodcastIndexId = null;
            } else {
              _tmpPodcastIndexId = _cursor.getLong(_cursorIndexOfPodcastIndexId);
            }
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final String _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpLastFetchedAt;
            if (_cursor.isNull(_cursorIndexOfLastFetchedAt)) {
              _tmpLastFetchedAt = null;
            } else {
              _tmpLastFetchedAt = _cursor.getString(_cursorIndexOfLastFetchedAt);
            }
            final String _tmpLastSuccessAt;
            if (_cursor.isNull(_cursorIndexOfLastSuccessAt)) {
              _tmpLastSuccessAt = null;
            } else {
              _tmpLastSuccessAt = _cursor.getString(_cursorIndexOfLastSuccessAt);
            }
            final String _tmpNextFetchAt;
            if (_cursor.isNull(_cursorIndexOfNextFetchAt)) {
              _tmpNextFetchAt = null;
            } else {
              _tmpNextFetchAt = _cursor.getString(_cursorIndexOfNextFetchAt);
            }
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            final int _tmpFailureCount;
            _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            final int _tmpRefreshIntervalMinutes;
            _tmpRefreshIntervalMinutes = _cursor.getInt(_cursorIndexOfRefreshIntervalMinutes);
            final double _tmpDefaultSpeed;
            _tmpDefaultSpeed = _cursor.getDouble(_cursorIndexOfDefaultSpeed);
            final int _tmpSkipIntroSeconds;
            _tmpSkipIntroSeconds = _cursor.getInt(_cursorIndexOfSkipIntroSeconds);
            final int _tmpSkipOutroSeconds;
            _tmpSkipOutroSeconds = _cursor.getInt(_cursorIndexOfSkipOutroSeconds);
            final boolean _tmpAutoQueue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoQueue);
            _tmpAutoQueue = _tmp_1 != 0;
            final String _tmpEpisodeSort;
            if (_cursor.isNull(_cursorIndexOfEpisodeSort)) {
              _tmpEpisodeSort = null;
            } else {
              _tmpEpisodeSort = _cursor.getString(_cursorIndexOfEpisodeSort);
            }
            final boolean _tmpSubscribed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_2 != 0;
            final String _tmpLastViewedAt;
            if (_cursor.isNull(_cursorIndexOfLastViewedAt)) {
              _tmpLastViewedAt = null;
            } else {
              _tmpLastViewedAt = _cursor.getString(_cursorIndexOfLastViewedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDefaultMediaForm;
            if (_cursor.isNull(_cursorIndexOfDefaultMediaForm)) {
              _tmpDefaultMediaForm = null;
            } else {
              _tmpDefaultMediaForm = _cursor.getString(_cursorIndexOfDefaultMediaForm);
            }
            // A new entity is built for each row, so the list holds independent objects.
            _item = new PodcastFeedEntity(_tmpId,_tmpFeedUrl,_tmpResolvedUrl,_tmpSiteUrl,_tmpTitle,_tmpAuthor,_tmpDescriptionText,_tmpImageUrl,_tmpArtworkPath,_tmpLanguage,_tmpExplicit,_tmpCategoriesJson,_tmpFeedType,_tmpPodcastIndexId,_tmpEtag,_tmpLastModified,_tmpLastFetchedAt,_tmpLastSuccessAt,_tmpNextFetchAt,_tmpFetchError,_tmpFailureCount,_tmpRefreshIntervalMinutes,_tmpDefaultSpeed,_tmpSkipIntroSeconds,_tmpSkipOutroSeconds,_tmpAutoQueue,_tmpEpisodeSort,_tmpSubscribed,_tmpLastViewedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDefaultMediaForm);
            _result.add(_item);
          }
          // An empty table gives an empty list, never null.
          return _result;
        } finally {
          // Closing and releasing in finally also covers a failure midway through the rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns all episodes of one feed, newest first by their publication text or, when that is
   * missing, by their first-seen text.
   */
  @Override
  public Object listEpisodes(final String feedId,
      final Continuation<? super List<PodcastEpisodeEntity>> continuation) {
    // COALESCE uses publishedAt and falls back to firstSeenAt only when publishedAt is NULL; an
    // episode with both NULL sorts last, because SQLite treats NULL as smallest and the order is
    // DESC. The comparison is on stored text, so the order is chronological only if the stored
    // format sorts that way.
    final String _sql = "SELECT * FROM podcast_episode WHERE feedId = ? ORDER BY COALESCE(publishedAt, firstSeenAt) DESC";
    // One argument, matching the feedId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null feedId binds NULL and gives an empty list, including for episodes whose feedId is
    // NULL.
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(feedId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<List<PodcastEpisodeEntity>>() {
      @Override
      public List<PodcastEpisodeEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // The 36 column indexes are resolved once before the loop.
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedId = StreamUtils.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfMediaItemId = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaItemId");
          final int _cursorIndexOfGuid = StreamUtils.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfLinksJson = StreamUtils.getColumnIndexOrThrow(_cursor, "linksJson");
          final int _cursorIndexOfLink = StreamUtils.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfEnclosureUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureUrl");
          final int _cursorIndexOfEnclosureType = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureType");
          final int _cursorIndexOfEnclosureLengthBytes = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureLengthBytes");
          final int _cursorIndexOfDurationMs = StreamUtils.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPublishedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfSeasonNo = StreamUtils.getColumnIndexOrThrow(_cursor, "seasonNo");
          final int _cursorIndexOfEpisodeNo = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfEpisodeType = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeType");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfChaptersUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "chaptersUrl");
          final int _cursorIndexOfTranscriptUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptUrl");
          final int _cursorIndexOfTranscriptType = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptType");
          final int _cursorIndexOfPlaybackSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfResumePositionMs = StreamUtils.getColumnIndexOrThrow(_cursor, "resumePositionMs");
          final int _cursorIndexOfPlayed = StreamUtils.getColumnIndexOrThrow(_cursor, "played");
          final int _cursorIndexOfCompleted = StreamUtils.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfPlayCount = StreamUtils.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfLastPlayedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastPlayedAt");
          final int _cursorIndexOfFirstSeenAt = StreamUtils.getColumnIndexOrThrow(_cursor, "firstSeenAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaForm");
          final int _cursorIndexOfAlternatesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "alternatesJson");
          final int _cursorIndexOfPosterUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfVideoWidth = StreamUtils.getColumnIndexOrThrow(_cursor, "videoWidth");
          final int _cursorIndexOfVideoHeight = StreamUtils.getColumnIndexOrThrow(_cursor, "videoHeight");
          // The list capacity is the cursor's row count.
          final List<PodcastEpisodeEntity> _result = new ArrayList<PodcastEpisodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastEpisodeEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            final String _tmpMediaItemId;
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMediaItemId = null;
            } else {
              _tmpMediaItemId = _cursor.getString(_cursorIndexOfMediaItemId);
            }
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpLinksJson;
            if (_cursor.isNull(_cursorIndexOfLinksJson)) {
              _tmpLinksJson = null;
            } else {
              _tmpLinksJson = _cursor.getString(_cursorIndexOfLinksJson);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpEnclosureUrl;
            if (_cursor.isNull(_cursorIndexOfEnclosureUrl)) {
              _tmpEnclosureUrl = null;
            } else {
              _tmpEnclosureUrl = _cursor.getString(_cursorIndexOfEnclosureUrl);
            }
            final String _tmpEnclosureType;
            if (_cursor.isNull(_cursorIndexOfEnclosureType)) {
              _tmpEnclosureType = null;
            } else {
              _tmpEnclosureType = _cursor.getString(_cursorIndexOfEnclosureType);
            }
            // enclosureLengthBytes stays a boxed Long, so NULL is kept as null.
            final Long _tmpEnclosureLengthBytes;
            if (_cursor.isNull(_cursorIndexOfEnclosureLengthBytes)) {
              _tmpEnclosureLengthBytes = null;
            } else {
              _tmpEnclosureLengthBytes = _cursor.getLong(_cursorIndexOfEnclosureLengthBytes);
            }
            // durationMs is read as a primitive long with no isNull test.
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            // seasonNo and episodeNo are read with getInt into nullable Integers, with NULL kept
            // as null.
            final Integer _tmpSeasonNo;
            if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
              _tmpSeasonNo = null;
            } else {
              _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
            }
            final Integer _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
            }
            final String _tmpEpisodeType;
            if (_cursor.isNull(_cursorIndexOfEpisodeType)) {
              _tmpEpisodeType = null;
            } else {
              _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpChaptersUrl;
            if (_cursor.isNull(_cursorIndexOfChaptersUrl)) {
              _tmpChaptersUrl = null;
            } else {
              _tmpChaptersUrl = _cursor.getString(_cursorIndexOfChaptersUrl);
            }
            final String _tmpTranscriptUrl;
            if (_cursor.isNull(_cursorIndexOfTranscriptUrl)) {
              _tmpTranscriptUrl = null;
            } else {
              _tmpTranscriptUrl = _cursor.getString(_cursorIndexOfTranscriptUrl);
            }
            final String _tmpTranscriptType;
            if (_cursor.isNull(_cursorIndexOfTranscriptType)) {
              _tmpTranscriptType = null;
            } else {
              _tmpTranscriptType = _cursor.getString(_cursorIndexOfTranscriptType);
            }
            // playbackSpeed is read as a nullable Double; NULL stays null instead of becoming 0.0.
            final Double _tmpPlaybackSpeed;
            if (_cursor.isNull(_cursorIndexOfPlaybackSpeed)) {
              _tmpPlaybackSpeed = null;
            } else {
              _tmpPlaybackSpeed = _cursor.getDouble(_cursorIndexOfPlaybackSpeed);
            }
            // resumePositionMs is read as a primitive, which after setPlayed is 0.
            final long _tmpResumePositionMs;
            _tmpResumePositionMs = _cursor.getLong(_cursorIndexOfResumePositionMs);
            final boolean _tmpPlayed;
            final int _tmp_1;
            // played and completed use the nonzero-is-true rule.
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            final int _tmpPlayCount;
            // playCount is read as an int and reflects every markStarted increment since the last
            // upsert.
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            final String _tmpLastPlayedAt;
            if (_cursor.isNull(_cursorIndexOfLastPlayedAt)) {
              _tmpLastPlayedAt = null;
            } else {
              _tmpLastPlayedAt = _cursor.getString(_cursorIndexOfLastPlayedAt);
            }
            final String _tmpFirstSeenAt;
            if (_cursor.isNull(_cursorIndexOfFirstSeenAt)) {
              _tmpFirstSeenAt = null;
            } else {
              _tmpFirstSeenAt = _cursor.getString(_cursorIndexOfFirstSeenAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMediaForm;
            if (_cursor.isNull(_cursorIndexOfMediaForm)) {
              _tmpMediaForm = null;
            } else {
              _tmpMediaForm = _cursor.getString(_cursorIndexOfMediaForm);
            }
            final String _tmpAlternatesJson;
            if (_cursor.isNull(_cursorIndexOfAlternatesJson)) {
              _tmpAlternatesJson = null;
            } else {
              _tmpAlternatesJson = _cursor.getString(_cursorIndexOfAlternatesJson);
            }
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            // videoWidth and videoHeight are nullable Integers, null when the columns hold NULL.
            final Integer _tmpVideoWidth;
            if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
              _tmpVideoWidth = null;
            } else {
              _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            }
            final Integer _tmpVideoHeight;
            if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
              _tmpVideoHeight = null;
            } else {
              _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            }
            // Arguments follow the column order of podcast_episode, the same order the episode
            // adapter binds.
            _item = new PodcastEpisodeEntity(_tmpId,_tmpFeedId,_tmpMediaItemId,_tmpGuid,_tmpTitle,_tmpDescriptionText,_tmpLinksJson,_tmpLink,_tmpEnclosureUrl,_tmpEnclosureType,_tmpEnclosureLengthBytes,_tmpDurationMs,_tmpPublishedAt,_tmpSeasonNo,_tmpEpisodeNo,_tmpEpisodeType,_tmpImageUrl,_tmpArtworkPath,_tmpExplicit,_tmpChaptersUrl,_tmpTranscriptUrl,_tmpTranscriptType,_tmpPlaybackSpeed,_tmpResumePositionMs,_tmpPlayed,_tmpCompleted,_tmpPlayCount,_tmpLastPlayedAt,_tmpFirstSeenAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpMediaForm,_tmpAlternatesJson,_tmpPosterUrl,_tmpVideoWidth,_tmpVideoHeight);
            _result.add(_item);
          }
          // A feed without episodes gives an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds one episode by its primary id and returns it, or null when absent.
   */
  @Override
  public Object getEpisode(final String episodeId,
      final Continuation<? super PodcastEpisodeEntity> continuation) {
    // Exact match on id.
    final String _sql = "SELECT * FROM podcast_episode WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null episodeId binds NULL and yields null.
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(episodeId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastEpisodeEntity>() {
      @Override
      public PodcastEpisodeEntity call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // The indexes are resolved even when the result is empty, before moveToFirst is called.
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedId = StreamUtils.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfMediaItemId = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaItemId");
          final int _cursorIndexOfGuid = StreamUtils.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfLinksJson = StreamUtils.getColumnIndexOrThrow(_cursor, "linksJson");
          final int _cursorIndexOfLink = StreamUtils.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfEnclosureUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureUrl");
          final int _cursorIndexOfEnclosureType = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureType");
          final int _cursorIndexOfEnclosureLengthBytes = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureLengthBytes");
          final int _cursorIndexOfDurationMs = StreamUtils.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPublishedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfSeasonNo = StreamUtils.getColumnIndexOrThrow(_cursor, "seasonNo");
          final int _cursorIndexOfEpisodeNo = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfEpisodeType = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeType");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfChaptersUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "chaptersUrl");
          final int _cursorIndexOfTranscriptUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptUrl");
          final int _cursorIndexOfTranscriptType = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptType");
          final int _cursorIndexOfPlaybackSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfResumePositionMs = StreamUtils.getColumnIndexOrThrow(_cursor, "resumePositionMs");
          final int _cursorIndexOfPlayed = StreamUtils.getColumnIndexOrThrow(_cursor, "played");
          final int _cursorIndexOfCompleted = StreamUtils.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfPlayCount = StreamUtils.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfLastPlayedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastPlayedAt");
          final int _cursorIndexOfFirstSeenAt = StreamUtils.getColumnIndexOrThrow(_cursor, "firstSeenAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaForm");
          final int _cursorIndexOfAlternatesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "alternatesJson");
          final int _cursorIndexOfPosterUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfVideoWidth = StreamUtils.getColumnIndexOrThrow(_cursor, "videoWidth");
          final int _cursorIndexOfVideoHeight = StreamUtils.getColumnIndexOrThrow(_cursor, "videoHeight");
          final PodcastEpisodeEntity _result;
          // Only the first row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            final String _tmpMediaItemId;
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMediaItemId = null;
            } else {
              _tmpMediaItemId = _cursor.getString(_cursorIndexOfMediaItemId);
            }
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpLinksJson;
            if (_cursor.isNull(_cursorIndexOfLinksJson)) {
              _tmpLinksJson = null;
            } else {
              _tmpLinksJson = _cursor.getString(_cursorIndexOfLinksJson);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpEnclosureUrl;
            if (_cursor.isNull(_cursorIndexOfEnclosureUrl)) {
              _tmpEnclosureUrl = null;
            } else {
              _tmpEnclosureUrl = _cursor.getString(_cursorIndexOfEnclosureUrl);
            }
            final String _tmpEnclosureType;
            if (_cursor.isNull(_cursorIndexOfEnclosureType)) {
              _tmpEnclosureType = null;
            } else {
              _tmpEnclosureType = _cursor.getString(_cursorIndexOfEnclosureType);
            }
            final Long _tmpEnclosureLengthBytes;
            if (_cursor.isNull(_cursorIndexOfEnclosureLengthBytes)) {
              _tmpEnclosureLengthBytes = null;
            } else {
              _tmpEnclosureLengthBytes = _cursor.getLong(_cursorIndexOfEnclosureLengthBytes);
            }
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final Integer _tmpSeasonNo;
            if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
              _tmpSeasonNo = null;
            } else {
              _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
            }
            final Integer _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
            }
            final String _tmpEpisodeType;
            if (_cursor.isNull(_cursorIndexOfEpisodeType)) {
              _tmpEpisodeType = null;
            } else {
              _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpChaptersUrl;
            if (_cursor.isNull(_cursorIndexOfChaptersUrl)) {
              _tmpChaptersUrl = null;
            } else {
              _tmpChaptersUrl = _cursor.getString(_cursorIndexOfChaptersUrl);
            }
            final String _tmpTranscriptUrl;
            if (_cursor.isNull(_cursorIndexOfTranscriptUrl)) {
              _tmpTranscriptUrl = null;
            } else {
              _tmpTranscriptUrl = _cursor.getString(_cursorIndexOfTranscriptUrl);
            }
            final String _tmpTranscriptType;
            if (_cursor.isNull(_cursorIndexOfTranscriptType)) {
              _tmpTranscriptType = null;
            } else {
              _tmpTranscriptType = _cursor.getString(_cursorIndexOfTranscriptType);
            }
            final Double _tmpPlaybackSpeed;
            if (_cursor.isNull(_cursorIndexOfPlaybackSpeed)) {
              _tmpPlaybackSpeed = null;
            } else {
              _tmpPlaybackSpeed = _cursor.getDouble(_cursorIndexOfPlaybackSpeed);
            }
            final long _tmpResumePositionMs;
            _tmpResumePositionMs = _cursor.getLong(_cursorIndexOfResumePositionMs);
            final boolean _tmpPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            final String _tmpLastPlayedAt;
            if (_cursor.isNull(_cursorIndexOfLastPlayedAt)) {
              _tmpLastPlayedAt = null;
            } else {
              _tmpLastPlayedAt = _cursor.getString(_cursorIndexOfLastPlayedAt);
            }
            final String _tmpFirstSeenAt;
            if (_cursor.isNull(_cursorIndexOfFirstSeenAt)) {
              _tmpFirstSeenAt = null;
            } else {
              _tmpFirstSeenAt = _cursor.getString(_cursorIndexOfFirstSeenAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMediaForm;
            if (_cursor.isNull(_cursorIndexOfMediaForm)) {
              _tmpMediaForm = null;
            } else {
              _tmpMediaForm = _cursor.getString(_cursorIndexOfMediaForm);
            }
            final String _tmpAlternatesJson;
            if (_cursor.isNull(_cursorIndexOfAlternatesJson)) {
              _tmpAlternatesJson = null;
            } else {
              _tmpAlternatesJson = _cursor.getString(_cursorIndexOfAlternatesJson);
            }
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final Integer _tmpVideoWidth;
            if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
              _tmpVideoWidth = null;
            } else {
              _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            }
            final Integer _tmpVideoHeight;
            if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
              _tmpVideoHeight = null;
            } else {
              _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            }
            // Same argument order as listEpisodes.
            _result = new PodcastEpisodeEntity(_tmpId,_tmpFeedId,_tmpMediaItemId,_tmpGuid,_tmpTitle,_tmpDescriptionText,_tmpLinksJson,_tmpLink,_tmpEnclosureUrl,_tmpEnclosureType,_tmpEnclosureLengthBytes,_tmpDurationMs,_tmpPublishedAt,_tmpSeasonNo,_tmpEpisodeNo,_tmpEpisodeType,_tmpImageUrl,_tmpArtworkPath,_tmpExplicit,_tmpChaptersUrl,_tmpTranscriptUrl,_tmpTranscriptType,_tmpPlaybackSpeed,_tmpResumePositionMs,_tmpPlayed,_tmpCompleted,_tmpPlayCount,_tmpLastPlayedAt,_tmpFirstSeenAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpMediaForm,_tmpAlternatesJson,_tmpPosterUrl,_tmpVideoWidth,_tmpVideoHeight);
          } else {
            // No episode with that id gives null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing run even if building the entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds an episode by its mediaItemId column and returns the first match or null.
   */
  @Override
  public Object getEpisodeByMediaItem(final String mediaItemId,
      final Continuation<? super PodcastEpisodeEntity> continuation) {
    // If several episodes share a mediaItemId, only the first row SQLite returns is used, and
    // which one that is is not fixed by an ORDER BY.
    final String _sql = "SELECT * FROM podcast_episode WHERE mediaItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mediaItemId binds NULL, so episodes stored without a mediaItemId can never be found
    // through this method.
    if (mediaItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(mediaItemId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastEpisodeEntity>() {
      @Override
      public PodcastEpisodeEntity call() throws Exception {
        // The query runs within the Callable passed to MathUtils.performCancellable.
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedId = StreamUtils.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfMediaItemId = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaItemId");
          final int _cursorIndexOfGuid = StreamUtils.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfLinksJson = StreamUtils.getColumnIndexOrThrow(_cursor, "linksJson");
          final int _cursorIndexOfLink = StreamUtils.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfEnclosureUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureUrl");
          final int _cursorIndexOfEnclosureType = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureType");
          final int _cursorIndexOfEnclosureLengthBytes = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureLengthBytes");
          final int _cursorIndexOfDurationMs = StreamUtils.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPublishedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfSeasonNo = StreamUtils.getColumnIndexOrThrow(_cursor, "seasonNo");
          final int _cursorIndexOfEpisodeNo = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfEpisodeType = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeType");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfChaptersUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "chaptersUrl");
          final int _cursorIndexOfTranscriptUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptUrl");
          final int _cursorIndexOfTranscriptType = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptType");
          final int _cursorIndexOfPlaybackSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfResumePositionMs = StreamUtils.getColumnIndexOrThrow(_cursor, "resumePositionMs");
          final int _cursorIndexOfPlayed = StreamUtils.getColumnIndexOrThrow(_cursor, "played");
          final int _cursorIndexOfCompleted = StreamUtils.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfPlayCount = StreamUtils.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfLastPlayedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastPlayedAt");
          final int _cursorIndexOfFirstSeenAt = StreamUtils.getColumnIndexOrThrow(_cursor, "firstSeenAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaForm");
          final int _cursorIndexOfAlternatesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "alternatesJson");
          final int _cursorIndexOfPosterUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfVideoWidth = StreamUtils.getColumnIndexOrThrow(_cursor, "videoWidth");
          final int _cursorIndexOfVideoHeight = StreamUtils.getColumnIndexOrThrow(_cursor, "videoHeight");
          final PodcastEpisodeEntity _result;
          // An empty result leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            final String _tmpMediaItemId;
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMediaItemId = null;
            } else {
              _tmpMediaItemId = _cursor.getString(_cursorIndexOfMediaItemId);
            }
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpLinksJson;
            if (_cursor.isNull(_cursorIndexOfLinksJson)) {
              _tmpLinksJson = null;
            } else {
              _tmpLinksJson = _cursor.getString(_cursorIndexOfLinksJson);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpEnclosureUrl;
            if (_cursor.isNull(_cursorIndexOfEnclosureUrl)) {
              _tmpEnclosureUrl = null;
            } else {
              _tmpEnclosureUrl = _cursor.getString(_cursorIndexOfEnclosureUrl);
            }
            final String _tmpEnclosureType;
            if (_cursor.isNull(_cursorIndexOfEnclosureType)) {
              _tmpEnclosureType = null;
            } else {
              _tmpEnclosureType = _cursor.getString(_cursorIndexOfEnclosureType);
            }
            final Long _tmpEnclosureLengthBytes;
            if (_cursor.isNull(_cursorIndexOfEnclosureLengthBytes)) {
              _tmpEnclosureLengthBytes = null;
            } else {
              _tmpEnclosureLengthBytes = _cursor.getLong(_cursorIndexOfEnclosureLengthBytes);
            }
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final Integer _tmpSeasonNo;
            if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
              _tmpSeasonNo = null;
            } else {
              _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
            }
            final Integer _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
            }
            final String _tmpEpisodeType;
            if (_cursor.isNull(_cursorIndexOfEpisodeType)) {
              _tmpEpisodeType = null;
            } else {
              _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpChaptersUrl;
            if (_cursor.isNull(_cursorIndexOfChaptersUrl)) {
              _tmpChaptersUrl = null;
            } else {
              _tmpChaptersUrl = _cursor.getString(_cursorIndexOfChaptersUrl);
            }
            final String _tmpTranscriptUrl;
            if (_cursor.isNull(_cursorIndexOfTranscriptUrl)) {
              _tmpTranscriptUrl = null;
            } else {
              _tmpTranscriptUrl = _cursor.getString(_cursorIndexOfTranscriptUrl);
            }
            final String _tmpTranscriptType;
            if (_cursor.isNull(_cursorIndexOfTranscriptType)) {
              _tmpTranscriptType = null;
            } else {
              _tmpTranscriptType = _cursor.getString(_cursorIndexOfTranscriptType);
            }
            final Double _tmpPlaybackSpeed;
            if (_cursor.isNull(_cursorIndexOfPlaybackSpeed)) {
              _tmpPlaybackSpeed = null;
            } else {
              _tmpPlaybackSpeed = _cursor.getDouble(_cursorIndexOfPlaybackSpeed);
            }
            final long _tmpResumePositionMs;
            _tmpResumePositionMs = _cursor.getLong(_cursorIndexOfResumePositionMs);
            final boolean _tmpPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            final String _tmpLastPlayedAt;
            if (_cursor.isNull(_cursorIndexOfLastPlayedAt)) {
              _tmpLastPlayedAt = null;
            } else {
              _tmpLastPlayedAt = _cursor.getString(_cursorIndexOfLastPlayedAt);
            }
            final String _tmpFirstSeenAt;
            if (_cursor.isNull(_cursorIndexOfFirstSeenAt)) {
              _tmpFirstSeenAt = null;
            } else {
              _tmpFirstSeenAt = _cursor.getString(_cursorIndexOfFirstSeenAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMediaForm;
            if (_cursor.isNull(_cursorIndexOfMediaForm)) {
              _tmpMediaForm = null;
            } else {
              _tmpMediaForm = _cursor.getString(_cursorIndexOfMediaForm);
            }
            final String _tmpAlternatesJson;
            if (_cursor.isNull(_cursorIndexOfAlternatesJson)) {
              _tmpAlternatesJson = null;
            } else {
              _tmpAlternatesJson = _cursor.getString(_cursorIndexOfAlternatesJson);
            }
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final Integer _tmpVideoWidth;
            if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
              _tmpVideoWidth = null;
            } else {
              _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            }
            final Integer _tmpVideoHeight;
            if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
              _tmpVideoHeight = null;
            } else {
              _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            }
            // Same constructor argument order as the other episode readers.
            _result = new PodcastEpisodeEntity(_tmpId,_tmpFeedId,_tmpMediaItemId,_tmpGuid,_tmpTitle,_tmpDescriptionText,_tmpLinksJson,_tmpLink,_tmpEnclosureUrl,_tmpEnclosureType,_tmpEnclosureLengthBytes,_tmpDurationMs,_tmpPublishedAt,_tmpSeasonNo,_tmpEpisodeNo,_tmpEpisodeType,_tmpImageUrl,_tmpArtworkPath,_tmpExplicit,_tmpChaptersUrl,_tmpTranscriptUrl,_tmpTranscriptType,_tmpPlaybackSpeed,_tmpResumePositionMs,_tmpPlayed,_tmpCompleted,_tmpPlayCount,_tmpLastPlayedAt,_tmpFirstSeenAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpMediaForm,_tmpAlternatesJson,_tmpPosterUrl,_tmpVideoWidth,_tmpVideoHeight);
          } else {
            // No episode with that mediaItemId gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds an episode by its guid within one feed, so equal guids in different feeds do not clash.
   */
  @Override
  public Object getEpisodeByGuid(final String feedId, final String guid,
      final Continuation<? super PodcastEpisodeEntity> continuation) {
    // Both feedId and guid must match; the same guid under another feed is not returned.
    final String _sql = "SELECT * FROM podcast_episode WHERE feedId = ? AND guid = ?";
    // Two arguments, in placeholder order feedId then guid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null feedId binds NULL, so the pair can never match.
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(feedId, _argIndex);
    }
    // Index 2 is the guid placeholder.
    _argIndex = 2;
    // A null guid also binds NULL, so episodes stored without a guid cannot be found here.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(guid, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastEpisodeEntity>() {
      @Override
      public PodcastEpisodeEntity call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFeedId = StreamUtils.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfMediaItemId = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaItemId");
          final int _cursorIndexOfGuid = StreamUtils.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = StreamUtils.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionText = StreamUtils.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfLinksJson = StreamUtils.getColumnIndexOrThrow(_cursor, "linksJson");
          final int _cursorIndexOfLink = StreamUtils.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfEnclosureUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureUrl");
          final int _cursorIndexOfEnclosureType = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureType");
          final int _cursorIndexOfEnclosureLengthBytes = StreamUtils.getColumnIndexOrThrow(_cursor, "enclosureLengthBytes");
          final int _cursorIndexOfDurationMs = StreamUtils.getColumnIndexOrThrow(_cursor, "durationMs");
          final int _cursorIndexOfPublishedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfSeasonNo = StreamUtils.getColumnIndexOrThrow(_cursor, "seasonNo");
          final int _cursorIndexOfEpisodeNo = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeNo");
          final int _cursorIndexOfEpisodeType = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeType");
          final int _cursorIndexOfImageUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfArtworkPath = StreamUtils.getColumnIndexOrThrow(_cursor, "artworkPath");
          final int _cursorIndexOfExplicit = StreamUtils.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfChaptersUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "chaptersUrl");
          final int _cursorIndexOfTranscriptUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptUrl");
          final int _cursorIndexOfTranscriptType = StreamUtils.getColumnIndexOrThrow(_cursor, "transcriptType");
          final int _cursorIndexOfPlaybackSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfResumePositionMs = StreamUtils.getColumnIndexOrThrow(_cursor, "resumePositionMs");
          final int _cursorIndexOfPlayed = StreamUtils.getColumnIndexOrThrow(_cursor, "played");
          final int _cursorIndexOfCompleted = StreamUtils.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfPlayCount = StreamUtils.getColumnIndexOrThrow(_cursor, "playCount");
          final int _cursorIndexOfLastPlayedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastPlayedAt");
          final int _cursorIndexOfFirstSeenAt = StreamUtils.getColumnIndexOrThrow(_cursor, "firstSeenAt");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfMediaForm = StreamUtils.getColumnIndexOrThrow(_cursor, "mediaForm");
          final int _cursorIndexOfAlternatesJson = StreamUtils.getColumnIndexOrThrow(_cursor, "alternatesJson");
          final int _cursorIndexOfPosterUrl = StreamUtils.getColumnIndexOrThrow(_cursor, "posterUrl");
          final int _cursorIndexOfVideoWidth = StreamUtils.getColumnIndexOrThrow(_cursor, "videoWidth");
          final int _cursorIndexOfVideoHeight = StreamUtils.getColumnIndexOrThrow(_cursor, "videoHeight");
          final PodcastEpisodeEntity _result;
          // Only the first matching row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
            }
            final String _tmpMediaItemId;
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMediaItemId = null;
            } else {
              _tmpMediaItemId = _cursor.getString(_cursorIndexOfMediaItemId);
            }
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            final String _tmpLinksJson;
            if (_cursor.isNull(_cursorIndexOfLinksJson)) {
              _tmpLinksJson = null;
            } else {
              _tmpLinksJson = _cursor.getString(_cursorIndexOfLinksJson);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpEnclosureUrl;
            if (_cursor.isNull(_cursorIndexOfEnclosureUrl)) {
              _tmpEnclosureUrl = null;
            } else {
              _tmpEnclosureUrl = _cursor.getString(_cursorIndexOfEnclosureUrl);
            }
            final String _tmpEnclosureType;
            if (_cursor.isNull(_cursorIndexOfEnclosureType)) {
              _tmpEnclosureType = null;
            } else {
              _tmpEnclosureType = _cursor.getString(_cursorIndexOfEnclosureType);
            }
            final Long _tmpEnclosureLengthBytes;
            if (_cursor.isNull(_cursorIndexOfEnclosureLengthBytes)) {
              _tmpEnclosureLengthBytes = null;
            } else {
              _tmpEnclosureLengthBytes = _cursor.getLong(_cursorIndexOfEnclosureLengthBytes);
            }
            final long _tmpDurationMs;
            _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final Integer _tmpSeasonNo;
            if (_cursor.isNull(_cursorIndexOfSeasonNo)) {
              _tmpSeasonNo = null;
            } else {
              _tmpSeasonNo = _cursor.getInt(_cursorIndexOfSeasonNo);
            }
            final Integer _tmpEpisodeNo;
            if (_cursor.isNull(_cursorIndexOfEpisodeNo)) {
              _tmpEpisodeNo = null;
            } else {
              _tmpEpisodeNo = _cursor.getInt(_cursorIndexOfEpisodeNo);
            }
            final String _tmpEpisodeType;
            if (_cursor.isNull(_cursorIndexOfEpisodeType)) {
              _tmpEpisodeType = null;
            } else {
              _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpArtworkPath;
            if (_cursor.isNull(_cursorIndexOfArtworkPath)) {
              _tmpArtworkPath = null;
            } else {
              _tmpArtworkPath = _cursor.getString(_cursorIndexOfArtworkPath);
            }
            final boolean _tmpExplicit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp != 0;
            final String _tmpChaptersUrl;
            if (_cursor.isNull(_cursorIndexOfChaptersUrl)) {
              _tmpChaptersUrl = null;
            } else {
              _tmpChaptersUrl = _cursor.getString(_cursorIndexOfChaptersUrl);
            }
            final String _tmpTranscriptUrl;
            if (_cursor.isNull(_cursorIndexOfTranscriptUrl)) {
              _tmpTranscriptUrl = null;
            } else {
              _tmpTranscriptUrl = _cursor.getString(_cursorIndexOfTranscriptUrl);
            }
            final String _tmpTranscriptType;
            if (_cursor.isNull(_cursorIndexOfTranscriptType)) {
              _tmpTranscriptType = null;
            } else {
              _tmpTranscriptType = _cursor.getString(_cursorIndexOfTranscriptType);
            }
            final Double _tmpPlaybackSpeed;
            if (_cursor.isNull(_cursorIndexOfPlaybackSpeed)) {
              _tmpPlaybackSpeed = null;
            } else {
              _tmpPlaybackSpeed = _cursor.getDouble(_cursorIndexOfPlaybackSpeed);
            }
            final long _tmpResumePositionMs;
            _tmpResumePositionMs = _cursor.getLong(_cursorIndexOfResumePositionMs);
            final boolean _tmpPlayed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayed);
            _tmpPlayed = _tmp_1 != 0;
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            final String _tmpLastPlayedAt;
            if (_cursor.isNull(_cursorIndexOfLastPlayedAt)) {
              _tmpLastPlayedAt = null;
            } else {
              _tmpLastPlayedAt = _cursor.getString(_cursorIndexOfLastPlayedAt);
            }
            final String _tmpFirstSeenAt;
            if (_cursor.isNull(_cursorIndexOfFirstSeenAt)) {
              _tmpFirstSeenAt = null;
            } else {
              _tmpFirstSeenAt = _cursor.getString(_cursorIndexOfFirstSeenAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpMediaForm;
            if (_cursor.isNull(_cursorIndexOfMediaForm)) {
              _tmpMediaForm = null;
            } else {
              _tmpMediaForm = _cursor.getString(_cursorIndexOfMediaForm);
            }
            final String _tmpAlternatesJson;
            if (_cursor.isNull(_cursorIndexOfAlternatesJson)) {
              _tmpAlternatesJson = null;
            } else {
              _tmpAlternatesJson = _cursor.getString(_cursorIndexOfAlternatesJson);
            }
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
              _tmpPosterUrl = null;
            } else {
              _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            final Integer _tmpVideoWidth;
            if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
              _tmpVideoWidth = null;
            } else {
              _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            }
            final Integer _tmpVideoHeight;
            if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
              _tmpVideoHeight = null;
            } else {
              _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            }
            // Same mapping as getEpisode.
            _result = new PodcastEpisodeEntity(_tmpId,_tmpFeedId,_tmpMediaItemId,_tmpGuid,_tmpTitle,_tmpDescriptionText,_tmpLinksJson,_tmpLink,_tmpEnclosureUrl,_tmpEnclosureType,_tmpEnclosureLengthBytes,_tmpDurationMs,_tmpPublishedAt,_tmpSeasonNo,_tmpEpisodeNo,_tmpEpisodeType,_tmpImageUrl,_tmpArtworkPath,_tmpExplicit,_tmpChaptersUrl,_tmpTranscriptUrl,_tmpTranscriptType,_tmpPlaybackSpeed,_tmpResumePositionMs,_tmpPlayed,_tmpCompleted,_tmpPlayCount,_tmpLastPlayedAt,_tmpFirstSeenAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpMediaForm,_tmpAlternatesJson,_tmpPosterUrl,_tmpVideoWidth,_tmpVideoHeight);
          } else {
            // No match for the pair gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every queue entry sorted by position, lowest first.
   */
  @Override
  public Object listQueue(
      final Continuation<? super List<PodcastQueueEntryEntity>> continuation) {
    // Entries with equal positions have no further sort key, so their relative order is not fixed:
    // with positions 0, 0 and 1 the two 0 entries may come back in either order.
    final String _sql = "SELECT * FROM podcast_queue_entry ORDER BY position ASC";
    // No placeholders, so zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<List<PodcastQueueEntryEntity>>() {
      @Override
      public List<PodcastQueueEntryEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfEntryId = StreamUtils.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfEpisodeId = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfPosition = StreamUtils.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfAddedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "addedAt");
          // The list is sized to the row count, and an empty queue gives an empty list.
          final List<PodcastQueueEntryEntity> _result = new ArrayList<PodcastQueueEntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PodcastQueueEntryEntity _item;
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            // position is read with getInt although the adapter binds it with bindLong; both carry
            // the int field's value.
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpAddedAt;
            if (_cursor.isNull(_cursorIndexOfAddedAt)) {
              _tmpAddedAt = null;
            } else {
              _tmpAddedAt = _cursor.getString(_cursorIndexOfAddedAt);
            }
            // Arguments in column order: entryId, episodeId, position, addedAt.
            _item = new PodcastQueueEntryEntity(_tmpEntryId,_tmpEpisodeId,_tmpPosition,_tmpAddedAt);
            _result.add(_item);
          }
          // The list order is the SQL order, so callers can use list order as queue order.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the single stored playback state, or null before any state with id 1 has been saved.
   */
  @Override
  public Object getPlaybackState(
      final Continuation<? super PodcastPlaybackStateEntity> continuation) {
    // The id is fixed in the SQL, so no argument is bound and only the row with id 1 can be
    // returned.
    final String _sql = "SELECT * FROM podcast_playback_state WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<PodcastPlaybackStateEntity>() {
      @Override
      public PodcastPlaybackStateEntity call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfId = StreamUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrentEntryId = StreamUtils.getColumnIndexOrThrow(_cursor, "currentEntryId");
          final int _cursorIndexOfPositionMs = StreamUtils.getColumnIndexOrThrow(_cursor, "positionMs");
          final int _cursorIndexOfSpeed = StreamUtils.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfUpdatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PodcastPlaybackStateEntity _result;
          // An empty result means no state row with id 1 exists yet.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read as a primitive int, which here is 1.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCurrentEntryId;
            if (_cursor.isNull(_cursorIndexOfCurrentEntryId)) {
              _tmpCurrentEntryId = null;
            } else {
              _tmpCurrentEntryId = _cursor.getString(_cursorIndexOfCurrentEntryId);
            }
            final long _tmpPositionMs;
            // positionMs and speed are primitives read without an isNull test.
            _tmpPositionMs = _cursor.getLong(_cursorIndexOfPositionMs);
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Arguments in column order: id, currentEntryId, positionMs, speed, updatedAt.
            _result = new PodcastPlaybackStateEntity(_tmpId,_tmpCurrentEntryId,_tmpPositionMs,_tmpSpeed,_tmpUpdatedAt);
          } else {
            // Null tells the caller that nothing has been saved yet.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists the subscribed feeds, ordered by title as listFeeds orders them.
   */
  @Override
  public Object getPodcasts(final Continuation<? super List<PodcastFeedEntity>> continuation) {
    // subscribed = 1 matches only a stored 1. The feed adapter writes 1 for true, so subscribed
    // feeds written through it match; a stored 2 would read as true elsewhere yet be left out
    // here.
    final String _sql = "SELECT * FROM podcast_feed WHERE subscribed = 1 ORDER BY title COLLATE NOCASE";
    // No placeholders, so zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<List<PodcastFeedEntity>>() {
      @Override
      public List<PodcastFeedEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // The list is sized to the row count, so no subscribed feeds gives an empty list.
          final List<PodcastFeedEntity> _result = new ArrayList<PodcastFeedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row goes through the converter at the end of the class, which resolves column
            // indexes again for every row instead of once before the loop.
            _result.add(__entityCursorConverter_netEvveniaStatocystDbPodcastFeedEntity(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if a row fails to convert.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts the stored episodes of each feed, keyed by feedId. A feed with no episodes has no key.
   */
  @Override
  public Object getEpisodeCounts(final Continuation<? super Map<String, Integer>> continuation) {
    // COUNT(*) per feedId in one pass. The count column is aliased episodeCount, so the reader
    // below finds it by that name.
    final String _sql = "SELECT feedId, COUNT(*) AS episodeCount FROM podcast_episode GROUP BY feedId";
    // No placeholders, so zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.performCancellable(__db, _cancellationSignal, new Callable<Map<String, Integer>>() {
      @Override
      public Map<String, Integer> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // Both indexes are resolved by name, matching the alias in the SQL.
          final int _cursorIndexOfFeedId = StreamUtils.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfEpisodeCount = StreamUtils.getColumnIndexOrThrow(_cursor, "episodeCount");
          // A LinkedHashMap keeps the rows in cursor order, and GROUP BY yields one row per
          // feedId, so no put overwrites an earlier key.
          final Map<String, Integer> _result = new LinkedHashMap<String, Integer>();
          while (_cursor.moveToNext()) {
            // For example, rows ("a", 3) and ("b", 1) give the map {a=3, b=1}.
            _result.put(_cursor.getString(_cursorIndexOfFeedId), _cursor.getInt(_cursorIndexOfEpisodeCount));
          }
          // No episodes at all gives an empty map.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /** Reads the cursor's current row as a feed, in the column order of podcast_feed. */
  private PodcastFeedEntity __entityCursorConverter_netEvveniaStatocystDbPodcastFeedEntity(final Cursor cursor) {
    // Builds one PodcastFeedEntity from the cursor's current row; the caller positions the cursor
    // first, as getPodcasts does with moveToNext. Some text columns go through __string, which
    // tests for NULL, while others are read with cursor.getString directly. podcastIndexId is
    // tested with isNull before getLong, so NULL stays null. Booleans use the nonzero-is-true
    // rule.
    return new PodcastFeedEntity(
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "feedUrl")),
        __string(cursor, "resolvedUrl"),
        __string(cursor, "siteUrl"),
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "title")),
        __string(cursor, "author"),
        __string(cursor, "descriptionText"),
        __string(cursor, "imageUrl"),
        __string(cursor, "artworkPath"),
        __string(cursor, "language"),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "explicit")) != 0,
        __string(cursor, "categoriesJson"),
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "feedType")),
        cursor.isNull(StreamUtils.getColumnIndexOrThrow(cursor, "podcastIndexId")) ? null : cursor.getLong(StreamUtils.getColumnIndexOrThrow(cursor, "podcastIndexId")),
        __string(cursor, "etag"),
        __string(cursor, "lastModified"),
        __string(cursor, "lastFetchedAt"),
        __string(cursor, "lastSuccessAt"),
        __string(cursor, "nextFetchAt"),
        __string(cursor, "fetchError"),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "failureCount")),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "refreshIntervalMinutes")),
        cursor.getDouble(StreamUtils.getColumnIndexOrThrow(cursor, "defaultSpeed")),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "skipIntroSeconds")),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "skipOutroSeconds")),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "autoQueue")) != 0,
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "episodeSort")),
        cursor.getInt(StreamUtils.getColumnIndexOrThrow(cursor, "subscribed")) != 0,
        __string(cursor, "lastViewedAt"),
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "createdAt")),
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "updatedAt")),
        cursor.getString(StreamUtils.getColumnIndexOrThrow(cursor, "defaultMediaForm")));
  }

  /** The named TEXT column of the current row, or null when it holds NULL. */
  private static String __string(final Cursor cursor, final String column) {
    // The index is resolved by name on each call, so column order in the result does not matter.
    final int _index = StreamUtils.getColumnIndexOrThrow(cursor, column);
    // isNull is tested first so that a stored NULL becomes a null field.
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  /**
   * Lists the type converters this DAO needs. It returns an empty list because every column maps
   * directly to a String, number or boolean here.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList() returns an immutable list, so callers cannot add converters to it.
    return Collections.emptyList();
  }
}
