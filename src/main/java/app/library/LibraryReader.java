package app.library;

import android.content.Context;

import app.radio.DatabaseProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import net.evvenia.statocyst.db.StatocystDatabase;

/**
 * What the radio reads the library through: a context and the app database, opened on first use.
 */
public final class LibraryReader {
    public final Context context;
    public final Lazy<StatocystDatabase> database;

    public LibraryReader(Context context) {
        this.context = context;
        this.database = LazyKt.lazy(new DatabaseProvider(this));
    }
}
