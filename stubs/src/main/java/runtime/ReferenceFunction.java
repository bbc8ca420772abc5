// Bridge: kotlin.jvm.internal.FunctionReferenceImpl under a renamed name.
package runtime;

public abstract class ReferenceFunction extends kotlin.jvm.internal.FunctionReferenceImpl {
    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
