// Stand-in: androidx.collection's scatter-set iterator state (internal), which keeps the index of the current slot.
package f9

class f_2 {
    @JvmField
    var j: Int = -1
}
