// Stand-in: Media3's Cue.Builder with its private fields written directly (ArtworkCache LIB part).
package cue;

public final class CueDraft {
    public CharSequence text;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public float size;
    public float textSize;
    public int textSizeType;
    public int verticalType;

    public Cue build() {
        return new Cue(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE,
                textSizeType, textSize, size, -3.4028235E38f, false, -16777216, verticalType, 0.0f, 0);
    }
}
