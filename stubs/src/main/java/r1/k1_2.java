// Stand-in: a compose-ui WindowRecomposer internal under its obfuscated name.
package r1;

public class k1_2 {
}
