// Bridge: kotlin.jvm.functions.Function0 as the Automotive screen's click actions (R8 strengthened their type to the
// lambda class); its method is `a`.
package d;

public interface u_2 extends x8.a_2 {
}
