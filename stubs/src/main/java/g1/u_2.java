// Stand-in: a compose vector node (internal VNode) under its obfuscated name (the invalidation event of SwitchLambda1 kind 6).
package g1;

public class u_2 {
}
