// Bridge: kotlin.Triple under a renamed name (Kotlin callers only).
package lang

typealias ValueTriple<A, B, C> = kotlin.Triple<A, B, C>
