/*
 * A single Runnable whose run method performs one of many unrelated jobs, chosen by `kind`, on a
 * `target` cast to the type that branch needs. The jobs include dropping a service connection,
 * starting a download, syncing database invalidations to observers, driving an auto-scroll
 * animation, draining a task runner, rebuilding a toolbar menu, releasing media sample queues,
 * replaying motion events and polling player position. Several branches re-schedule this same
 * instance: auto-scroll posts itself per animation frame, the task loop re-executes itself on
 * failure, and the position poll posts itself every 500 ms. Those loops end only when their own
 * state check fails. The Room branch depends on getInvalidatedTableIds being called inside the
 * transaction it opens.
 */
package app.tasks

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import app.download.DownloadQueue
import app.download.DownloadWorker

import searchview.SearchAutoComplete
import toolbar.Toolbar

import compat.ToolbarMenuHost

import extractor.Extractor

import hostui.HostView

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import logging.TaskLog

import media.MediaPeriod

import menu.MenuModel

import net.evvenia.statocyst.plugin.StatocystPlugin

import webbridge.OnlineEventsBridgeMode
import webbridge.SystemWebViewEngine

import scroll.AutoScroller

import sqlitehelper.OpenHelperImpl

import taskrunner.TaskRunner

import viewcompat.ViewRegistry

import webbridge.EngineDelegate

import widget.DropDownList

/** [id] is set only by the download queue (kind 1 with an id runs its download worker on that track). */
class DispatchRunnable @JvmOverloads constructor(val kind: Int, val target: Any?, val id: String? = null) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ConnectionRecord).let {
                // The connection is keyed by the binder of the callbacks' messenger.
                it.service.connections.remove((it.callbacks.messenger as Messenger).binder)
            }
            1 -> if (id != null) DownloadWorker.runQueued(target as DownloadQueue, id) else (target as androidx.fragment.app.y_2).h(true)
            2 -> {
                val tracker = target as InvalidationTracker
                // The close lock is held while the invalidation log is read, and the finally block
                // releases it even on the early return.
                val closeLock = tracker.a.`getCloseLock$room_runtime_release`()
                closeLock.lock()
                // Errors from a closed or failing database are logged and treated as an empty set,
                // so no observer is notified.
                val tablesToSync: Set<Int> = try {
                    if (!tracker.a() || !tracker.e.compareAndSet(true, false) || tracker.a.inTransaction()) {
                        return
                    }
                    val db = (tracker.a.openHelper as OpenHelperImpl).obtainWritableDatabase()
                    // The log is read and updated inside one non-exclusive transaction, and
                    // getInvalidatedTableIds relies on that.
                    db.beginTransactionNonExclusive()
                    val invalidated: Set<Int>
                    try {
                        invalidated = getInvalidatedTableIds()
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    invalidated
                } catch (ex: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                    emptySet()
                } catch (ex: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                    emptySet()
                } finally {
                    closeLock.unlock()
                }
                if (tablesToSync.isNotEmpty()) {
                    tracker.i.run {
                        // Observers are notified after the close lock is released, while the
                        // observer collection's own lock is held during iteration.
                        synchronized(this) {
                            for (entry in this) {
                                val observer = (entry as Map.Entry<*, *>).value as androidx.room.j_2
                                observer.a(tablesToSync)
                            }
                        }
                    }
                }
            }
            3 -> {
                val smoothScrollbarView: AutoScroller = target as AutoScroller
                val recyclerView = smoothScrollbarView.targetView
                val scroller = smoothScrollbarView.scroller
                if (!smoothScrollbarView.animating) return
                // A fresh start restarts the scroller clock and clears the stop time. deltaTime is
                // set to the start time so the first frame's elapsed time is measured from the
                // start.
                if (smoothScrollbarView.needsReset) {
                    smoothScrollbarView.needsReset = false
                    scroller.startTime = AnimationUtils.currentAnimationTimeMillis()
                    scroller.stopTime = -1L
                    scroller.deltaTime = scroller.startTime
                    scroller.stopValue = 0.5f
                }
                // Frames continue while the scroller has no stop time, or is still within its
                // ramp-down window after it, and the view agrees to animate.
                if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && smoothScrollbarView.shouldAnimate()) {
                    // One synthetic ACTION_CANCEL is sent to the target view the first time a
                    // frame runs after needsCancel is set.
                    if (smoothScrollbarView.needsCancel) {
                        smoothScrollbarView.needsCancel = false
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val obtain = MotionEvent.obtain(
                            uptimeMillis,
                            uptimeMillis,
                            MotionEvent.ACTION_CANCEL,
                            0.0f,
                            0.0f,
                            0
                        )
                        recyclerView.onTouchEvent(obtain)
                        obtain.recycle()
                    }
                    if (scroller.deltaTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentTime = AnimationUtils.currentAnimationTimeMillis()
                    val value = scroller.valueAt(currentTime)
                    val elapsed = currentTime - scroller.deltaTime
                    scroller.deltaTime = currentTime
                    // 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. With v at 0.5,
                    // 16 ms elapsed and a target velocity of 2, the list scrolls by 32.
                    smoothScrollbarView.listView.scrollListBy((elapsed.toFloat() * (value * 4.0f + -4.0f * value * value)
                            * scroller.targetVelocityY).toInt())
                    val views = ViewRegistry.views
                    // Each frame reposts this runnable, and animating is only cleared once the
                    // window closes.
                    recyclerView.postOnAnimation(this)
                    return
                }
                smoothScrollbarView.animating = false
            }
            4 -> while (true) {
                val runner = target as TaskRunner
                // Only taking the next task happens under the runner's lock. The task itself runs
                // unlocked, and the loop ends when no task is ready.
                val task = synchronized(runner) {
                    runner.nextTask()
                } ?: return
                val queue = task.queue!!

                // Timing is measured only when FINE logging is enabled; otherwise nanoTime holds
                // -1 and is never read.
                val isLoggable = TaskRunner.logger.isLoggable(Level.FINE)
                val nanoTime: Long
                if (isLoggable) {
                    nanoTime = System.nanoTime()
                    TaskLog.log(task, queue, "starting")
                } else {
                    nanoTime = -1L
                }

                try {
                    TaskRunner.runTask(runner, task)
                } catch (e: Throwable) {
                    try {
                        // Hand the loop to another thread before the failure propagates
                        (runner.backend.executor as ThreadPoolExecutor).execute(this)
                        // The failure still propagates to this thread after the loop has been
                        // handed on, and the finally block logs how long the failed run took.
                        throw e
                    } finally {
                        if (isLoggable) {
                            TaskLog.log(task, queue, "failed a run in ${TaskLog.formatDuration(System.nanoTime() - nanoTime)}")
                        }
                    }
                }

                if (isLoggable) {
                    TaskLog.log(task, queue, "finished run in ${TaskLog.formatDuration(System.nanoTime() - nanoTime)}")
                }
            }
            5 -> {
                val window = (target as ToolbarMenuHost).windowCallback
                val menu: Menu = (target as ToolbarMenuHost).obtainMenu()

                // Change dispatch is paused so clearing and rebuilding the menu reaches observers
                // as one update. The finally block always resumes it.
                val menuModel = menu as? MenuModel
                menuModel?.stopDispatchingChanges()

                try {
                    menu.clear()
                    // If the window refuses to create or prepare the panel, the menu is left
                    // empty.
                    if (!window.onCreatePanelMenu(0, menu)
                        || !window.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuModel?.startDispatchingChanges()
                }
            }
            6 -> {
                val period = target as MediaPeriod

                // Each queue is reset, and a held DRM session is released through the queue's
                // event dispatcher before the session and format are cleared.
                for (m in period.sampleQueues) {
                    m.reset(true)
                    val session = m.drmSession
                    if (session != null) {
                        session.release(m.eventDispatcher)
                        m.drmSession = null
                        m.format = null
                    }
                }
                // The extractor is released only if present, while the input reference is always
                // cleared.
                period.extractorAdapter.let {
                    val extractor = it.extractor as Extractor?
                    if (extractor != null) {
                        extractor.release()
                        it.extractor = null
                    }
                    it.input = null
                }
            }
            // The hover runnable is cleared before the drawable state is refreshed.
            7 -> (target as DropDownList).let { menuinflate_savestatecontrolactionview ->
                menuinflate_savestatecontrolactionview.hoverRunnable = null
                menuinflate_savestatecontrolactionview.drawableStateChanged()
            }
            8 -> (target as SearchAutoComplete).let { autocomplete ->
                if (autocomplete.m) {
                    (autocomplete.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(autocomplete, 0)
                    autocomplete.m = false
                }
            }
            9 -> (target as Toolbar).u()
            10 -> (target as HostView).let { helper ->
                helper.removeCallbacks(this)
                val ev = helper.previousMotionEvent ?: return
                // A mouse stream ends on hover exit or up; a touch stream ends only on up. Ended
                // streams are not resent.
                val isMouse = ev.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                val action = ev.actionMasked
                val shouldResend = if (isMouse) {
                    action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP
                } else {
                    action != MotionEvent.ACTION_UP
                }
                if (shouldResend) {
                    // Hover enter or move is replayed as a hover move, and anything else as a
                    // move. For example, a finger's last ACTION_DOWN comes back as ACTION_MOVE.
                    val resendAction = if (action != MotionEvent.ACTION_HOVER_MOVE && action != MotionEvent.ACTION_HOVER_ENTER) {
                        MotionEvent.ACTION_MOVE
                    } else {
                        MotionEvent.ACTION_HOVER_MOVE
                    }
                    helper.sendSimulatedEvent(ev, resendAction, helper.lastMotionTime, false)
                }
            }
            11 -> (target as OnlineEventsBridgeMode).let { bridge ->
                bridge.b = false;
                bridge.c = true;
                ((bridge.a as EngineDelegate).engine as SystemWebViewEngine).a?.setNetworkAvailable(true);
            }
            else -> {
                val service = target as StatocystPlugin
                val controller = service.controller
                // Polling stops, and ticking is cleared, as soon as there is no controller or
                // playback is not running.
                if (controller == null || !controller.isPlaying) {
                    service.ticking = false
                    return
                }

                val ret = com.getcapacitor.JSObject().apply {
                    put("positionMs", controller.currentPosition)
                    put("durationMs", service.durationOf(controller))
                }

                service.emit("playerPosition", ret)
                // Reposting keeps position events flowing about twice a second while playback
                // continues.
                service.mainHandler.postDelayed(this, 500)
            }
        }
    }

    /**
     * Reads the ids of rows flagged as invalidated, taking column 0 as the table id. It must run
     * inside the transaction that the Room branch of run opens.
     */
    fun getInvalidatedTableIds(): Set<Int> {
        val tracker = target as InvalidationTracker
        val invalidatedTableIds = buildSet {
            tracker.a.query(SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The tracker's update statement runs only when at least one id was found, so an empty log
        // costs just the query.
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(tracker.g)
            val statement = tracker.g
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }
}
