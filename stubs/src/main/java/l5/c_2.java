// Stand-in: the media3 subtitle parser factory constant (i) handed to an extractor.
package l5;

public final class c_2 {
    public static final Object i = new Object();
}
