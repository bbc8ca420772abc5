// Stand-in: a media3 extractor with a no-argument constructor.
package j5;

public final class d_2 implements o4.n_2 {
}
