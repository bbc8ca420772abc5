// Bridge: kotlin.coroutines.Continuation under a renamed name (Kotlin callers only; they name it without type arguments).
package coroutines

typealias Continuation = kotlin.coroutines.Continuation<Any?>
