// Bridge: androidx.sqlite.db.SimpleSQLiteQuery under a renamed name.
package app.tasks;

public final class SqlQuery extends androidx.sqlite.db.SimpleSQLiteQuery {
    public SqlQuery(String query) {
        super(query);
    }
}
