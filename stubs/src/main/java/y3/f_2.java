// Stand-in: a library base class of unknown origin, known only by its constructor taking a key.
package y3;

public class f_2 {
    public final int key;

    public f_2(int key) {
        this.key = key;
    }
}
