// Bridge: androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (Kotlin-internal) under a renamed name, made through the public FrameworkSQLiteOpenHelperFactory.
package framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import sqlite.SupportOpenHelper;
import sqlite.SupportSqliteDatabase;

public class FrameworkSQLiteOpenHelper implements SupportOpenHelper {
    private final SupportSQLiteOpenHelper helper;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        // No-backup directory and data-loss recovery stay at the configuration builder's defaults
        // here, while the library helper takes both as constructor arguments.
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSqliteDatabase getWritableDatabase() {
        return SupportSqliteDatabase.wrap(helper.getWritableDatabase());
    }

    @Override
    public SupportSqliteDatabase getReadableDatabase() {
        return SupportSqliteDatabase.wrap(helper.getReadableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
