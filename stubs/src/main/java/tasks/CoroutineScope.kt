// Bridge: kotlinx.coroutines.CoroutineScope under a renamed name (Kotlin callers only).
package tasks

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
