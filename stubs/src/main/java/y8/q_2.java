// Stand-in: kotlin.jvm.internal.Ref.IntRef, whose field `element` the files read as `h`.
package y8;

public final class q_2 {
    public int h;
}
