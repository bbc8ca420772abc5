// Stand-in: a foundation node (its B = a pending animation, a = run it) under its obfuscated name.
package v;

public class d0_2 {
    public Pending B;

    public static class Pending {
        public void a() {
        }
    }
}
