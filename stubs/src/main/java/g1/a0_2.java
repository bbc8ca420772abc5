// Stand-in: androidx.compose.ui.graphics.vector.VectorNode (the sealed base of VectorGroup and VectorPath) under its
// obfuscated name, as the decompiled createGroupComponent copy (b_2.populateGroup) walks it.
package g1;

public abstract class a0_2 {
}
