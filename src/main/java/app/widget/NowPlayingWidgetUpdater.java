package app.widget;

/** Receiver of the render reference for the full now-playing widget (RenderFunction case 0); the body is RenderFunction's. */
public final class NowPlayingWidgetUpdater {
}
