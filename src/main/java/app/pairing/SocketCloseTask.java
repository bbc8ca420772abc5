/*
 * TimerTask that, when it fires, marks closed and closes the SSLSocket held in socketRef. Both
 * modes behave the same way.
 */
package app.pairing;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Ref;

public final class SocketCloseTask extends TimerTask {
    public final int mode;

    public final AtomicBoolean closed;
    public final Ref.ObjectRef socketRef;

    public SocketCloseTask(final AtomicBoolean closed, final Ref.ObjectRef socketRef, final int mode) {
        super();
        this.mode = mode;
        this.closed = closed;
        this.socketRef = socketRef;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                // The flag is set before the close, so code blocked on the socket can already read
                // closed as true when the resulting exception reaches it.
                this.closed.set(true);
                try {
                    // socketRef is read when the task runs, so a socket stored after scheduling
                    // still gets closed. A null element is skipped, and close errors are
                    // swallowed.
                    final SSLSocket localSocket = (SSLSocket) this.socketRef.element;
                    if (localSocket != null) {
                        localSocket.close();
                    }
                } catch (final Exception ignored) {
                    // ignore
                }
                return;
            }
            default: {
                this.closed.set(true);
                try {
                    final SSLSocket s = (SSLSocket) this.socketRef.element;
                    if (s != null) {
                        s.close();
                    }
                } catch (final Exception ignored) {
                    // ignore
                }
                return;
            }
        }
    }
}
