// Bridge: kotlin.coroutines.ContinuationInterceptor under a renamed name (Kotlin callers only).
package coroutines

typealias ContinuationInterceptor = kotlin.coroutines.ContinuationInterceptor
