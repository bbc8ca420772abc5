// Stand-in: androidx.compose.foundation.relocation.BringIntoViewKt under its obfuscated name (a = ModifierLocalBringIntoViewParent).
package b0;

public final class c_2 {
    public static final Object a = new Object();
}
