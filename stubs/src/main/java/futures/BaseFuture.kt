// Bridge: Guava's AbstractFuture under a renamed name; the files only hold SettableFutures in it and call its
// set/setException/cancel, which SettableFuture makes public (Kotlin callers only).
package futures

typealias BaseFuture = com.google.common.util.concurrent.SettableFuture<Any?>
