// Bridge: androidx.sqlite.db.SupportSQLiteStatement under a second renamed name (see sqlite.SqlStatement).
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public class TrackIds extends SqlStatement {
    public TrackIds(SupportSQLiteStatement statement) {
        super(statement);
    }
}
