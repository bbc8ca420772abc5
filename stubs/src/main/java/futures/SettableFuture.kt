// Bridge: com.google.common.util.concurrent.SettableFuture under a renamed name (Kotlin callers only; no type arguments).
package futures

typealias SettableFuture = com.google.common.util.concurrent.SettableFuture<Any?>
