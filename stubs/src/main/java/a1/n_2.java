// Stand-in: Compose's internal FocusTransactionManager as the decompiled requestFocus copy (b_2.isValid) uses it:
// i = ongoingTransaction, a = cancelTransaction, b = commitTransaction. One manager serves the process.
package a1;

public final class n_2 {
    public static final n_2 shared = new n_2();

    public boolean i;

    public static void a(n_2 manager) {
        manager.i = false;
    }

    public static void b(n_2 manager) {
        manager.i = false;
    }
}
