// Bridge: androidx.sqlite.db.SimpleSQLiteQuery (final) under a renamed name: a SupportSQLiteQuery handing on to it.
package app.tasks;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class SqlQuery implements SupportSQLiteQuery {
    public final SimpleSQLiteQuery query;

    public SqlQuery(String query) {
        this.query = new SimpleSQLiteQuery(query);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
