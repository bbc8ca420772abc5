// Bridge: androidx.room.migration.Migration under its obfuscated name, migrate taking h6.a_2.
package d6;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(h6.a_2 db);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        migrate(new h6.a_2(db));
    }
}
