// Bridge: androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name (i = execSQL, R = query).
package h6;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase db;

    public a_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void i(String sql) {
        db.execSQL(sql);
    }

    public Cursor R(String sql) {
        return db.query(sql);
    }
}
