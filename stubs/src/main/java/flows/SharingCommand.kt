// Bridge: kotlinx.coroutines.flow.SharingCommand under a renamed name (Kotlin callers only).
package flows

typealias SharingCommand = kotlinx.coroutines.flow.SharingCommand
