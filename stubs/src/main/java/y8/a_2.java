// Bridge: kotlin.jvm.internal.FunctionReferenceImpl for a bound reference under its obfuscated name; R8 dropped the
// arity and flags it always passed (its one subclass is a two-argument function, flags 0).
package y8;

public abstract class a_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** CallableReference.receiver under its obfuscated name. */
    public final Object h;

    public a_2(Object receiver, Class owner, String name, String signature) {
        super(2, receiver, owner, name, signature, 0);
        this.h = receiver;
    }
}
