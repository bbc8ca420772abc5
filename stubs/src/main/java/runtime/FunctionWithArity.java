// Bridge: kotlin.jvm.internal.FunctionBase (a function that knows its arity) under a renamed name.
package runtime;

public interface FunctionWithArity extends kotlin.jvm.internal.FunctionBase {
}
