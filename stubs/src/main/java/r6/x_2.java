// Bridge: coil.compose.AsyncImageKt (AsyncImage) under its obfuscated name: b = the image at url, cropped to the
// modifier's bounds, loaded by the app's one Coil ImageLoader.
package r6;

public final class x_2 {
    public static void b(String url, ui.UiModifier modifier, runtime.GroupComposer composer) {
        runtime.LayoutCalls.asyncImage(url, modifier.modifier, composer.composer, 0);
    }
}
