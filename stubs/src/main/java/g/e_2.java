// Stand-in: a library value holder under an obfuscated name (a = its value), read by SwitchLambda1 kind 5.
package g;

public interface e_2 {
    Object a();
}
