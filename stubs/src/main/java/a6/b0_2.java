// Stand-in: androidx.media MediaBrowserServiceCompat.Result (e = detach, f = sendResult).
package a6;

public class b0_2 {
    public Object sent;
    public boolean detached;

    public void e() {
        detached = true;
    }

    public void f(Object value) {
        sent = value;
    }
}
