// Stand-in: the builder of the library-internal app.bridge.ValueSnapshot (ArtworkCache LIB part).
package app.bridge;

public final class ValueEditor {
    private Object key;
    private Object value;
    public int code;
    public int flags;

    public void setKey(Object key) {
        this.key = key;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public ValueSnapshot build() {
        return new ValueSnapshot(key, value, code, flags);
    }
}
