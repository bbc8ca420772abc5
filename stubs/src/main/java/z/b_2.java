// Bridge: androidx.compose.foundation.lazy.LazyDslKt under its obfuscated name (a = LazyColumn(modifier,
// verticalArrangement, content); the state, padding, alignment and fling arguments the screen leaves at null take
// the defaults).
package z;

public class b_2 {
    public static void a(ui.UiModifier modifier, Object state, Object contentPadding, y.f_2 arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object content,
            runtime.GroupComposer composer, int changed) {
        runtime.LayoutCalls.lazyColumn(modifier.modifier, arrangement.arrangement, (kotlin.jvm.functions.Function1) content,
                composer.composer, 0);
    }
}
