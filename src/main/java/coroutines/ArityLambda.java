/*
 * Base for coroutine lambdas that have a fixed parameter count given at construction, which they
 * report through FunctionBase. When no completion is attached, the object is the lambda itself
 * rather than a running coroutine. In that case toString renders it as a lambda signature;
 * otherwise it uses the inherited continuation text.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import runtime.LambdaRenderer;
import runtime.ReflectionSupport;

public abstract class ArityLambda extends ContinuationImpl implements FunctionBase {
   public final int arity;

   public ArityLambda(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      if (this.getCompletion() == null) {
         // Throws NullPointerException if the factory is unset. The returned class is discarded.
         ReflectionSupport.factory.getClass();
         String rendered = LambdaRenderer.render(this);
         Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
         return rendered;
      } else {
         return super.toString();
      }
   }
}
