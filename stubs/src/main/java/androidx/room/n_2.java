// Bridge: androidx.room.RoomDatabase.Builder under its obfuscated name (a = addMigrations, b = build).
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;

public class n_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public n_2(Context context, Class<T> databaseClass, String name) {
        super(context, databaseClass, name);
    }

    public n_2<T> a(Migration... migrations) {
        addMigrations(migrations);
        return this;
    }

    public T b() {
        return build();
    }
}
