// Bridge: kotlin.jvm.functions.Function0 under its obfuscated name; its method is `a`. It is also the renamed
// app.function.a_2, the same API.
package x8;

public interface a_2 extends app.function.a_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
