/*
 * A multi-purpose holder whose behaviour is picked by `kind`, while `target` and `count` take a
 * different meaning in each mode. The modes are an object pool, a weak bitmap cache, a
 * sparse-array take, a stream listener, a queue-slot release marker, a dialog builder, eased float
 * and vector animation specs, a media-button intent factory, a variable-length integer reader and
 * a list cursor. Each method casts `target` to the type its mode needs and does not check `kind`,
 * so a caller must build the object with the matching constructor. Calling a method from another
 * mode fails with a ClassCastException. Only `toString` branches on `kind` itself.
 */
package app.dispatch2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Pair
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView

import compat.RecycleListView

import animation.AnimState
import animation.AnimVector
import animation.Easing
import animation.FloatSpec
import animation.PlaybackJob
import animation.UpdateHistoryJob

import compat.ChoiceAdapter
import compat.ItemClickHandler
import compat.TrackDialog
import compat.TrackTitle

import extractor.PlaybackLog

import imagecache.CacheKey
import imagecache.WeakEntry

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap


import net.evvenia.statocyst.media.PlaybackService

import playback.QueueSlot
import playback.QueueTask
import playback.StreamPlayer

import player.PlayerSession

import stream.StreamEvent
import stream.StreamListener

import animation.VectorizedFloatSpec as SupportBundleBuilder

import util.ByteHolder
import androidx.media3.common.util.Assertions
import util.SparseArrays
import util.TaskRunnable

class ObjectWrapper : FloatSpec, UpdateHistoryJob, StreamListener {

    /**
     * Selects the mode. Among the methods, only toString reads it, with 8 as the only kind it
     * treats specially.
     */
    val kind: Int
    /**
     * Per mode: the pool array, the cache map, the sparse array, the player, the dialog title
     * data, the easing, the wrapped vector spec, the service, the byte buffer or the list.
     */
    var target: Any?
    var count: Int

    /**
     * Per mode: pool fill level, cache puts since the last trim, queue slot index, theme id,
     * duration in milliseconds, bytes read so far or list cursor.
     */
    constructor(count: Int, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.count = count
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.count = 0
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // Kind 12 yields the map that put and trimCache use. Any kind other than 7, 11 and 12 gets
        // the 8-byte buffer that readVarLong reads into.
        val target: Any? = when (kind) {
            7 -> {
                this.count = 0
                null
            }
            11 -> {
                this.count = 1
                Collections.singletonList(null)
            }
            12 -> {
                this.count = 0
                LinkedHashMap<Any, Any>()
            }
            else -> {
                this.count = 0
                ByteHolder(8)
            }
        }
        this.target = target
    }

    constructor(maxPoolSize: Int) {
        this.kind = 0
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        // count is how many leading slots are filled, so slots from count up to the end are always
        // null.
        this.target = arrayOfNulls<Any>(maxPoolSize)
        this.count = 0
    }

    constructor(bytes: ByteArray) {
        this.kind = 5
        this.target = null
        this.count = 1
    }

    constructor(items: ArrayList<*>) {
        this.kind = 3
        this.target = items
        this.count = 0
    }

    constructor(count: Int, easing: Easing, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 10 wraps a kind-9 spec with the same duration and easing, and valueAt and
            // valueFor delegate to that spec.
            10 -> {
                this.count = count
                this.target = SupportBundleBuilder(ObjectWrapper(count, easing, 9))
            }
            else -> {
                this.count = count
                this.target = easing
            }
        }
    }

    constructor(context: Context) {
        this.kind = 4
        // The theme is resolved from 0, then resolved again for the wrapper. The first result is
        // kept in count and later handed to the TrackDialog constructor.
        val themeResId = TrackDialog.resolveTheme(context, 0)
        this.target = TrackTitle(ContextThemeWrapper(context, TrackDialog.resolveTheme(context, themeResId)))
        this.count = themeResId
    }

    constructor(first: Boolean, second: Boolean, third: Boolean) {
        this.kind = 1
        this.target = null
        // count becomes 1 if any of the three flags is set, else 0.
        this.count = if (!first && !second && !third) 0 else 1
    }

    fun acquire(): Any? {
        return (target as Array<Any?>).let { arr ->
            val localCount = count
            // The pool is last-in, first-out. With count 2 it returns arr[1] and leaves count at
            // 1; an empty pool returns null.
            if (localCount > 0) {
                val item = arr[localCount - 1]
                // The slot is cleared so the pool keeps no reference to an object it has handed
                // out.
                arr[localCount - 1] = null
                count--
                item
            } else {
                null
            }
        }
    }

    fun releaseItem(obj: Any?): Boolean {
        (target as Array<Any?>).let { arr ->
            for (i in 0 until count)
                // The scan compares by identity over filled slots only, so an object that is
                // already pooled is rejected even if it equals another one.
                if (arr[i] === obj)
                    throw IllegalStateException("Already in the pool!")
            // When the array is full the object is not stored and false is returned.
            if (count < arr.size) {
                arr[count++] = obj
                return true
            }
        }
        return false
    }

    @Synchronized
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
        val cache = target as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>
        var list: ArrayList<WeakEntry>? = cache[key];
        if (list == null) {
            list = ArrayList()
            cache[key] = list
        }
        val entry = WeakEntry(System.identityHashCode(bitmap), WeakReference(bitmap), extras, size)
        // Entries stay ordered by size, largest first. With sizes [300, 200] and a new size of
        // 250, 300 is skipped and the entry is inserted at index 1, giving [300, 250, 200].
        for (k in list.indices) {
            val existing = list[k]
            if (size < existing.size) continue
            // The same bitmap, matched by identity hash and then by reference, replaces the
            // existing entry instead of adding a duplicate.
            if (existing.identityHashCode == entry.identityHashCode && existing.bitmapRef.get() === entry.bitmapRef.get())
                list[k] = entry
            else
                list.add(k, entry)
            // The post-increment compares the old value, so trimCache runs on the eleventh put
            // since the last trim and then resets count to 0.
            if (count++ >= 10) { trimCache() }
            return
        }
        list.add(entry)
        if(count++ >= 10) trimCache()
    }

    fun trimCache() {
        this.count = 0
        val cache = target as LinkedHashMap<CacheKey, ArrayList<WeakEntry>>
        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            // In lists with several entries, each entry whose bitmap has been collected is
            // removed, and the key goes once the list is empty.
            if (list.size > 1) {
                var i = 0
                val size = list.size
                var removed = 0
                while (i < size) {
                    // Indices shift left by one for every entry already removed
                    val index = i - removed
                    if (list[index]!!.bitmapRef!!.get() == null) {
                        list.removeAt(index)
                        removed++
                    }
                    i++
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            } else {
                // A single-entry list, or an empty one where first is null, drops its key when no
                // live bitmap remains.
                val first = list.firstOrNull()
                val bitmap: Bitmap? = first?.bitmapRef?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
            }
        }
    }

    @Synchronized
    fun take(key: Int): Pair<*, *>? {
        // The entry is removed after it is read, so each key is handed out at most once. A missing
        // key returns null.
        val pair = (target as SparseArray<Pair<*, *>>).get(key)
        (target as SparseArray<Pair<*, *>>).remove(key)
        return pair
    }

    /**
     * The event is handed to the player's executor and not handled on the calling thread.
     */
    override fun dispatch(event: StreamEvent) {
        (target as StreamPlayer).let { player ->
            player.executor.execute(TaskRunnable(13, player, event))
        }
    }

    /**
     * count is the index of the slot being released. All the work runs under the queue's lock.
     */
    override fun markReleased() {
        val player_ = target as StreamPlayer
        val index = count
        val player_queue = player_.releaseQueue
        synchronized(player_queue) {
            // checkState throws IllegalStateException when the slot is unknown or no slot is
            // active.
            Assertions.checkState(SparseArrays.contains(player_queue.slots, index))
            val stashIndex = player_queue.activeIndex
            Assertions.checkState(stashIndex != -1)
            (player_queue.slots.get(index) as QueueSlot).released = true
            var allReleased = true
            var i = 0
            while (i < player_queue.slots.size()) {
                if (!(player_queue.slots.valueAt(i) as QueueSlot).released) {
                    allReleased = false
                    break
                }
                i++
            }
            player_queue.allReleased = allReleased
            // Once the active slot has no pending work, releasing that slot advances the queue. If
            // every slot is released, the listener is told and nothing more is posted.
            if ((player_queue.slots.get(player_queue.activeIndex) as QueueSlot).pending.isEmpty()) {
                if (index == player_queue.activeIndex) {
                    player_queue.advance()
                }
                if (allReleased) {
                    player_queue.listener.onAllReleased()
                    return
                }
            }
            // A non-active slot with exactly one pending item gets a QueueTask posted to the
            // queue's handler.
            if (index != player_queue.activeIndex && (player_queue.slots.get(index) as QueueSlot).pending.size == 1) {
                player_queue.handler.post(QueueTask(
                    player_queue, 1), true)
            }
        }
    }

    fun createDialog(): TrackDialog {
        val trackTitle = target as TrackTitle
        val alertController = TrackDialog(trackTitle.context, count)
        // A custom title view takes the place of the plain title and icon.
        val trackData = trackTitle.customTitleView

        alertController.controller.let { editor ->
            if (trackData != null) {
                editor.customTitleView = trackData
            } else {
                trackTitle.title?.let {
                    editor.title = it
                    editor.titleView?.text = it
                }
                trackTitle.icon?.let {
                    editor.icon = it
                    editor.iconView?.let { imageView ->
                        imageView.visibility = View.VISIBLE
                        imageView.setImageDrawable(it)
                    }
                }
            }

            if (trackTitle.adapter != null) {
                // The list view is only built when an adapter is set. Single-choice mode picks the
                // single-choice row layout for the fallback adapter.
                val itemView =
                    trackTitle.inflater.inflate(editor.listLayout, null) as RecycleListView
                val selectId: Int
                when {
                    trackTitle.isSingleChoice -> {
                        selectId = editor.singleChoiceItemLayout
                    }
                    else -> {
                        selectId = editor.listItemLayout
                    }
                }
                editor.adapter =
                    trackTitle.adapter as ListAdapter? ?: ChoiceAdapter(trackTitle.context, selectId,
                        android.R.id.text1, null)
                editor.checkedItem = trackTitle.checkedItem
                if (trackTitle.onClickListener != null) {
                    itemView.onItemClickListener = ItemClickHandler(trackTitle, editor)
                }
                if (trackTitle.isSingleChoice) {
                    itemView.choiceMode = ListView.CHOICE_MODE_SINGLE
                }
                editor.listView = itemView
            }

        }
        // The dialog is always cancelable, including by an outside touch, and any cancel or
        // dismiss listener is cleared. Only a key listener from the title data is carried over.
        alertController.setCancelable(true)
        alertController.setCanceledOnTouchOutside(true)
        alertController.setOnCancelListener(null)
        alertController.setOnDismissListener(null)

        val keyListener = trackTitle.keyListener
        if (keyListener != null) {
            alertController.setOnKeyListener(keyListener)
        }

        return alertController
    }

    /**
     * The velocity is a finite difference over the last millisecond, scaled to units per second.
     * With count 100, linear easing and a range of 0 to 100 at 50 ms, the difference is 50 - 49 =
     * 1, and 1 × 1000 = 1000 per second.
     */
    override fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        var playTimeMillis = playTimeNanos
        playTimeMillis = (playTimeMillis / 1000000 - 0).coerceIn(0, count.toLong())
        if (playTimeMillis < 0) return 0.0f
        // At zero elapsed time the given initial velocity is returned unchanged.
        if (playTimeMillis == 0L) return initialVelocity
        return (interpolate(playTimeMillis * 1000000, initialValue, targetValue, initialVelocity)
                - interpolate((playTimeMillis - 1) * 1000000, initialValue, targetValue, initialVelocity)) * 1000f
    }

    override fun getDurationUs(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        // count milliseconds times 1,000,000 matches the nanosecond play times that interpolate
        // divides back down.
        return count.toLong() * 1000000
    }

    override fun interpolate(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        var playTimeMillis = playTimeNanos
        // Time is clamped to 0..count milliseconds, so values past the end stay at the target.
        playTimeMillis = (playTimeMillis / 1000000 - 0).coerceIn(0, count.toLong())
        // A zero duration means t is 1, so the value jumps straight to the target.
        var t: Float = when (count) {
            0 -> 1.0f
            else -> playTimeMillis.toFloat() / count
        }
        // With count 200, a play time of 50,000,000 ns is 50 ms and t = 0.25. Under linear easing
        // the range 0 to 100 then gives 25.
        t = (target as Easing).transform(t.coerceIn(0.0f, 1.0f))
        val shared = PlaybackJob.shared
        return t * targetValue + (1 - t) * initialValue
    }

    fun buildMediaButtonIntent(session: PlayerSession, keyCode: Int): Intent {
        return Intent("android.intent.action.MEDIA_BUTTON").apply {
            // The session's URI becomes the intent data, and the component names the service class
            // so the intent is addressed to that service.
            data = session.core.uri
            (target as PlaybackService).let {
                component = ComponentName(it, it.javaClass)
            }
            // Only a key-down event for the given key code is attached.
            putExtra(
                Intent.EXTRA_KEY_EVENT,
                KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
            )
        }
    }

    override fun valueAt(
        playTimeNanos: Long, initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as SupportBundleBuilder).valueAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun durationFor(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        return count.toLong() * 1000000
    }

    override fun valueFor(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // This returns the wrapped spec's velocity, not its value.
        return (target as SupportBundleBuilder).velocityAtNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun toString(): String {
        return when(kind) {
            8 -> buildString{
                append("AnimationResult")
                append("(")
                append("endReason=")
                // count 1 reads BoundReached and count 2 reads Finished. Any other count prints
                // null.
                append(when(count) {
                    1 -> "BoundReached"
                    2 -> "Finished"
                    else -> null
                })
                append(", ")
                append("endState=")
                append(target as AnimState?)
                append(")")
            }
            else -> super.toString()
        }
    }

    fun readVarLong(input: PlaybackLog) : Long {
        (target as ByteHolder).let { sv ->
            input.readFully(sv.data, 0, 1, false)
            val firstByte = sv.data[0].toInt() and 0xFF
            // A zero first byte has no length marker, so Long.MIN_VALUE is returned as a sentinel.
            if (firstByte == 0) return Long.MIN_VALUE

            // The position of the first set bit gives the number of extra bytes
            var mask = 0x80
            // The number of zero bits before the highest set bit is the number of extra bytes. For
            // 0x41 that is 1, and the loop stops with mask at 0x40.
            var varIntLength = 0
            var value : Long = firstByte.toLong()
            while(true) {
                if (firstByte and mask != 0) break
                varIntLength++
                mask = mask shr 1
            }

            // The marker bit is cleared: 0x41 and not 0x40 gives 0x01.
            value = value and (mask.inv().toLong())

            input.readFully(sv.data, 1, varIntLength, false)
            // Extra bytes are appended big-endian. Following 0x41 with 0x23 gives 0x0123, which is
            // 291.
            for(i in 1..varIntLength) { value = (value shl 8) + (sv.data[i].toInt() and 0xFF) }

            // count accumulates the total bytes consumed across calls, marker byte included.
            count += 1 + varIntLength
            return value.toLong()
        }
    }

    /**
     * count is the cursor into the list, so this is true until it reaches the list's size.
     */
    fun hasMore() : Boolean = count < (target as ArrayList<*>).size
}
