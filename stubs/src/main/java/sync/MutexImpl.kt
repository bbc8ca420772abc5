// Bridge: kotlinx.coroutines.sync.MutexImpl (internal) under a renamed name: the Mutex it implements (Kotlin callers only).
package sync

typealias MutexImpl = kotlinx.coroutines.sync.Mutex
