// Stand-in: Media3's Cue through its private 18-argument constructor (ArtworkCache LIB part).
package cue;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Cue {
    public final CharSequence text;
    public final Bitmap bitmap;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int zIndex) {
        // Keeps only text and bitmap, without Media3's check that exactly one is set.
        this.text = text;
        this.bitmap = bitmap;
    }
}
