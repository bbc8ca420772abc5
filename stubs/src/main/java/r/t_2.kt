// Stand-in: androidx.collection.MutableScatterSet's slot arrays (@PublishedApi internal): metadata `a`, elements `b`.
package r

class t_2(@JvmField val a: LongArray, @JvmField val b: Array<Any?>) {
    /** MutableScatterSet.add: not available on the slot arrays alone. */
    fun a(element: Any?): Boolean = throw UnsupportedOperationException("MutableScatterSet.add")
}
