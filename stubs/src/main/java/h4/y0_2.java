// Stand-in: a media3 holder of a callback (b) that TypedDispatcher.accept runs.
package h4;

public final class y0_2 {
    public u3.p_2 b;
}
