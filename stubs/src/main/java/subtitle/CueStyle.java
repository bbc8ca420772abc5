// Stand-in: Media3's internal TtmlRegion (ArtworkCache LIB part).
package subtitle;

public final class CueStyle {
    public float leftFrac;
    public float topFrac;
    public int lineType;
    public int lineAnchor;
    public float widthFrac;
    public float heightFrac;
    public int textSizeType;
    public float textSize;
    public int position;
}
