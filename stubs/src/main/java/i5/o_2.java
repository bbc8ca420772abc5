// Stand-in: a media3 extractor built from flags and a subtitle parser factory.
package i5;

public final class o_2 implements o4.n_2 {
    public final int flags;
    public final Object parserFactory;

    public o_2(int flags, Object parserFactory) {
        this.flags = flags;
        this.parserFactory = parserFactory;
    }
}
