// Bridge: androidx.room.EntityInsertionAdapter whose bind receives the statement as sqlite.SqlStatement or sqlite.TrackIds.
package sqlite;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    // Each file overrides the one of these two that names its statement type.
    protected void bind(SqlStatement statement, T entity) {
        throw new AbstractMethodError("bind");
    }

    protected void bind(TrackIds statement, T entity) {
        bind((SqlStatement) statement, entity);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new TrackIds(statement), entity);
    }
}
