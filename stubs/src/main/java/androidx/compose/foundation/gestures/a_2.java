// Stand-in: an R8-merged holder of foundation composition locals (c = the local a pressable node reads first).
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final Object c = new Object();

    private a_2() {
    }
}
