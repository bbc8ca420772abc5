// Bridge: androidx.compose.foundation.lazy.LazyDslKt under an invented name (verticalList = LazyColumn, as z.b_2.a).
package lazylist;

public final class LazyLists {
    public static void verticalList(ui.UiModifier modifier, Object state, Object contentPadding, y.f_2 arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object content,
            runtime.GroupComposer composer, int changed) {
        z.b_2.a(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, reverseLayout, content,
                composer, changed);
    }
}
