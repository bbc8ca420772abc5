// Bridge: kotlin.jvm.functions.Function0 under its obfuscated name; its method is `a`.
package x8;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
