// Stand-in: a Compose UI key-event holder under its obfuscated name (SwitchLambda1 kind 18 only collects it).
package w0;

public class j_2 {
}
