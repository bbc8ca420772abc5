// Bridge: kotlin.jvm.functions.Function1 under its obfuscated name; its method is `b`. It is also the renamed
// app.function.c_2, the same API.
package x8;

public interface c_2 extends app.function.c_2 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
