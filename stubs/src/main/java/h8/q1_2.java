// Stand-in: Tink proto OutputPrefixType.
package h8;

public final class q1_2 {
}
