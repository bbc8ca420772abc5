// Stand-in: a foundation gestures node (internal) under its obfuscated name (x = enabled).
package w;

public class a0_2 {
    public boolean x;
}
