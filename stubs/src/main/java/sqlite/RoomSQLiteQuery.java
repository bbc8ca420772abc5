// Bridge: androidx.room.RoomSQLiteQuery (final) with its renamed members and value-first bind calls.
package sqlite;

public final class RoomSQLiteQuery {
    public final androidx.room.RoomSQLiteQuery query;

    private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    /** bindNull under its renamed name. */
    public void r(int index) {
        query.bindNull(index);
    }

    public void bindString(String value, int index) {
        query.bindString(index, value);
    }

    /** bindString under its renamed name. */
    public void L(String value, int index) {
        query.bindString(index, value);
    }

    /** bindLong under its renamed name. */
    public void x(long value, int index) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    /** release under its renamed name. */
    public void c() {
        query.release();
    }
}
