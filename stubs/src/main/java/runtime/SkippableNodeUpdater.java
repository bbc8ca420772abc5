// Bridge: androidx.compose.runtime.SkippableUpdater (a value class) under an invented name (k0.w1_2 extends it); holds
// the composer and gives the boxed SkippableUpdater the materializer takes.
package runtime;

public class SkippableNodeUpdater {
    public final GroupComposer composer;

    public SkippableNodeUpdater(GroupComposer composer) {
        this.composer = composer;
    }

    public Object updater() {
        return ComposeCalls.skippableUpdater(composer.composer);
    }
}
