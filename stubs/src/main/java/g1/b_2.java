// Stand-in: androidx.compose.ui.graphics.vector.GroupComponent (internal) under its obfuscated name: g = markTreeDirty
// (node), i = the invalidate listener.
package g1;

public class b_2 extends u_2 {
    public x8.c_2 i;

    public void g(u_2 node) {
    }
}
