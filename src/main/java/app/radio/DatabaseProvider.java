/*
 * Zero-argument provider that asks the database companion for its instance on each invocation,
 * using the context held by the library reader.
 */
package app.radio;

import android.content.Context;

import app.function.Provider;
import app.library.LibraryReader;

import net.evvenia.statocyst.db.StatocystDatabase;

import kotlin.jvm.internal.Lambda;

public final class DatabaseProvider extends Lambda implements Provider {
    public final LibraryReader holder;

    public DatabaseProvider(LibraryReader trackDatabaseHelper) {
        super(0);
        this.holder = trackDatabaseHelper;
    }

    @Override
    public final Object invoke() {
        return StatocystDatabase.Companion.getInstance((Context) this.holder.context);
    }
}
