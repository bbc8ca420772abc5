// Stand-in: the R8 enum-unboxing helper under this name (a = the ordinal of an unboxed enum value, stored as ordinal + 1).
package u;

public final class e_2 {
    private e_2() {
    }

    public static int a(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
