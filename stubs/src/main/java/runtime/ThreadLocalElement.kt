// Bridge: kotlinx.coroutines' ThreadLocalElement (internal) under a renamed name, built as ThreadLocal.asContextElement.
package runtime

import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement

@Suppress("FunctionName", "UNCHECKED_CAST")
fun ThreadLocalElement(value: Int?, threadLocal: ThreadLocal<Int>): ThreadContextElement<Int?> =
    (threadLocal as ThreadLocal<Int?>).asContextElement(value)
