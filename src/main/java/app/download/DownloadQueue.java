/*
 * Keeps an insertion-ordered map from track id to DownloadTask, runs new tasks on a two-thread
 * pool and pushes copied QueueSnapshot lists to registered listeners. All access to the map,
 * knownIds and lastNotifyTime happens under this object's monitor, which DownloadEventsAdapter
 * also locks. Calls to listeners and to cleanupListener run after the lock is released. enqueue
 * adds tasks and schedules them, worker events update them through the adapter, and clearQueued
 * drops waiting tasks while marking running ones in knownIds.
 */
package app.download;

import app.dispatch.SwitchLambda1;
import app.importer.ImportCallback;
import app.pairing.WorkerThreadFactory;
import app.tasks.DispatchRunnable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.function.a_2;
import app.function.c_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DownloadQueue {
    public final ExecutorService executor;
    public final c_2 cleanupListener;
    public final LinkedHashMap entries = new LinkedHashMap<>();
    /**
     * Ids in this set make DownloadEventsAdapter.isCancelled return true for that track.
     */
    public final HashSet knownIds = new HashSet<>();
    public final a_2 networkCheck;
    public final a_2 reasonProvider;
    public final a_2 clock;
    public final long notifyIntervalMs;
    public final c_2 fallbackListener;
    public final CopyOnWriteArrayList listeners;
    public final ImportCallback store;
    /**
     * Clock time of the last listener notification; it is read and written only inside
     * notifyListeners, under the lock.
     */
    public long lastNotifyTime;

    public DownloadQueue(ImportCallback store, SwitchLambda1 cleanupListener, NetworkStatusSupplier networkCheck, NetworkStatusSupplier reasonProvider) {
        this.store = store;
        this.cleanupListener = cleanupListener;
        this.networkCheck = networkCheck;
        this.reasonProvider = reasonProvider;
        this.clock = app.playback.CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        // Minimum gap in milliseconds between unforced notifications.
        this.notifyIntervalMs = 250L;
        this.fallbackListener = DownloadFunction.SLEEP_FUNCTION;
        this.listeners = new CopyOnWriteArrayList<>();
        // Two worker threads, so at most two scheduled DispatchRunnables run at once and the rest
        // wait in the pool's queue.
        this.executor = Executors.newFixedThreadPool(2, new WorkerThreadFactory(2));
    }

    public final void clearQueued() {
        synchronized (this) {
            Collection collection = this.entries.values();
            Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
            ArrayList active = new ArrayList<>();
            for (Object element : collection) {
                if (((DownloadTask) element).isActive()) {
                    active.add(element);
                }
            }
            // Remember running ids so their workers see themselves as cancelled.
            for (Object element : active) {
                this.knownIds.add(((DownloadTask) element).trackId);
            }
            // Only QUEUED entries leave the map; other active entries stay, and their ids remain
            // in knownIds until they are enqueued again.
            ArrayList queued = new ArrayList<>();
            for (Object element : active) {
                if (((DownloadTask) element).state == EntryState.QUEUED) {
                    queued.add(element);
                }
            }
            for (Object element : queued) {
                this.entries.remove(((DownloadTask) element).trackId);
            }
        }
        // Runs after the lock is released, so cleanupListener sees the active entries that remain
        // once the queued ones are gone.
        evictActive();
        notifyListeners(true);
    }

    /**
     * Returns how many ids were added. An id is skipped when its entry exists and is not FAILED,
     * and a FAILED entry is replaced by a new DownloadTask. Example with clearFinished false and
     * entries a DONE and b FAILED: enqueuing a, b and c skips a, replaces b, adds c and returns 2.
     */
    public final int enqueue(List trackIds, boolean clearFinished) {
        ArrayList added = new ArrayList<>();
        synchronized (this) {
            if (clearFinished && !this.entries.isEmpty()) {
                Collection values = this.entries.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                boolean anyActive = false;
                for (Object element : values) {
                    if (((DownloadTask) element).isActive()) {
                        anyActive = true;
                        break;
                    }
                }
                // Finished entries are dropped only when nothing is running any more.
                if (!anyActive) {
                    Collection values2 = this.entries.values();
                    Intrinsics.checkNotNullExpressionValue(values2, "<get-values>(...)");
                    Iterator iterator = values2.iterator();
                    while (iterator.hasNext()) {
                        DownloadTask it = (DownloadTask) iterator.next();
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (it.state == EntryState.DONE) {
                            iterator.remove();
                        }
                    }
                }
            }
            for (String trackId : (List<String>) CollectionsKt.distinct(trackIds)) {
                DownloadTask downloadTask = (DownloadTask) this.entries.get(trackId);
                if (downloadTask != null && downloadTask.state != EntryState.FAILED) {
                    continue;
                }
                // Removing the id from knownIds keeps an earlier clearQueued from making the new
                // run report itself cancelled.
                this.knownIds.remove(trackId);
                this.entries.put(trackId, new DownloadTask(trackId));
                added.add(trackId);
            }
        }
        if (added.isEmpty()) {
            return 0;
        }
        // Listeners get a forced snapshot with the new entries before any worker is started.
        this.notifyListeners(true);
        for (Object trackId : added) {
            this.executor.execute(new DispatchRunnable(1, this, (String) trackId));
        }
        return added.size();
    }

    public final void evictActive() {
        ArrayList activeIds;
        synchronized (this) {
            Collection collection = this.entries.values();
            Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
            ArrayList active = new ArrayList<>();
            for (Object element : collection) {
                if (((DownloadTask) element).isActive()) {
                    active.add(element);
                }
            }
            // collectionSizeOrDefault only sets the initial capacity; the loop below fills the
            // list with the ids.
            activeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(active, 10));
            for (Object element : active) {
                activeIds.add(((DownloadTask) element).trackId);
            }
        }
        // Called outside the lock, with a list built for this call.
        this.cleanupListener.b(activeIds);
    }

    public final void notifyListeners(boolean force) {
        QueueSnapshot snapshot;
        synchronized (this) {
            long now = ((Number) this.clock.a()).longValue();
            // Unforced updates are throttled to notifyIntervalMs.
            if (!force && now - this.lastNotifyTime < this.notifyIntervalMs) {
                return;
            }
            this.lastNotifyTime = now;
            Collection objectCollection = this.entries.values();
            Intrinsics.checkNotNullExpressionValue(objectCollection, "<get-values>(...)");
            Iterable values = (Iterable) objectCollection;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (DownloadTask task : (Iterable<DownloadTask>) values) {
                // Each task is copied into a QueueEntry with final fields, so a snapshot does not
                // follow later changes to the task.
                list.add(new QueueEntry(task.trackId, task.state, task.progressBytes, task.totalBytes, task.retryCount, task.ext, task.codec, task.bitrate));
            }
            snapshot = new QueueSnapshot(list);
        }
        // The snapshot is built under the lock, but the listeners run without the queue's lock
        // held.
        for (kotlin.jvm.functions.Function1 listener : (CopyOnWriteArrayList<kotlin.jvm.functions.Function1>) this.listeners) {
            listener.invoke(snapshot);
        }
    }

    /**
     * Builds the same copy as notifyListeners for a caller that asks directly, with no throttling
     * and no listener calls.
     */
    public final synchronized QueueSnapshot snapshot() {
        Collection objectCollection = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(objectCollection, "<get-values>(...)");
        Iterable values = (Iterable) objectCollection;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (DownloadTask task : (Iterable<DownloadTask>) values) {
            list.add(new QueueEntry(task.trackId, task.state, task.progressBytes, task.totalBytes, task.retryCount, task.ext, task.codec, task.bitrate));
        }
        return new QueueSnapshot(list);
    }
}
