// Bridge: kotlin.Pair under a renamed name (Kotlin callers only).
package lang

typealias ValuePair<A, B> = kotlin.Pair<A, B>
