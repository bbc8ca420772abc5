// Bridge: androidx.room.RoomOpenHelper under a renamed name.
package dispatch;

import androidx.room.DatabaseConfiguration;

public class RoomOpenHelper extends androidx.room.RoomOpenHelper {
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash) {
        super(configuration, delegate, identityHash);
    }
}
