// Stand-in: Compose UI's internal DelegatingNode under its obfuscated name: v_3 = the first delegate (the rest follow
// through each delegate's child, m).
package q1;

public class j_2 extends w0.k_2 {
    public w0.k_2 v_3;
}
