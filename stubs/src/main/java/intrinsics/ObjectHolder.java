// Stand-in: kotlin.jvm.internal.Ref.ObjectRef, whose field `element` the files read as `value`.
package intrinsics;

public final class ObjectHolder {
    public Object value;
}
