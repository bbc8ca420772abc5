/*
 * Subclass of f_2 that forwards its key and adds a mutable timestamp.
 */
package app.model;

import y3.f_2;

public final class LongHolder extends f_2 {
    public long timestamp;

    public LongHolder(int key) {
        super(key);
    }
}
