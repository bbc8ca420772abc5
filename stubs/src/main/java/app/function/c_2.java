// Bridge: kotlin.jvm.functions.Function1 under a renamed name; its method is `b`.
package app.function;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
