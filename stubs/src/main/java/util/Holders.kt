// Bridges: Media3's ParsableByteArray (ByteHolder) and Util.contains(SparseArray, key) (SparseArrays) under renamed
// names; TaskRunnable is a plain stand-in for the R8-merged runnable that the player listener copy posts on the
// player's executor.
package util

import android.util.SparseArray

typealias ByteHolder = androidx.media3.common.util.ParsableByteArray

object SparseArrays {
    @JvmStatic
    fun <T> contains(array: SparseArray<T>, key: Int): Boolean = androidx.media3.common.util.Util.contains(array, key)
}

class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
    }
}
