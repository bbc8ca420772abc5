// Bridge: a composable lambda `@Composable () -> Unit`, compiled as Function2<Composer, Int, Unit>, under an invented
// name (s0.a_2, the ComposableLambdaImpl holder, is one).
package compose;

public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
