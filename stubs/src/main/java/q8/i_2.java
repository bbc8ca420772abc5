// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (internal in Kotlin) under its obfuscated name: a ContinuationImpl with
// an arity. Written on ContinuationImpl because SuspendLambda's FunctionBase<Object> clashes with the raw x8 function types
// that the same classes implement.
package q8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
