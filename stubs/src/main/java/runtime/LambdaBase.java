// Bridge: kotlin.jvm.internal.Lambda under a renamed name.
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
