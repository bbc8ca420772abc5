// Bridge: androidx.room.SharedSQLiteStatement whose acquire/release deal in sqlite.TrackIds (a sqlite.SqlStatement).
package sqlite;

import androidx.room.RoomDatabase;

public abstract class SharedSQLiteStatement {
    private final androidx.room.SharedSQLiteStatement shared;

    public SharedSQLiteStatement(RoomDatabase database) {
        shared = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedSQLiteStatement.this.createQuery();
            }
        };
    }

    protected abstract String createQuery();

    /**
     * Returns a fresh wrapper on each call, not the shared statement object itself.
     */
    public TrackIds acquire() {
        return new TrackIds(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release(statement.statement);
    }
}
