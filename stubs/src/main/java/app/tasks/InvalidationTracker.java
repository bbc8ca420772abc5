// Stand-in: Room's InvalidationTracker internals as the R8 copy names them (a = the database, a() = ensure
// initialized, e = pending refresh, g = the cleanup statement, i = the observer map), for DispatchRunnable.kt kind 2.
package app.tasks;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class InvalidationTracker {
    public Database a;
    public final AtomicBoolean e = new AtomicBoolean();
    public SupportSQLiteStatement g;
    public final List<Object> i = new ArrayList<>();

    public boolean a() {
        return false;
    }

    public static class Database {
        public final ReentrantLock closeLock = new ReentrantLock();
        public Object openHelper;

        public ReentrantLock getCloseLock$room_runtime_release() {
            return closeLock;
        }

        public boolean inTransaction() {
            return false;
        }

        public Cursor query(SqlQuery query) {
            return null;
        }
    }
}
