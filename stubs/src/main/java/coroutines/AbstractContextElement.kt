// Bridge: kotlin.coroutines.AbstractCoroutineContextElement under a renamed name (Kotlin callers only).
package coroutines

typealias AbstractContextElement = kotlin.coroutines.AbstractCoroutineContextElement
