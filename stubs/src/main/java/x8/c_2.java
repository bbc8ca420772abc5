// Bridge: kotlin.jvm.functions.Function1 under its obfuscated name; its method is `b`.
package x8;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) {
        return b(p1);
    }
}
