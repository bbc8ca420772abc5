// Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper internals (obtainWritableDatabase = the lazily opened
// writable database) under a renamed name.
package sqlitehelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelperImpl {
    public final SupportSQLiteOpenHelper helper;

    public OpenHelperImpl(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SupportSQLiteDatabase obtainWritableDatabase() {
        return helper.getWritableDatabase();
    }
}
