// Stand-in: Compose UI's internal TailModifierNode under its obfuscated name (the last node of a NodeChain).
package q1;

public class f1_2 extends w0.k_2 {
}
