// Stand-in: coil.size.Scale (Coil is not on the class path) under its obfuscated name.
package b7;

public enum f_2 {
    FILL, FIT
}
