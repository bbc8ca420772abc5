// Bridge: a composable lambda of one value (Function3<T, Composer, Int, Unit>) under an invented name; s0.a_2 is one.
package composable;

public interface ComposableBlock extends kotlin.jvm.functions.Function3 {
}
