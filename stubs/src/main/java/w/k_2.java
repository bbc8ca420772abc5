// Stand-in: a foundation gestures node (internal) under its obfuscated name: y = its lock (f = unlock on success,
// c = unlock with a cause), E and C = in-progress flags, v = the mutating layer.
package w;

public class k_2 {
    public interface Lock {
        void f();

        void c(Throwable cause);
    }

    public Lock y;
    public boolean E;
    public boolean C;
    public b1_2 v;
}
