// Stand-in: androidx.compose.foundation.gestures.TapGestureDetectorKt under its obfuscated name (f = a pointer-input loop).
package w;

public final class y_2 {
    public static Object f(l1.r_2 scope, Object block, kotlin.coroutines.Continuation continuation) {
        return scope.q0(block, continuation);
    }
}
