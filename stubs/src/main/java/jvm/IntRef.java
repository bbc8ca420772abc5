// Stand-in: kotlin.jvm.internal.Ref.IntRef under a renamed name (the files only name the type).
package jvm;

public final class IntRef {
    public int element;
}
