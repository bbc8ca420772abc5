// Stand-in: the focus-enter callback object that the decompiled focus search copy passes on.
package focus;

public final class FocusEnterCallback {
    public static final FocusEnterCallback instance = new FocusEnterCallback();
}
