/*
 * Stores and reads rows of the `download` table. The constructor builds one insert-or-replace
 * adapter and one shared delete statement, and every call reuses them. The two reads build a fresh
 * query on each call and map cursor rows back into DownloadEntity using the same eleven columns
 * the insert writes. Both writes run inside a transaction on the database, so a failed write
 * leaves nothing behind. Each acquired statement or query is released in a finally block after
 * use, and each cursor is closed in one.
 */
package net.evvenia.statocyst.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import sqlite.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import sqlite.RoomSQLiteQuery;
import sqlite.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import cursors.CursorColumns;

import dbquery.CursorQueries;

import dbsupport.CoroutineExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.SqlStatement;

/**
 * Room-style DAO for the `download` table. Every call runs through CoroutineExecutor and returns
 * Object, with the Continuation passed through, so the real result type is fixed per method rather
 * than by the signature.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // The database handle that builds every statement and query, and on which each transaction
  // begins and ends.
  private final RoomDatabase __db;

  // Built once per DAO. Because its SQL is INSERT OR REPLACE, an insert that hits a uniqueness
  // conflict replaces the existing row instead of failing.
  private final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

  // One delete statement shared across calls; each use acquires it and must release it, or later
  // acquires cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DownloadDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: trackId is 1, and so
        // on through sourceBytes at 11.
        return "INSERT OR REPLACE INTO `download` (`trackId`,`localPath`,`sizeBytes`,`sha256`,`container`,`verified`,`createdAt`,`profile`,`codec`,`bitRate`,`sourceBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqlStatement statement,
          final DownloadEntity entity) {
        // Each nullable string binds SQL NULL rather than a string, so a null field round-trips as
        // null when read back.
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
        // sizeBytes is a primitive long, so it needs no null branch.
        statement.bindLong(entity.getSizeBytes(), 3);
        if (entity.getSha256() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(entity.getSha256(), 4);
        }
        if (entity.getContainer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(entity.getContainer(), 5);
        }
        // The boolean is stored as integer 1 or 0, and the reads turn it back with a nonzero test.
        final int _tmp = entity.getVerified() ? 1 : 0;
        statement.bindLong(_tmp, 6);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(entity.getCreatedAt(), 7);
        }
        if (entity.getProfile() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(entity.getProfile(), 8);
        }
        if (entity.getCodec() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(entity.getCodec(), 9);
        }
        // bitRate is a boxed Integer. Null becomes SQL NULL; any other value is widened to long
        // for binding.
        if (entity.getBitRate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(entity.getBitRate(), 10);
        }
        statement.bindLong(entity.getSourceBytes(), 11);
      }
    };
    // One placeholder, which delete binds to the trackId.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download WHERE trackId = ?";
        return _query;
      }
    };
  }

  // Returns Unit.INSTANCE through the executor. setTransactionSuccessful is reached only if insert
  // returns, so an exception makes endTransaction roll the insert back.
  @Override
  public Object upsert(final DownloadEntity song, final Continuation $completion) {
    return CoroutineExecutor.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadEntity.insert(song);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Yields the count from executeUpdateDelete: 0 when no row has that trackId, 1 when one row
  // matches.
  @Override
  public Object delete(final String trackId, final Continuation $completion) {
    return CoroutineExecutor.execute(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SqlStatement _stmt = __preparedStmtOfDelete.acquire();
        // A null trackId binds NULL, and `trackId = NULL` is never true in SQL, so this deletes
        // nothing and yields 0.
        if (trackId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(trackId, 1);
        }
        // The inner finally ends the transaction; the outer one releases the shared statement even
        // if beginning or executing throws.
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Yields the matching row as a DownloadEntity, or null when none matches. The query is acquired
  // here, outside the callable, and released inside it after its cursor closes.
  @Override
  public Object get(final String trackId, final Continuation $completion) {
    final String _sql = "SELECT * FROM download WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in delete, a null trackId matches no row, so the result is null.
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.L(trackId, _argIndex);
    }
    // Handed to executeWithCancellation along with the callable, so the executor can cancel the
    // running read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutineExecutor.executeWithCancellation(__db, _cancellationSignal, new Callable<DownloadEntity>() {
      @Override
      public DownloadEntity call() throws Exception {
        final Cursor _cursor = CursorQueries.query(__db, _statement);
        try {
          // Column indexes are looked up by name before any row is read, so the column order of
          // SELECT * does not matter. A missing column throws rather than reading the wrong field.
          final int _cursorIndexOfTrackId = CursorColumns.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfLocalPath = CursorColumns.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfSizeBytes = CursorColumns.getColumnIndexOrThrow(_cursor, "sizeBytes");
          final int _cursorIndexOfSha256 = CursorColumns.getColumnIndexOrThrow(_cursor, "sha256");
          final int _cursorIndexOfContainer = CursorColumns.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfVerified = CursorColumns.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfProfile = CursorColumns.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfCodec = CursorColumns.getColumnIndexOrThrow(_cursor, "codec");
          final int _cursorIndexOfBitRate = CursorColumns.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfSourceBytes = CursorColumns.getColumnIndexOrThrow(_cursor, "sourceBytes");
          final DownloadEntity _result;
          // Only the first row is mapped. An empty cursor makes moveToFirst false, which gives
          // null.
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
            // Primitive fields are read without an isNull check, unlike the nullable ones.
            _tmpSizeBytes = _cursor.getLong(_cursorIndexOfSizeBytes);
            final String _tmpSha256;
            if (_cursor.isNull(_cursorIndexOfSha256)) {
              _tmpSha256 = null;
            } else {
              _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
            }
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final boolean _tmpVerified;
            final int _tmp;
            // Any nonzero value reads as true: 1 gives true, 2 gives true, and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp != 0;
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            final String _tmpCodec;
            if (_cursor.isNull(_cursorIndexOfCodec)) {
              _tmpCodec = null;
            } else {
              _tmpCodec = _cursor.getString(_cursorIndexOfCodec);
            }
            final Integer _tmpBitRate;
            // A NULL bitRate stays null instead of becoming 0, which getInt alone would not
            // preserve.
            if (_cursor.isNull(_cursorIndexOfBitRate)) {
              _tmpBitRate = null;
            } else {
              _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
            }
            final long _tmpSourceBytes;
            _tmpSourceBytes = _cursor.getLong(_cursorIndexOfSourceBytes);
            // The constructor arguments follow the same column order the insert binds.
            _result = new DownloadEntity(_tmpTrackId,_tmpLocalPath,_tmpSizeBytes,_tmpSha256,_tmpContainer,_tmpVerified,_tmpCreatedAt,_tmpProfile,_tmpCodec,_tmpBitRate,_tmpSourceBytes);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, both in finally, so they are freed
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Yields every row, newest createdAt first. createdAt is read as a string, so rows are ordered
  // as text, and in SQLite NULL createdAt values sort last under DESC.
  @Override
  public Object getAll(
      final Continuation $completion) {
    final String _sql = "SELECT * FROM download ORDER BY createdAt DESC";
    // Zero bind arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutineExecutor.executeWithCancellation(__db, _cancellationSignal, new Callable<List<DownloadEntity>>() {
      @Override
      public List<DownloadEntity> call() throws Exception {
        final Cursor _cursor = CursorQueries.query(__db, _statement);
        try {
          final int _cursorIndexOfTrackId = CursorColumns.getColumnIndexOrThrow(_cursor, "trackId");
          final int _cursorIndexOfLocalPath = CursorColumns.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfSizeBytes = CursorColumns.getColumnIndexOrThrow(_cursor, "sizeBytes");
          final int _cursorIndexOfSha256 = CursorColumns.getColumnIndexOrThrow(_cursor, "sha256");
          final int _cursorIndexOfContainer = CursorColumns.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfVerified = CursorColumns.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfProfile = CursorColumns.getColumnIndexOrThrow(_cursor, "profile");
          final int _cursorIndexOfCodec = CursorColumns.getColumnIndexOrThrow(_cursor, "codec");
          final int _cursorIndexOfBitRate = CursorColumns.getColumnIndexOrThrow(_cursor, "bitRate");
          final int _cursorIndexOfSourceBytes = CursorColumns.getColumnIndexOrThrow(_cursor, "sourceBytes");
          // Presized to the cursor's row count. An empty table yields an empty list, not null.
          final List<DownloadEntity> _result = new ArrayList<DownloadEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // the ORDER BY order.
          while (_cursor.moveToNext()) {
            final DownloadEntity _item;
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
            final String _tmpSha256;
            if (_cursor.isNull(_cursorIndexOfSha256)) {
              _tmpSha256 = null;
            } else {
              _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
            }
            final String _tmpContainer;
            if (_cursor.isNull(_cursorIndexOfContainer)) {
              _tmpContainer = null;
            } else {
              _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
            }
            final boolean _tmpVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp != 0;
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpProfile;
            if (_cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
            }
            final String _tmpCodec;
            if (_cursor.isNull(_cursorIndexOfCodec)) {
              _tmpCodec = null;
            } else {
              _tmpCodec = _cursor.getString(_cursorIndexOfCodec);
            }
            final Integer _tmpBitRate;
            if (_cursor.isNull(_cursorIndexOfBitRate)) {
              _tmpBitRate = null;
            } else {
              _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
            }
            final long _tmpSourceBytes;
            _tmpSourceBytes = _cursor.getLong(_cursorIndexOfSourceBytes);
            // Mapped exactly as in get, so a change to one column's handling must be made in both
            // reads and in bind.
            _item = new DownloadEntity(_tmpTrackId,_tmpLocalPath,_tmpSizeBytes,_tmpSha256,_tmpContainer,_tmpVerified,_tmpCreatedAt,_tmpProfile,_tmpCodec,_tmpBitRate,_tmpSourceBytes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column is mapped in place as a string, long, int or
  // boolean, with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
