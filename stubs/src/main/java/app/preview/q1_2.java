// Stand-in: media3 MediaSession.ControllerCb (package-private), as the legacy stub copies reach it.
package app.preview;

public interface q1_2 {
}
