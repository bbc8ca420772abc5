// Bridge: androidx.room.RoomOpenHelper.ValidationResult under its obfuscated name, message first.
package androidx.room;

public class s_2 extends RoomOpenHelper.ValidationResult {
    public s_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
