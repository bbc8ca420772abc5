// Bridge: kotlinx.coroutines.sync.Mutex under a renamed name (Kotlin callers only).
package sync

typealias Mutex = kotlinx.coroutines.sync.Mutex
