// Bridge: androidx.sqlite.db.SupportSQLiteOpenHelper under a renamed name.
package sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SupportOpenHelper extends SupportSQLiteOpenHelper {
}
