// Bridge: kotlin.jvm.functions.Function4 under a renamed name; one with app.function.QuaternaryFunction (the files pass
// a Function4 where a QuaternaryFunction is taken), whose apply is invoke.
package app.function;

public interface Function4 extends kotlin.jvm.functions.Function4, QuaternaryFunction {
    @Override
    default Object apply(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
