// Stand-in: the media3 session completion step DispatchRunnable variant 3 attaches (listener, flags, callback; kind 4).
package app.pairing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionRunnable implements Runnable {
    public final app.bridge.s0_2 listener;
    public final AtomicBoolean first;
    public final z5.f_2 callback;
    public final AtomicBoolean second;
    public final int kind;

    public CompletionRunnable(app.bridge.s0_2 listener, AtomicBoolean first, z5.f_2 callback, AtomicBoolean second, int kind) {
        this.listener = listener;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        first.set(true);
    }
}
