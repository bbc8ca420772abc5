// Bridge: kotlinx.coroutines.CancellableContinuation under a renamed name (Kotlin callers only; they name it without type arguments).
package tasks

typealias CancellableContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
