// Stand-in: a library-internal immutable value (key, value, code, flags) (ArtworkCache LIB part).
package app.bridge;

import java.util.Objects;

public final class ValueSnapshot {
    public final Object key;
    public final Object value;
    public final int code;
    public final int flags;

    public ValueSnapshot(Object key, Object value, int code, int flags) {
        this.key = key;
        this.value = value;
        this.code = code;
        this.flags = flags;
    }

    public ValueEditor buildUpon() {
        ValueEditor editor = new ValueEditor();
        editor.setKey(key);
        editor.setValue(value);
        editor.code = code;
        editor.flags = flags;
        return editor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ValueSnapshot)) return false;
        ValueSnapshot other = (ValueSnapshot) o;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value) && code == other.code && flags == other.flags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value, code, flags);
    }
}
