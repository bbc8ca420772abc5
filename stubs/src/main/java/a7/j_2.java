// Stand-in: coil.request.ImageResult (Coil is not on the class path) under its obfuscated name.
package a7;

public abstract class j_2 {
}
