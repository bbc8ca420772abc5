// Stand-in: a Compose UI platform holder (internal) under its obfuscated name (SwitchLambda1 kind 21 only passes it on).
package r1;

public class a1_2 {
}
