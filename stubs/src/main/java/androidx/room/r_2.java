// Bridge: androidx.room.RoomOpenHelper.Delegate under its obfuscated name, its callbacks taking sqlite.SupportSqliteDatabase.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.io.UncheckedIOException;

import sqlite.SupportSqliteDatabase;

public abstract class r_2 extends RoomOpenHelper.Delegate {
    public r_2(int version) {
        super(version);
    }

    public abstract void createAllTables(SupportSqliteDatabase db);

    public abstract void dropAllTables(SupportSqliteDatabase db);

    public abstract void onCreate(SupportSqliteDatabase db);

    public abstract void onOpen(SupportSqliteDatabase db);

    public abstract void onPreMigrate(SupportSqliteDatabase db) throws IOException;

    public abstract void onPostMigrate(SupportSqliteDatabase db);

    public abstract RoomOpenHelper.ValidationResult onValidateSchema(SupportSqliteDatabase db) throws IOException;

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(SupportSqliteDatabase.wrap(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(SupportSqliteDatabase.wrap(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreate(SupportSqliteDatabase.wrap(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(SupportSqliteDatabase.wrap(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        try {
            onPreMigrate(SupportSqliteDatabase.wrap(db));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(SupportSqliteDatabase.wrap(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        try {
            return onValidateSchema(SupportSqliteDatabase.wrap(db));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
