// Stand-in: androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name: A = size (packed),
// q0 = awaitPointerEventScope.
package l1;

public abstract class r_2 {
    public long A;

    public abstract Object q0(Object block, Object continuation);
}
