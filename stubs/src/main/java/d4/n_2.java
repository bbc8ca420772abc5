// Stand-in: a one-argument library callback interface (b = accept), implemented by TypedDispatcher.
package d4;

public interface n_2 {
    void b(Object value);
}
