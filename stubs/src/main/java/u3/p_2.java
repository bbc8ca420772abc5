// Stand-in: a media3 no-argument callback interface (a = run), implemented by TypedDispatcher.
package u3;

public interface p_2 {
    void a();
}
