// Bridge: kotlinx.coroutines.flow.Flow under a renamed name (Kotlin callers only; they name it without type arguments).
package flows

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
