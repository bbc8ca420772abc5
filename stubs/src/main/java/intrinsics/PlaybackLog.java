// Bridge: kotlin.jvm.internal.Lambda under a renamed name.
package intrinsics;

public abstract class PlaybackLog extends kotlin.jvm.internal.Lambda {
    public PlaybackLog(int arity) {
        super(arity);
    }
}
