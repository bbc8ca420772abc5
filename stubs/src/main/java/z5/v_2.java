// Stand-in: androidx.media3.session.MediaControllerImplBase (package-private) under its obfuscated name:
// G = isConnected, a0 = seekTo(positionMs, mediaItemIndex), N = setShuffleModeEnabled.
package z5;

public interface v_2 {
    boolean G();

    void a0(long positionMs, int mediaItemIndex);

    void N(boolean shuffleModeEnabled);
}
