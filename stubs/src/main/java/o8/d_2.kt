// Bridge: kotlin.coroutines.Continuation under its obfuscated name, as the Kotlin files use it (without a type argument).
package o8

typealias d_2 = kotlin.coroutines.Continuation<Any?>
