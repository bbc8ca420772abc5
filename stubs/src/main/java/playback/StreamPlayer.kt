// Stand-ins: the player internals (a release queue of slots, its handler task) that the decompiled listener copy in
// app/dispatch2/ObjectWrapper drives.
package playback

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import java.util.concurrent.Executor

class QueueSlot {
    var released = false
    val pending = ArrayList<Any>()
}

class ReleaseQueue(val listener: Listener) {
    val slots = SparseArray<QueueSlot>()
    var activeIndex = -1
    var allReleased = false
    val handler = TaskHandler()

    interface Listener {
        fun onAllReleased()
    }

    /** Moves to the next slot, or to none after the last. */
    fun advance() {
        val position = slots.indexOfKey(activeIndex) + 1
        activeIndex = if (position in 1 until slots.size()) slots.keyAt(position) else -1
    }
}

class TaskHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable, atFront: Boolean) {
        if (atFront) handler.postAtFrontOfQueue(task) else handler.post(task)
    }
}

class QueueTask(val queue: ReleaseQueue, val kind: Int) : Runnable {
    override fun run() {
        queue.advance()
    }
}

class StreamPlayer(val executor: Executor, val releaseQueue: ReleaseQueue)
