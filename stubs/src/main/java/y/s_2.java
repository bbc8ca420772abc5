// Bridge: androidx.compose.foundation.layout.BoxWithConstraintsScope(Impl) under its obfuscated name: built from the
// real scope (`of` at the cast line); a = its density, b = its constraints (packed), both private in the library.
package y;

public final class s_2 {
    public final j2.b_2 a;
    public final long b;

    private s_2(Object scope) {
        this.a = new j2.b_2(runtime.LayoutCalls.boxDensity(scope));
        this.b = runtime.LayoutCalls.boxConstraints(scope);
    }

    public static s_2 of(Object scope) {
        return new s_2(scope);
    }
}
