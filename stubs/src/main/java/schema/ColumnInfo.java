// Bridge: androidx.room.util.TableInfo.Column under a renamed name, arguments as (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull).
package schema;

import androidx.room.util.TableInfo;

public final class ColumnInfo {
    public final TableInfo.Column column;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
