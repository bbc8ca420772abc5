// Bridge: androidx.room.util.CursorUtil under a renamed name.
package cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class StreamUtils {
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
