/*
 * An immutable rectangle of four ints, left, top, width and height, that VideoPresentation uses to
 * place and size its video frame.
 */
package app.playback;

public final class Bounds {
    public final int height;
    public final int left;
    public final int top;
    public final int width;

    public Bounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) obj;
        // Equality compares all four fields and hashCode reads the same four, so equal rectangles
        // hash alike; instanceof is enough here because the class is final.
        return this.left == bounds.left && this.top == bounds.top && this.width == bounds.width && this.height == bounds.height;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height) + androidx.fragment.app.p_2.u(this.width, androidx.fragment.app.p_2.u(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Bounds(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ")";
    }
}
