package app.widget;

/** Receiver of the render reference for the speed-dial widget (RenderFunction's default case); the body is RenderFunction's. */
public final class SpeedDialUpdater {
}
