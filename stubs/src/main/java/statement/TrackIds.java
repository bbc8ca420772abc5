// Bridge: androidx.sqlite.db.SupportSQLiteStatement under another renamed name, with value-first bind calls (see sqlite.SqlStatement).
package statement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class TrackIds extends sqlite.SqlStatement {
    public TrackIds(SupportSQLiteStatement statement) {
        super(statement);
    }
}
