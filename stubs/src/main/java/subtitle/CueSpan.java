// Stand-in: Media3's internal TTML span marker (ArtworkCache LIB part).
package subtitle;

public final class CueSpan {
}
