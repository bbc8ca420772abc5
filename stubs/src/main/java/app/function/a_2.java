// Bridge: kotlin.jvm.functions.Function0 under a renamed name; its method is `a`.
package app.function;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
