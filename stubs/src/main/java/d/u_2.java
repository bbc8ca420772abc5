// Bridge: kotlin.jvm.internal.FunctionReferenceImpl as a Function0: the Automotive screen's click actions are function
// references (R8 strengthened their type to the reference class); its method is `a`.
package d;

public abstract class u_2 extends y8.h_2 implements x8.a_2 {
    public u_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
