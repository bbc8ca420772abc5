// Stand-in: media3 ConditionVariable as DispatchRunnable variant 4 opens it (e = open).
package u3;

public class g_2 {
    public boolean opened;

    public synchronized void e() {
        opened = true;
        notifyAll();
    }
}
