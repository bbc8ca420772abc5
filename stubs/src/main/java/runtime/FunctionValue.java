// Bridge: kotlin.jvm.internal.FunctionReferenceImpl under a renamed name; y8.h_2 (its obfuscated name) extends it.
package runtime;

public abstract class FunctionValue extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (CallableReference.receiver, protected in the library). */
    public final Object i;

    public FunctionValue(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.i = getBoundReceiver();
    }

    /** The bound form; R8 added one more int (its own variant flags), which the library does not take. */
    public FunctionValue(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.i = receiver;
    }
}
