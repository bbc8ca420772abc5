// Stand-in: a foundation pointer node (internal) under its obfuscated name; z holds the press position (c).
package v;

public class t_2 {
    public static final class Target {
        public long c;
    }

    public final Target z = new Target();
}
