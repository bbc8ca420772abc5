/*
 * Base for coroutine continuations that keeps a context and caches a dispatcher-wrapped form of
 * itself. intercepted() looks up the interceptor once and stores either an InterceptedContinuation
 * around this object or the object itself. releaseIntercepted() later detaches any pending
 * cancellable task from that wrapper and replaces the cache with a released marker. The second
 * constructor takes its context from the completion.
 */
package coroutines;

import concurrent.CancellableTask;
import concurrent.Dispatcher;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import continuation.InterceptorKey;

import dispatch.InterceptedContinuation;
import dispatch.Markers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
   private final CoroutineContext _context;
   private transient Continuation intercepted;

   public ContinuationImpl(Continuation completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   public ContinuationImpl(Continuation completion) {
      // With a null completion the context is null, and getContext then fails its null check.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final Continuation intercepted() {
      Continuation intercepted = this.intercepted;
      if (intercepted == null) {
         // Any interceptor found is cast to Dispatcher, so other interceptor types cause a
         // ClassCastException.
         ContinuationInterceptor interceptor = (ContinuationInterceptor) this.getContext().get(InterceptorKey.INSTANCE);
         Continuation result;
         if (interceptor != null) {
            Dispatcher dispatcher = (Dispatcher) interceptor;
            result = new InterceptedContinuation(dispatcher, this);
         } else {
            result = this;
         }

         // Cached so that later calls return the same wrapper without reading the context again.
         this.intercepted = result;
         return result;
      }

      return intercepted;
   }

   @Override
   public void releaseIntercepted() {
      Continuation intercepted = this.intercepted;
      // Nothing is detached when intercepted() was never called or when no interceptor wrapped
      // this object.
      if (intercepted != null && intercepted != this) {
         Element element = this.getContext().get(InterceptorKey.INSTANCE);
         // Requires the interceptor to still be present in the context; its value is otherwise
         // unused.
         Intrinsics.checkNotNull(element);
         InterceptedContinuation interceptedContinuation = (InterceptedContinuation) intercepted;
         AtomicReferenceFieldUpdater updater = InterceptedContinuation.stateUpdater;
         // Spin until a concurrent claim of the reusable state has finished
         while (updater.get(interceptedContinuation) == Markers.CLAIMED) {
         }

         Object state = updater.get(interceptedContinuation);
         CancellableTask task;
         // Only a CancellableTask state is detached; any other state is left as it is.
         if (state instanceof CancellableTask) {
            task = (CancellableTask) state;
         } else {
            task = null;
         }

         if (task != null) {
            task.detach();
         }
      }

      // Set in every case, so the cache holds the released marker after this call.
      this.intercepted = ReleasedContinuation.INSTANCE;
   }
}
