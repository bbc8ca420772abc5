// Stand-in: coil.size.Precision (Coil is not on the class path) under its obfuscated name.
package b7;

public enum d_2 {
    EXACT, INEXACT, AUTOMATIC
}
