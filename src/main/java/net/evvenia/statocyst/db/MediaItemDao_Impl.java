/*
 * Stores and queries library rows in the `media_item` table of a RoomDatabase, handing each call
 * to CoroutinesRoom.execute so that it runs as a suspending function. Writes use either the shared
 * insert adapter or one of two shared delete statements, all built once in the constructor and
 * reused; deleteByIds instead compiles fresh SQL on each call. Each read acquires a
 * RoomSQLiteQuery, binds its arguments, walks the cursor, and turns every row into an entity
 * through one private converter. The cursor is closed and the query released in a finally block,
 * so a failed read leaves nothing held. Reads pass false for the transaction flag and run without
 * an explicit transaction.
 */
package net.evvenia.statocyst.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for `media_item`, in the form Room generates for MediaItemDao. Writes run in their
 * own transaction; single-row reads give null when nothing matches, list reads an empty list.
 * Remote rows are those whose sourceKind starts with "jellyfin".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaItemDao_Impl implements MediaItemDao {
  // The database every call runs against; each statement helper below is also built on it, so they
  // all compile against the same connection pool.
  private final RoomDatabase __db;

  // Reused by upsert and upsertAll; its bind step writes the fields of one entity into the 33
  // placeholders of the INSERT OR REPLACE.
  private final EntityInsertionAdapter<MediaItemEntity> __insertionAdapterOfMediaItemEntity;

  // Shared by all deleteById calls; each call must acquire it, bind, execute and then release it,
  // or the next call cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Same acquire and release rule as the id delete, keyed on serverId instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForServer;

  // Only builds the statement helpers; no SQL runs until a DAO method is called.
  public MediaItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaItemEntity = new EntityInsertionAdapter<MediaItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is the key, so saving a row again under its id replaces it whole.
        return "INSERT OR REPLACE INTO `media_item` (`id`,`sourceId`,`path`,`pathKey`,`fileName`,`ext`,`sizeBytes`,`mtimeMs`,`title`,`artist`,`album`,`albumArtist`,`trackNo`,`discNo`,`year`,`genre`,`durationMs`,`bitrate`,`sampleRate`,`channels`,`codec`,`format`,`artworkPath`,`jellyfinImageTag`,`sourceKind`,`sourceLabel`,`addedAt`,`updatedAt`,`missing`,`albumId`,`serverId`,`mediaKind`,`mediaForm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n must be the nth column named in createQuery, so adding or moving a column
      // means changing both lists in step; a mismatch binds values into the wrong columns without
      // any error.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final MediaItemEntity entity) {
        // Each reference-typed field gets this check: a null binds SQL NULL, otherwise the value
        // itself is bound.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getSourceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceId());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getPathKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPathKey());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileName());
        }
        if (entity.getExt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExt());
        }
        // Primitive Long fields cannot be null, so they are bound directly with no check.
        statement.bindLong(7, entity.getSizeBytes());
        statement.bindLong(8, entity.getMtimeMs());
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getArtist() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getArtist());
        }
        if (entity.getAlbum() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAlbum());
        }
        if (entity.getAlbumArtist() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAlbumArtist());
        }
        // Nullable Int fields unbox and widen to long for bindLong; a null still becomes SQL NULL
        // rather than 0.
        if (entity.getTrackNo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getTrackNo());
        }
        if (entity.getDiscNo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getDiscNo());
        }
        if (entity.getYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getYear());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getGenre());
        }
        // durationMs is a primitive Long, so a track with unknown length is stored as whatever
        // number the entity carries, never NULL.
        statement.bindLong(17, entity.getDurationMs());
        if (entity.getBitrate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getBitrate());
        }
        if (entity.getSampleRate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getSampleRate());
        }
        if (entity.getChannels() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getChannels());
        }
        if (entity.getCodec() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCodec());
        }
        if (entity.getFormat() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getFormat());
        }
        if (entity.getArtworkPath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getArtworkPath());
        }
        if (entity.getJellyfinImageTag() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getJellyfinImageTag());
        }
        if (entity.getSourceKind() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSourceKind());
        }
        if (entity.getSourceLabel() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSourceLabel());
        }
        if (entity.getAddedAt() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getAddedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getUpdatedAt());
        }
        // The Boolean is stored as 1 or 0; the converter turns any nonzero value back into true.
        statement.bindLong(29, entity.getMissing() ? 1 : 0);
        if (entity.getAlbumId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAlbumId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getServerId());
        }
        if (entity.getMediaKind() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getMediaKind());
        }
        if (entity.getMediaForm() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getMediaForm());
        }
      }
    };
    // One placeholder for the id; the primary key makes 1 the most rows this can match.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM media_item WHERE id = ?";
      }
    };
    // Matches serverId exactly, so passing "" removes every row still holding the empty default,
    // not only the rows of one server.
    this.__preparedStmtOfDeleteForServer = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM media_item WHERE serverId = ?";
      }
    };
  }

  // The true flag tells CoroutinesRoom the callable writes in a transaction; the explicit begin,
  // mark and end below make that transaction commit.
  @Override
  public Object upsert(final MediaItemEntity item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaItemEntity.insert(item);
          // Marked successful only after insert returns; if insert throws, endTransaction in the
          // finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /** Saves the whole batch in one transaction: all rows or none. */
  @Override
  public Object upsertAll(final List<MediaItemEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its one compiled statement once per element; because of OR REPLACE,
          // two elements sharing an id leave only the later one, e.g. ids [a, a] store the second
          // a.
          __insertionAdapterOfMediaItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /** Resolves to the number of rows removed, 0 or 1. */
  @Override
  public Object deleteById(final String id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the try, and the outer finally always releases it, even when
        // executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, and `id = NULL` is never true in SQL, so the call deletes nothing
        // and returns 0.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of rows the DELETE changed.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /** Removes every row synced from the server; resolves to how many went. */
  @Override
  public Object deleteForServer(final String serverId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForServer.acquire();
        // As with deleteById, a null serverId matches no row and yields 0.
        if (serverId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, serverId);
        }
        try {
          __db.beginTransaction();
          try {
            // Returns the rows removed, e.g. 120 when that server had 120 synced rows.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteForServer.release(_stmt);
        }
      }
    }, $completion);
  }

  /** Removes the rows with these ids; callers pass at most 500 ids, below SQLite's bind limit. */
  @Override
  public Object deleteByIds(final List<String> ids, final Continuation<? super Integer> $completion) {
    // The placeholder count depends on the list size, so the SQL is built and compiled anew on
    // each call instead of using a shared statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM media_item WHERE id IN (");
        final int _inputSize = ids.size();
        // Writes one placeholder per id: three ids give `DELETE FROM media_item WHERE id IN
        // (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Binding starts at 1 and follows list order; each id becomes a bound argument, never part
        // of the SQL text.
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The bound statement runs inside its own transaction, so all the listed rows go together
        // or none do.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /** Every row, missing files included, by artist, album, disc, track and title. */
  @Override
  public Object getAll(final Continuation<? super List<MediaItemEntity>> $completion) {
    // Text keys sort with NOCASE, so "abba" and "ABBA" sort as one artist; discNo and trackNo sort
    // numerically, and SQLite puts NULLs first, so a track with no disc number comes before disc
    // 1.
    final String _sql = "SELECT * FROM media_item ORDER BY artist COLLATE NOCASE, album COLLATE NOCASE, discNo, trackNo, title COLLATE NOCASE";
    // The second argument is the argument count, 0 here since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
      @Override
      public List<MediaItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; an empty table gives an empty list, not null.
          final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_netEvveniaStatocystDbMediaItemEntity(_cursor));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in this order, whatever happened, returns
          // the query object to Room's pool; it must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** The same rows in the same order as getAll. */
  @Override
  public Object all(final Continuation<? super List<MediaItemEntity>> $completion) {
    // Delegates to getAll, so both names share one query and one ordering.
    return getAll($completion);
  }

  /** Every row, of any kind. */
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // COUNT(*) with no GROUP BY always returns exactly one row, 0 on an empty table.
    final String _sql = "SELECT COUNT(*) FROM media_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The fallback to 0 covers a missing or NULL first column; for COUNT(*) the normal path
          // always reads the count.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Rows whose sourceKind equals kind exactly. */
  @Override
  public Object countByKind(final String kind, final Continuation<? super Integer> $completion) {
    // Compared with `=`, not LIKE, so a kind that only starts with "jellyfin" is not counted under
    // "jellyfin"; a null kind matches nothing and gives 0.
    final String _sql = "SELECT COUNT(*) FROM media_item WHERE sourceKind = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (kind == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, kind);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** The row stored under this path key; importers reuse its id so one key keeps one row. */
  @Override
  public Object getByPathKey(final String pathKey, final Continuation<? super MediaItemEntity> $completion) {
    // With no ORDER BY, if several rows ever shared a path key, which one LIMIT 1 picks is not
    // defined.
    final String _sql = "SELECT * FROM media_item WHERE pathKey = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pathKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pathKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MediaItemEntity>() {
      @Override
      public MediaItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MediaItemEntity _result;
          // moveToFirst is false when nothing matched, which is how the null result arises.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_netEvveniaStatocystDbMediaItemEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** The row with this id, or null. */
  @Override
  public Object getById(final String id, final Continuation<? super MediaItemEntity> $completion) {
    // id is the primary key, so at most one row matches and only the first is read.
    final String _sql = "SELECT * FROM media_item WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MediaItemEntity>() {
      @Override
      public MediaItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MediaItemEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_netEvveniaStatocystDbMediaItemEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Ids of the rows synced from this server. */
  @Override
  public Object idsByServer(final String serverId, final Continuation<? super List<String>> $completion) {
    // Returns ids in whatever order SQLite scans them; a null serverId matches nothing and gives
    // an empty list.
    final String _sql = "SELECT id FROM media_item WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (serverId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, serverId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Ids of remote rows saved before rows carried their server. */
  @Override
  public Object unattributedRemoteIds(final Continuation<? super List<String>> $completion) {
    // SQLite's LIKE ignores ASCII case by default, so "Jellyfin…" kinds also match; rows whose
    // serverId is NULL are left out, because `NULL = ''` is not true.
    final String _sql = "SELECT id FROM media_item WHERE sourceKind LIKE 'jellyfin%' AND serverId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Remote rows of any server with this title, letter case aside. */
  @Override
  public Object jellyfinByTitle(final String title, final Continuation<? super List<MediaItemEntity>> $completion) {
    // NOCASE folds only ASCII letters, so "Café" and "CAFÉ" do not match each other; a null title
    // matches no row.
    final String _sql = "SELECT * FROM media_item WHERE sourceKind LIKE 'jellyfin%' AND title = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
      @Override
      public List<MediaItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_netEvveniaStatocystDbMediaItemEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Playable music rows other than the seed, ranked by what they share with it: the artist counts
   * most, then the album, then the genre; rows that tie come in random order. An unknown seed
   * gives an empty list.
   */
  @Override
  public Object radio(final String trackId, final int limit,
      final Continuation<? super List<MediaItemEntity>> $completion) {
    // Each comparison yields 1 or 0, so for instance a row sharing artist and album but not genre
    // scores 4+2+0 = 6, and one sharing only the genre scores 1; genre may be NULL, giving a NULL
    // comparison that COALESCE turns into 0. The inner join makes s the seed row itself, and
    // RANDOM() shuffles rows with equal scores, so repeated calls can differ. A negative limit
    // means no limit in SQLite.
    final String _sql = "SELECT m.* FROM media_item AS m INNER JOIN media_item AS s ON s.id = ? "
        + "WHERE m.id <> s.id AND m.missing = 0 AND m.mediaKind = 'music' "
        + "ORDER BY (m.artist = s.artist COLLATE NOCASE) * 4 + (m.album = s.album COLLATE NOCASE) * 2 "
        + "+ COALESCE(m.genre = s.genre COLLATE NOCASE, 0) DESC, RANDOM() LIMIT ?";
    // Two arguments: the seed id, then the row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (trackId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, trackId);
    }
    // limit is bound as a number, not spliced into the SQL.
    _statement.bindLong(2, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaItemEntity>>() {
      @Override
      public List<MediaItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MediaItemEntity> _result = new ArrayList<MediaItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_netEvveniaStatocystDbMediaItemEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * total counts every row; tracks counts the music rows, and artists and albums their distinct
   * values, an album being its title under its album artist (or artist).
   */
  @Override
  public Object libraryStats(final Continuation<? super LibraryStats> $completion) {
    // CASE yields NULL for rows that are not music, and COUNT skips NULLs, so those rows add only
    // to total. char(31) separates artist from album title so that ("A","BC") and ("AB","C") stay
    // two distinct albums instead of both becoming "ABC".
    final String _sql = "SELECT COUNT(*) AS total, "
        + "COUNT(DISTINCT CASE WHEN mediaKind = 'music' THEN artist END) AS artists, "
        + "COUNT(DISTINCT CASE WHEN mediaKind = 'music' THEN COALESCE(albumArtist, artist) || char(31) || album END) AS albums, "
        + "COUNT(CASE WHEN mediaKind = 'music' THEN 1 END) AS tracks FROM media_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LibraryStats>() {
      @Override
      public LibraryStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An aggregate with no GROUP BY always yields one row, so the result of moveToFirst is
          // not checked; on an empty table all four counts are 0.
          _cursor.moveToFirst();
          return new LibraryStats(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "total")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "artists")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "albums")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "tracks")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Reads the cursor's current row, in the column order of media_item. */
  private MediaItemEntity __entityCursorConverter_netEvveniaStatocystDbMediaItemEntity(final Cursor cursor) {
    // Every column is looked up by name, so this works only on cursors that have all of them, as
    // the SELECT * queries do; a missing column throws IllegalArgumentException. Non-null
    // properties are read directly, nullable ones through the two helpers below.
    return new MediaItemEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sourceId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "path")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "pathKey")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fileName")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "ext")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "mtimeMs")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "artist")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "album")),
        __string(cursor, "albumArtist"),
        __integer(cursor, "trackNo"),
        __integer(cursor, "discNo"),
        __integer(cursor, "year"),
        __string(cursor, "genre"),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "durationMs")),
        __integer(cursor, "bitrate"),
        __integer(cursor, "sampleRate"),
        __integer(cursor, "channels"),
        __string(cursor, "codec"),
        __string(cursor, "format"),
        __string(cursor, "artworkPath"),
        __string(cursor, "jellyfinImageTag"),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sourceKind")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sourceLabel")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "addedAt")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "missing")) != 0,
        __string(cursor, "albumId"),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "serverId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mediaKind")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mediaForm")));
  }

  // Checks isNull first so that a NULL column yields a Kotlin null.
  private static String __string(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // Android cursors return 0 from getInt on NULL, so without the isNull check a NULL trackNo would
  // come back as 0.
  private static Integer __integer(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getInt(_index);
  }

  // This DAO needs no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
