// Stand-in: androidx.media3.extractor.Extractor, as TypedDispatcher names it (no member called).
package o4;

public interface n_2 {
}
