// Bridge: androidx.compose.runtime.SkippableUpdater (a value class: Java cannot call its constructor) under its
// obfuscated name.
package k0;

public final class w1_2 extends runtime.SkippableNodeUpdater {
    public w1_2(runtime.GroupComposer composer) {
        super(composer);
    }
}
