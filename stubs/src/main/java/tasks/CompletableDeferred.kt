// Bridge: kotlinx.coroutines.CompletableDeferred under a renamed name (Kotlin callers only; they name it without type arguments).
package tasks

typealias CompletableDeferred = kotlinx.coroutines.CompletableDeferred<Any?>
