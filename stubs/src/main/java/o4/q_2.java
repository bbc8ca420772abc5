// Stand-in: androidx.media3.extractor.ExtractorsFactory (f = createExtractors) over the o4.n_2 stand-in.
package o4;

public interface q_2 {
    n_2[] f();
}
