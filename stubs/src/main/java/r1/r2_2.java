// Stand-in: androidx.compose.ui.platform.WrappedComposition (internal) under its obfuscated name: j = disposed,
// k = addedToLifecycle, l = lastContent, i = the original composition (j = setContent).
package r1;

import kotlin.jvm.functions.Function2;

public class r2_2 {
    public interface Composition {
        void j(Object content);
    }

    public Composition i;
    public boolean j;
    public androidx.lifecycle.p_2 k;
    public Function2 l;
    /** The owner view, whose text-input session (t) is started by j (DaoSuspendCall kind 2). */
    public Owner h;

    public static class Owner {
        public Session t;
    }

    public static class Session {
        public void j() {
        }
    }
}
