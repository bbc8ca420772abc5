// Stand-in: a media3 extractor-side value type that TypedDispatcher kind 26 passes through.
package i5;

public final class s_2 {
}
