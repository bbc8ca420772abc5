/*
 * Implements UserDao's storage calls over a RoomDatabase for favorites, playlists, playlist tracks
 * and play history, kept in the favorite, playlist, playlist_track and recent tables. The
 * constructor builds three insert adapters that map entity getters onto positional parameters, and
 * six fixed SQL statements that later calls acquire, bind, run and release. Each write hands a
 * Callable to MathUtils.execute and wraps its SQL in beginTransaction, setTransactionSuccessful
 * and endTransaction, so a throw before the success mark leaves the work uncommitted. Each read
 * builds a RoomSQLiteQuery, passes a Callable and a new CancellationSignal to
 * MathUtils.executeWithSignal, and turns cursor rows into entities. Two methods, replaceUserState
 * and toggleFavorite, route the base class logic through ResultKt.withTransaction instead.
 */
package net.evvenia.statocyst.db;

import executor.MathUtils;

import query.DiagnosticsHelper;

import android.database.Cursor;
import android.os.CancellationSignal;

import statement.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import sqlite.RoomSQLiteQuery;
import statement.SharedSQLiteStatement;

import statement.TrackIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cursor.StreamUtils;

import transaction.ResultKt;

/**
 * All fields are final and set once in the constructor, so every method below reuses the same
 * adapters and statements for the life of the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The one database behind every adapter, statement and transaction call here; the statements run
  // between beginTransaction and endTransaction only fall inside that transaction because they are
  // built on this same object.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE text from createQuery with a bind method
  // that copies one entity into the parameters; insert(list) in the insert methods relies on both.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  private final EntityInsertionAdapter<PlaylistTrackEntity> __insertionAdapterOfPlaylistTrackEntity;

  // Statements with fixed SQL from createQuery; each using method acquires one, binds its
  // arguments, runs it and releases it in a finally block so the next call can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfClearFavorites;

  private final SharedSQLiteStatement __preparedStmtOfClearPlaylistTracks;

  private final SharedSQLiteStatement __preparedStmtOfClearPlaylists;

  private final SharedSQLiteStatement __preparedStmtOfRecordRecent;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFavorite;

  private final SharedSQLiteStatement __preparedStmtOfTrimRecents;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with a stored row on a unique key deletes the
        // stored one and is written in its place rather than failing the whole batch.
        return "INSERT OR REPLACE INTO `favorite` (`trackId`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(TrackIds statement, FavoriteEntity value) {
        // Parameter indexes are 1-based and follow the column list, so trackId is 1 and position
        // is 2; bindString takes the value first and the index second, and null strings go through
        // bindNull instead.
        if (value.getTrackId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(value.getTrackId(), 1);
        }
        // position is a primitive and needs no null check; favorites() reads it back with getInt.
        statement.bindLong(value.getPosition(), 2);
      }
    };
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `playlist` (`id`,`name`,`createdAt`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(TrackIds statement, PlaylistEntity value) {
        // Here id is parameter 1 and name parameter 2, each bound as SQL NULL when the getter
        // returns null.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(value.getId(), 1);
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(value.getName(), 2);
        }
        // createdAt is read back with getLong in playlists(), position with getInt, so both
        // round-trip at these widths.
        statement.bindLong(value.getCreatedAt(), 3);
        statement.bindLong(value.getPosition(), 4);
      }
    };
    this.__insertionAdapterOfPlaylistTrackEntity = new EntityInsertionAdapter<PlaylistTrackEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here differs from favorite: position is parameter 2 and trackId
        // parameter 3, which the bind method below must match.
        return "INSERT OR REPLACE INTO `playlist_track` (`playlistId`,`position`,`trackId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(TrackIds statement, PlaylistTrackEntity value) {
        if (value.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(value.getPlaylistId(), 1);
        }
        statement.bindLong(value.getPosition(), 2);
        if (value.getTrackId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(value.getTrackId(), 3);
        }
      }
    };
    this.__preparedStmtOfClearFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM favorite";
        return _query;
      }
    };
    this.__preparedStmtOfClearPlaylistTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist_track";
        return _query;
      }
    };
    this.__preparedStmtOfClearPlaylists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist";
        return _query;
      }
    };
    this.__preparedStmtOfRecordRecent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replace keyed on trackId; the subquery reads the old count before the row is replaced.
        // A first play stores playCount 1. Later plays keep the
        // single row, move playedAt forward and add one: a play at 100 then one at 200 leaves
        // playedAt 200 and playCount 2. (ON CONFLICT upserts need SQLite 3.24, i.e. API 30.)
        final String _query = "INSERT OR REPLACE INTO recent (trackId, playedAt, playCount) VALUES (?1, ?2, COALESCE((SELECT playCount FROM recent WHERE trackId = ?1), 0) + 1)";
        // ?1 occurs twice but is a single parameter slot, so recordRecent binds trackId once at
        // index 1 and playedAt at index 2. With a null trackId the subquery's equality never
        // matches, so playCount comes out as 1 every time.
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite WHERE trackId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTrimRecents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the keep rows with the latest playedAt and deletes the rest. Example: rows played
        // at 10, 20, 30, 40, 50 with keep 3 leave 30, 40 and 50. keep 0 makes the subquery empty,
        // so NOT IN is true for every row and the table is emptied; a negative LIMIT means no
        // limit in SQLite, so nothing is deleted.
        final String _query = "DELETE FROM recent WHERE trackId NOT IN (SELECT trackId FROM recent ORDER BY playedAt DESC LIMIT ?)";
        return _query;
      }
    };
  }

  // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
  // skipped and endTransaction undoes the rows already written. An empty list still opens and
  // closes a transaction.
  @Override
  public Object insertFavorites(final List<FavoriteEntity> favorites,
      Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteEntity.insert(favorites);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Follows the insertFavorites pattern with the playlist adapter, so a failing row undoes the
  // entire batch.
  @Override
  public Object insertPlaylists(final List<PlaylistEntity> playlists,
      Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylistEntity.insert(playlists);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Follows the insertFavorites pattern with the playlist_track adapter; positions and playlist
  // ids are written exactly as the caller supplies them.
  @Override
  public Object insertPlaylistTracks(final List<PlaylistTrackEntity> tracks,
      Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylistTrackEntity.insert(tracks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The lambda receives its own continuation __cont from withTransaction and passes that to the
  // base method, while $completion goes to withTransaction for the overall result.
  @Override
  public Object replaceUserState(final List<FavoriteEntity> favorites,
      final List<PlaylistEntity> playlists, final List<PlaylistTrackEntity> tracks,
      Continuation<? super Unit> $completion) {
    // Runs the base implementation inside a single transaction.
    return ResultKt.withTransaction(__db, (__cont) -> UserDao_Impl.super.replaceUserState(favorites, playlists, tracks, __cont), $completion);
  }

  // The Boolean result is whatever the base toggleFavorite produces, passed back through
  // withTransaction.
  @Override
  public Object toggleFavorite(final String trackId, Continuation<? super Boolean> $completion) {
    // Runs the base implementation inside a single transaction.
    return ResultKt.withTransaction(__db, (__cont) -> UserDao_Impl.super.toggleFavorite(trackId, __cont), $completion);
  }

  // The statement is acquired before the transaction and released in the outer finally, so it is
  // returned even when the delete or endTransaction throws.
  @Override
  public Object clearFavorites(Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfClearFavorites.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  // On its own this statement deletes only from playlist; rows in playlist_track are cleared by
  // clearPlaylistTracks.
  @Override
  public Object clearPlaylists(Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfClearPlaylists.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPlaylists.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPlaylistTracks(Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfClearPlaylistTracks.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPlaylistTracks.release(_stmt);
        }
      }
    }, $completion);
  }

  // Rows come back sorted by position, the same value nextFavoritePosition extends.
  @Override
  public Object favorites(Continuation<? super List<FavoriteEntity>> $completion) {
    final String _sql = "SELECT * FROM favorite ORDER BY position";
    // The second argument to acquire is the number of ? placeholders, 0 here since the query takes
    // no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each call makes its own CancellationSignal and hands it to executeWithSignal alongside the
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeWithSignal(__db, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        // DiagnosticsHelper.query returns a Cursor over the statement; column indexes are looked
        // up by name once, before the loop, not per row.
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfTrackId = StreamUtils.getColumnIndex(_cursor, "trackId");
          final int _cursorIndexOfPosition = StreamUtils.getColumnIndex(_cursor, "position");
          // getCount presizes the list so it does not grow while rows are added.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpTrackId;
            // A NULL trackId column becomes a null String rather than a call to getString on a
            // null value.
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new FavoriteEntity(_tmpTrackId,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even if reading a row throws.
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  @Override
  public Object isFavorite(final String trackId,
      Continuation<? super Integer> $completion) {
    // COUNT(*) yields one row, so the result is the number of favorites with this trackId, 0 when
    // the track is not a favorite.
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE trackId = ?";
    // One placeholder, so the query is acquired with an argument count of 1 and trackId fills
    // index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.r(_argIndex);
    } else {
      _statement.L(trackId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeWithSignal(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  @Override
  public Object nextFavoritePosition(Continuation<? super Integer> $completion) {
    // Yields one past the highest stored position, or 0 on an empty table: positions 0, 1, 4 give
    // 5, and no rows give -1 + 1 = 0. Gaps left by removed favorites are not reused.
    final String _sql = "SELECT COALESCE(MAX(position), -1) + 1 FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeWithSignal(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  @Override
  public Object playlists(Continuation<? super List<PlaylistEntity>> $completion) {
    // Playlists come back ordered by their position column, not by createdAt.
    final String _sql = "SELECT * FROM playlist ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeWithSignal(__db, _cancellationSignal, new Callable<List<PlaylistEntity>>() {
      @Override
      public List<PlaylistEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfId = StreamUtils.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = StreamUtils.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfPosition = StreamUtils.getColumnIndex(_cursor, "position");
          final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new PlaylistEntity(_tmpId,_tmpName,_tmpCreatedAt,_tmpPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  @Override
  public Object playlistTracks(Continuation<? super List<PlaylistTrackEntity>> $completion) {
    // Sorting by playlistId first keeps each playlist's tracks together, and position orders them
    // within it.
    final String _sql = "SELECT * FROM playlist_track ORDER BY playlistId, position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeWithSignal(__db, _cancellationSignal, new Callable<List<PlaylistTrackEntity>>() {
      @Override
      public List<PlaylistTrackEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfPlaylistId = StreamUtils.getColumnIndex(_cursor, "playlistId");
          final int _cursorIndexOfPosition = StreamUtils.getColumnIndex(_cursor, "position");
          final int _cursorIndexOfTrackId = StreamUtils.getColumnIndex(_cursor, "trackId");
          final List<PlaylistTrackEntity> _result = new ArrayList<PlaylistTrackEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistTrackEntity _item;
            final String _tmpPlaylistId;
            // Both string columns get the same null check; position is read as a plain int.
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            _item = new PlaylistTrackEntity(_tmpPlaylistId,_tmpPosition,_tmpTrackId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeFavorite(final String trackId, Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfRemoveFavorite.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and trackId = NULL is never true, so the delete then
        // removes nothing.
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(trackId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  // executeInsert is used because the shared statement is an INSERT OR REPLACE; its return value
  // is not used here.
  @Override
  public Object recordRecent(final String trackId, final long playedAt,
      Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final TrackIds _stmt = __preparedStmtOfRecordRecent.acquire();
        int _argIndex = 1;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(trackId, _argIndex);
        }
        // playedAt fills ?2; the count is computed inside SQL from the stored row, not passed in.
        _argIndex = 2;
        _stmt.bindLong(playedAt, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRecordRecent.release(_stmt);
        }
      }
    }, $completion);
  }

  // A LIMIT of 0 returns an empty list and a negative one returns every row; rows with equal
  // playedAt come back in no guaranteed order.
  @Override
  public Object recents(final int limit, Continuation<? super List<RecentEntity>> $completion) {
    final String _sql = "SELECT * FROM recent ORDER BY playedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.x(limit, _argIndex);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeWithSignal(__db, _cancellationSignal, new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfTrackId = StreamUtils.getColumnIndex(_cursor, "trackId");
          final int _cursorIndexOfPlayedAt = StreamUtils.getColumnIndex(_cursor, "playedAt");
          final int _cursorIndexOfPlayCount = StreamUtils.getColumnIndex(_cursor, "playCount");
          // Each row keeps its stored playCount, so a track played three times appears once with
          // count 3.
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentEntity _item;
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final long _tmpPlayedAt;
            _tmpPlayedAt = _cursor.getLong(_cursorIndexOfPlayedAt);
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            _item = new RecentEntity(_tmpTrackId,_tmpPlayedAt,_tmpPlayCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  // Binding keep as a long fills the subquery's LIMIT; see the trim statement for how 0 and
  // negative values behave.
  @Override
  public Object trimRecents(final int keep, Continuation<? super Unit> $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the try, then released in the outer finally
        // once the delete and transaction end.
        final TrackIds _stmt = __preparedStmtOfTrimRecents.acquire();
        int _argIndex = 1;
        _stmt.bindLong(keep, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTrimRecents.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list, so this DAO reports no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
