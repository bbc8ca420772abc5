// Stand-in: androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name: A = size (packed),
// q0 = awaitPointerEventScope.
package l1;

public abstract class r_2 {
    public long A;
    /** The pointer-input handler the node runs with itself as receiver (DaoSuspendCall kind 1). */
    public kotlin.jvm.functions.Function1 u;

    public abstract Object q0(Object block, Object continuation);
}
