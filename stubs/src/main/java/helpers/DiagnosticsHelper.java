// Bridge: kotlin.collections.CollectionsKt.listOf and androidx.room.util.DBUtil.query under a renamed name.
package helpers;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

import sqlite.RoomSQLiteQuery;

public final class DiagnosticsHelper {
    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        // Always passes maybeCopy false and no cancellation signal.
        return DBUtil.query(db, query.query, false, null);
    }
}
