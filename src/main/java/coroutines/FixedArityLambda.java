/*
 * Base for suspend lambdas whose arity is always 2, reported through FunctionBase. When no
 * completion is attached, toString renders the lambda's signature. Otherwise it uses the inherited
 * continuation text.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import runtime.LambdaRenderer;
import runtime.ReflectionSupport;

public abstract class FixedArityLambda extends SuspendLambda implements FunctionBase {
   public final int arity;

   public FixedArityLambda(Continuation completion) {
      super(completion);
      this.arity = 2;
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
