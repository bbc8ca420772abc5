// Stand-in: kotlin.sequences.SequenceScope (its constructor is internal), whose suspending `yield` is called `b`.
package f9

abstract class j_2 {
    abstract suspend fun b(value: Any?)
}
