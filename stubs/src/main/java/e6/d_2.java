// Bridge: androidx.room.util.TableInfo.Index under its obfuscated name (name, unique, columns, orders); holds the real
// index.
package e6;

import java.util.List;

import androidx.room.util.TableInfo;

public final class d_2 {
    public final TableInfo.Index index;

    public d_2(String name, boolean unique, List columns, List orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
