// Bridge: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (one with runtime.FunctionValue).
package y8;

public abstract class h_2 extends runtime.FunctionValue {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
