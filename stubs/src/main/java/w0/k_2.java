// Stand-in: Compose UI's internal Modifier.Node under its obfuscated name, for the decompiled focus copies in b_2:
// h = node (itself), t = isAttached, l_2 = parent, m = child, j = kindSet, k = aggregateChildKindSet, o = coordinator.
package w0;

public class k_2 {
    public k_2 h = this;
    public boolean t;
    public k_2 l_2;
    public k_2 m;
    public int j;
    public int k;
    public q1.t0_2 o;
}
