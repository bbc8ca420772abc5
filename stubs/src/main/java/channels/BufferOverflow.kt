// Bridge: kotlinx.coroutines.channels.BufferOverflow under a renamed name (Kotlin callers only).
package channels

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
