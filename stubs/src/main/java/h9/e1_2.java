// Bridge: kotlin.jvm.functions.Function1 as the Automotive screen's handlers (R8 strengthened their type to the
// function-reference class); its method is `b`.
package h9;

public interface e1_2 extends x8.c_2 {
}
