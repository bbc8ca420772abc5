// Stand-in: androidx.media3.session.MediaController (built only by its own Builder) under its obfuscated name:
// H = mediaItemCount, w = currentTimeline, h = a reusable window, S = verifyApplicationThread, j = impl,
// b = playbackState, c = prepare, p = play.
package z5;

public abstract class w_2 {
    public interface Timeline {
        Window m(int windowIndex, Window window, long defaultPositionProjectionUs);
    }

    public static class Window {
        public MediaItem c;
    }

    public static class MediaItem {
        public String a;
    }

    public final Window h = new Window();
    public v_2 j;

    public abstract int H();

    public abstract Timeline w();

    public abstract void S();

    public abstract int b();

    public abstract void c();

    public abstract void p();
}
