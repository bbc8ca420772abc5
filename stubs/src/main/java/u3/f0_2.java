// Stand-in: media3 Util.transformFutureAsync as DispatchRunnable variant 6 calls it, over the t7 future stand-ins.
package u3;

public final class f0_2 {
    public static t7.e0_2 S(t7.v_2 input, Object function) {
        return null;
    }
}
