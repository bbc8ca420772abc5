// Stand-in: media3 MediaSession.ControllerInfo (a = remote user info, e = its callback).
package app.preview;

public final class r1_2 {
    public Object a;
    public q1_2 e;
}
