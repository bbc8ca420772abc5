// Stand-in: coil.compose constants (Coil is not on the class path) under its obfuscated name (b = the default size resolver).
package r6;

public final class z_2 {
    public static final Object b = new Object();
}
