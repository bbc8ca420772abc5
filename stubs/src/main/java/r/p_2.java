// Stand-in: androidx.collection.MutableObjectIntMap under its obfuscated name (the merged lambda only creates one).
package r;

public class p_2 {
}
