// Bridge: androidx.room.util.DBUtil.query under a renamed name, for a sqlite.RoomSQLiteQuery.
package dbquery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import sqlite.RoomSQLiteQuery;

public final class CursorQueries {
    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return DBUtil.query(db, query.query, false, null);
    }
}
