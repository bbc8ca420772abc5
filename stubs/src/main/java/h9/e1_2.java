// Bridge: kotlin.jvm.internal.FunctionReferenceImpl as a Function1: the Automotive screen's handlers are function
// references (R8 strengthened their type to the reference class); its method is `b`.
package h9;

public abstract class e1_2 extends y8.h_2 implements x8.c_2 {
    public e1_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
