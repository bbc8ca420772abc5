// Stand-in: androidx.media3.common.util.Consumer as TypedDispatcher overrides it (nullable argument).
package u3;

public interface i_2 {
    void accept(Object value);
}
