/*
 * Implements CacheDao over the cache_entry table of a RoomDatabase. The constructor builds three
 * reusable statements: an INSERT OR REPLACE adapter for upsert, a DELETE by trackId, and an UPDATE
 * of lastAccessAt for touch. Writes run their statement inside a transaction through
 * MathUtils.execute. Reads build a RoomSQLiteQuery, run it through DiagnosticsHelper.query and
 * pass a CancellationSignal to MathUtils.executeCancellable. Each method returns what its executor
 * call returns for the given continuation, and every cursor is closed and every shared statement
 * released in a finally block.
 */
package net.evvenia.statocyst.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import sqlite.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import sqlite.RoomSQLiteQuery;
import sqlite.SharedSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cursors.StreamUtils;

import helpers.DiagnosticsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sqlite.SqlStatement;

import util.MathUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  // Database that every statement and transaction in this class runs on.
  private final RoomDatabase __db;

  // Binds one entity into the six-column insert; a row that collides on a unique key is replaced
  // rather than rejected, which is what makes upsert an upsert.
  private final EntityInsertionAdapter<CacheEntryEntity> __insertionAdapterOfCacheEntryEntity;

  // Reused DELETE statement; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused UPDATE statement for touch, with lastAccessAt as its first parameter and trackId as its
  // second.
  private final SharedSQLiteStatement __preparedStmtOfTouch;

  public CacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntryEntity = new EntityInsertionAdapter<CacheEntryEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indices that bind uses, from trackId at 1
        // through lastAccessAt at 6.
        return "INSERT OR REPLACE INTO `cache_entry` (`trackId`,`localPath`,`sizeBytes`,`container`,`createdAt`,`lastAccessAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqlStatement statement, final CacheEntryEntity entity) {
        if (entity.getTrackId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(entity.getTrackId(), 1);
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.getLocalPath(), 2);
        }
        statement.bindLong(entity.getSizeBytes(), 3);
        if (entity.getContainer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getContainer(), 4);
        }
        statement.bindLong(entity.getCreatedAt(), 5);
        statement.bindLong(entity.getLastAccessAt(), 6);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache_entry WHERE trackId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTouch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cache_entry SET lastAccessAt = ? WHERE trackId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final CacheEntryEntity entity,
      final Continuation $completion) {
    // The callable runs through MathUtils.execute with the caller's continuation, and the Object
    // returned is whatever that call returns.
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction wraps the insert so that if the insert throws, endTransaction runs
        // without setTransactionSuccessful and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCacheEntryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String trackId, final Continuation $completion) {
    return MathUtils.execute(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SqlStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null trackId binds NULL, and because trackId = NULL never matches in SQL, nothing is
        // deleted and the result is 0.
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(trackId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed, for example 0 when no row has that trackId.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released even when the update or the transaction throws, so the shared statement can
          // be acquired again.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String trackId, final Continuation $completion) {
    final String _sql = "SELECT * FROM cache_entry WHERE trackId = ?";
    // The second argument matches the one placeholder; getAll and the aggregate queries pass 0
    // because they have none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(trackId, _argIndex);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The cancellation signal goes to the executor along with the callable; the write methods do
    // not create one.
    return MathUtils.executeCancellable(__db, _cancellationSignal, new Callable<CacheEntryEntity>() {
      @Override
      public CacheEntryEntity call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          // Indices are looked up by column name once, before any row is read, so the mapping does
          // not depend on the column order that SELECT * returns.
          final int _cursorIndexOfTrackId = StreamUtils.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfLocalPath = StreamUtils.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfSizeBytes = StreamUtils.getColumnIndexOrThrow(_cursor, "sizeBytes");
          final int _cursorIndexOfContainer = StreamUtils.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastAccessAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastAccessAt");
          final CacheEntryEntity _result;
          // Only the first row is read; when no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final long _tmpSizeBytes;
            _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastAccessAt;
            _tmpLastAccessAt = _cursor.getLong(_cursorIndexOfLastAccessAt);
            _result = new CacheEntryEntity(_tmpTrackId,_tmpLocalPath,_tmpSizeBytes,_tmpContainer,_tmpCreatedAt,_tmpLastAccessAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor whether the mapping succeeds or throws.
          _cursor.close();
          _statement.c();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    // The most recently accessed entries come first, for example lastAccessAt values 300, 200,
    // 100.
    final String _sql = "SELECT * FROM cache_entry ORDER BY lastAccessAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeCancellable(__db, _cancellationSignal, new Callable<List<CacheEntryEntity>>() {
      @Override
      public List<CacheEntryEntity> call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final int _cursorIndexOfTrackId = StreamUtils.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfLocalPath = StreamUtils.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfSizeBytes = StreamUtils.getColumnIndexOrThrow(_cursor, "sizeBytes");
          final int _cursorIndexOfContainer = StreamUtils.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfCreatedAt = StreamUtils.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastAccessAt = StreamUtils.getColumnIndexOrThrow(_cursor, "lastAccessAt");
          // Sized to the row count up front; with no rows the loop never runs and an empty list,
          // not null, is returned.
          final List<CacheEntryEntity> _result = new ArrayList<CacheEntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CacheEntryEntity _item;
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final long _tmpSizeBytes;
            _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastAccessAt;
            _tmpLastAccessAt = _cursor.getLong(_cursorIndexOfLastAccessAt);
            _item = new CacheEntryEntity(_tmpTrackId,_tmpLocalPath,_tmpSizeBytes,_tmpContainer,_tmpCreatedAt,_tmpLastAccessAt);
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
  public Object totalBytes(final Continuation $completion) {
    // COALESCE turns the NULL that SUM gives on an empty table into 0, so rows of 100 and 250
    // bytes give 350 and no rows give 0.
    final String _sql = "SELECT COALESCE(SUM(sizeBytes), 0) FROM cache_entry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeCancellable(__db, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final Long _result;
          // The single result is in column 0; null is returned only when there is no row or the
          // value is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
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
  public Object count(final Continuation $completion) {
    // COUNT(*) counts every row, so an empty table gives 0.
    final String _sql = "SELECT COUNT(*) FROM cache_entry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return MathUtils.executeCancellable(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DiagnosticsHelper.query(__db, _statement);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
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
  public Object touch(final String trackId, final long at,
      final Continuation $completion) {
    return MathUtils.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SqlStatement _stmt = __preparedStmtOfTouch.acquire();
        int _argIndex = 1;
        // Binding follows the SQL: the timestamp fills the SET placeholder at index 1 and the
        // trackId fills the WHERE placeholder at index 2.
        _stmt.bindLong(at, _argIndex);
        _argIndex = 2;
        if (trackId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(trackId, _argIndex);
        }
        try {
          __db.beginTransaction();
          try {
            // The changed-row count is discarded; touching an unknown trackId updates nothing and
            // still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfTouch.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a String or long that the statements bind directly, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
