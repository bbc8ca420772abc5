// Bridge: kotlinx.coroutines.flow.SharingStarted under a renamed name (Kotlin callers only).
package flows

typealias SharingStarted = kotlinx.coroutines.flow.SharingStarted
