// Bridge: Media3's ParsableByteArray (ByteHolder) under a renamed name. Stand-ins: SparseArrays (contains = the key
// is present), TaskRunnable (the R8-merged runnable that the player listener copy posts on the player's executor).
package util

import android.util.SparseArray

typealias ByteHolder = androidx.media3.common.util.ParsableByteArray

object SparseArrays {
    @JvmStatic
    fun <T> contains(array: SparseArray<T>, key: Int): Boolean = array.indexOfKey(key) >= 0
}

class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
    }
}
