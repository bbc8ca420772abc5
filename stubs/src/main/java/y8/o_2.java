// Stand-in: kotlin.jvm.internal.Ref.BooleanRef, whose field `element` the files read as `h`.
package y8;

public final class o_2 {
    public boolean h;
}
