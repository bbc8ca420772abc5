package app.widget;

/** Receiver of the render reference for the quick-picks widget (RenderFunction case 3); the body is RenderFunction's. */
public final class QuickPicksUpdater {
}
