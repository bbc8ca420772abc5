// Bridge: kotlinx.coroutines.flow.StateFlowImpl (internal) under a renamed name: the MutableStateFlow it implements
// (Kotlin callers only; they name it without type arguments).
package flows

typealias SharedStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
