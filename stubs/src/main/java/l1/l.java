// Stand-in: androidx.compose.ui.input.pointer.PointerInputChange under its obfuscated name (a = consume).
package l1;

public class l {
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
