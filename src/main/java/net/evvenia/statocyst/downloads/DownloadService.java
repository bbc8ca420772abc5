/*
 * Keeps the shared download queue running as a foreground service while any entry is pending, and
 * mirrors the queue's state into one notification. onStartCommand enters the foreground with a
 * notification built from the current snapshot and handles the cancel action by clearing queued
 * entries. It then registers snapshotListener, so every later snapshot flows into
 * updateNotification. While entries are pending, updateNotification reposts a progress
 * notification with a cancel action. Once none are pending, it unregisters the listener, leaves
 * the foreground, leaves a summary or removes the notification, and stops the service.
 * isForeground, shared by those two methods, keeps stopForeground to one call per foreground
 * period.
 */
package net.evvenia.statocyst.downloads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.p_2;

import kotlin.jvm.functions.Function1;

import app.playback.PlatformApi;

import app.download.DownloadManager;
import app.download.DownloadQueue;
import app.download.EntryState;
import app.download.QueueEntry;
import app.download.QueueSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import notification.ForegroundServiceCompat;
import notification.NotificationAction;
import notification.NotificationBuilder;

import util.MathUtils;

/**
 * Foreground service that keeps the download queue running and shows its progress in a single
 * "Downloads" notification.
 */
public final class DownloadService extends Service {

    /**
     * One id for startForeground, notify and cancel, so every update replaces the same
     * notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 4107;
    /**
     * Action carried by the Cancel button's PendingIntent; it comes back through onStartCommand,
     * which then clears the queued entries.
     */
    private static final String ACTION_CANCEL = "net.evvenia.statocyst.downloads.CANCEL";

    /** Flags of the intent that starts the service: none. */
    public static final int DEFAULT_FLAGS = 0;

    /** Starts the service in the foreground, which it enters in onStartCommand. */
    public static void start(Context context) {
        // On O and later a service started this way must call startForeground soon after starting,
        // which onStartCommand does on every start.
        ContextCompat.startForegroundService(context, new Intent(context, DownloadService.class).addFlags(DEFAULT_FLAGS));
    }

    /**
     * One stored instance, so the remove and add calls on queue.listeners match the same object;
     * each snapshot it receives redraws or ends the notification.
     */
    public final Function1 snapshotListener = snapshot -> { updateNotification((QueueSnapshot) snapshot); return kotlin.Unit.INSTANCE; };
    /**
     * Set after startForeground and cleared after stopForeground, so a second empty snapshot does
     * not call stopForeground again.
     */
    public boolean isForeground;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Channels exist only from O on; the id must match the one given to NotificationBuilder in
        // buildNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformApi.noOp();
            NotificationChannel channel = PlatformApi.createChannel("statocyst_downloads", "Downloads");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        DownloadQueue queue = DownloadManager.INSTANCE.getInstance(this);
        QueueSnapshot snapshot = queue.snapshot();
        // Data-sync foreground service type from Q on
        int serviceType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 0;

        // Built before the foreground call because each startForeground variant needs a
        // notification to show.
        Notification initial = buildNotification(snapshot);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundServiceCompat.startForegroundApi34(this, NOTIFICATION_ID, initial, serviceType);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundServiceCompat.startForegroundApi29(this, NOTIFICATION_ID, initial, serviceType);
        } else {
            startForeground(NOTIFICATION_ID, initial);
        }
        isForeground = true;

        // A sticky restart delivers a null intent, which reads as no action, so nothing is
        // cleared.
        if (Objects.equals(intent != null ? intent.getAction() : null, ACTION_CANCEL)) {
            queue.clearQueued();
        }

        // Keep the notification in sync with queue changes.
        queue.listeners.remove(snapshotListener);
        // Removing first keeps a single registration when onStartCommand runs again for a later
        // start or a Cancel tap.
        queue.listeners.add(snapshotListener);
        // Takes a fresh snapshot because clearQueued may have changed the queue; if nothing is
        // pending now, this call already stops the service.
        updateNotification(queue.snapshot());

        // Asks the system to recreate the service after it is killed, with a null intent.
        return Service.START_STICKY;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // The system calls this when the foreground service runs past the time limit for its type;
        // stopping the service ends it.
        stopSelf();
    }

    @Override
    public final void onDestroy() {
        DownloadQueue queue = DownloadManager.INSTANCE.getInstance(this);
        // Unregisters so the singleton queue stops calling into a destroyed service.
        queue.listeners.remove(snapshotListener);
        super.onDestroy();
    }

    public final void updateNotification(QueueSnapshot snapshot) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Pending work keeps the ongoing progress notification and the service alive.
        if (snapshot.countPending() > 0) {
            manager.notify(NOTIFICATION_ID, buildNotification(snapshot));
            return;
        }
        DownloadQueue queue = DownloadManager.INSTANCE.getInstance(this);
        // Unregistered before stopSelf, so snapshots that arrive later cannot repost a progress
        // notification.
        queue.listeners.remove(snapshotListener);
        if (isForeground) {
            // DETACH leaves the notification on screen after leaving the foreground, so the
            // summary posted next replaces it under the same id.
            stopForeground(STOP_FOREGROUND_DETACH);
            isForeground = false;
        }
        // With no entries there is nothing to summarize, so the notification is removed instead of
        // showing an empty summary.
        if (snapshot.entries.size() > 0) {
            manager.notify(NOTIFICATION_ID, buildNotification(snapshot));
        } else {
            manager.cancel(NOTIFICATION_ID);
        }
        stopSelf();
    }

    public final Notification buildNotification(QueueSnapshot snapshot) {
        // May be null, in which case the notification has no tap action.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent contentIntent = null;
        if (launch != null) {
            contentIntent = PendingIntent.getActivity(
                this,
                0,
                launch,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        }

        NotificationBuilder builder = new NotificationBuilder(this, "statocyst_downloads");
        builder.notification.icon = android.R.drawable.stat_sys_download;
        builder.contentIntent = contentIntent;
        // Repeated notify calls for the same id then update the notification silently instead of
        // alerting each time.
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.showWhen = false;

        if (snapshot.countPending() > 0) {
            int done = snapshot.countDone();
            int failed = snapshot.countFailed();
            int finished = done + failed;
            // One-based position of the entry being worked on: 2 done and 1 failed out of 5 gives
            // "Downloading 4 of 5".
            int ordinal = finished + 1;
            ArrayList<QueueEntry> entries = snapshot.entries;

            // Finds the first WAITING entry, or null when none is waiting.
            Iterator<QueueEntry> it = entries.iterator();
            QueueEntry waiting = null;
            while (true) {
                if (!it.hasNext()) {
                    waiting = null;
                    break;
                }
                QueueEntry next = it.next();
                if (next.state == EntryState.WAITING) {
                    waiting = next;
                    break;
                }
            }
            QueueEntry waitingEntry = waiting;

            // True if any entry is RETRYING.
            boolean hasRetrying = false;
            if (!entries.isEmpty()) {
                Iterator<QueueEntry> it2 = entries.iterator();
                loop3: while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    QueueEntry next2 = it2.next();
                    if (next2.state == EntryState.RETRYING) {
                        hasRetrying = true;
                        break loop3;
                    }
                }
            }

            // Finds the first COMPRESSING entry, whose percentage may feed the detail text.
            Iterator<QueueEntry> it3 = entries.iterator();
            QueueEntry compressing = null;
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                QueueEntry next3 = it3.next();
                if (next3.state == EntryState.COMPRESSING) {
                    compressing = next3;
                    break;
                }
            }
            QueueEntry compressingEntry = compressing;

            int total = entries.size();
            // Math.min keeps the title from showing a number above the total.
            builder.contentTitle = NotificationBuilder.limitLength("Downloading " + Math.min(ordinal, total) + " of " + total);
            String percentSuffix = "";
            // The suffix is added only when the compressing entry reports a percentage.
            if (compressingEntry != null && compressingEntry.progressPercent != null) {
                String formatted = p_2.f(compressingEntry.progressPercent.intValue(), " (", "%)");
                if (formatted != null) {
                    percentSuffix = formatted;
                }
            }
            // Detail text by priority: a waiting entry (its own reason or a network default), then
            // any retry, then compression with its percent, then the failure count, then a default
            // line. A waiting entry therefore hides a retrying one.
            String detail = waitingEntry != null ? (waitingEntry.waitingReason != null ? waitingEntry.waitingReason : "Waiting for network") : hasRetrying ? "Retrying after a connection problem" : compressingEntry != null ? "Compressing for offline use".concat(percentSuffix) : snapshot.countFailed() > 0 ? snapshot.countFailed() + " failed so far" : "Keeping your music available offline";
            builder.contentText = NotificationBuilder.limitLength(detail);
            // Ongoing while downloads are pending, so the user cannot swipe it away.
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);

            // Routed through startService back into onStartCommand with ACTION_CANCEL.
            PendingIntent cancelIntent = PendingIntent.getService(
                this,
                1,
                new Intent(this, DownloadService.class).setAction(ACTION_CANCEL),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
            builder.actions.add(new NotificationAction(null, "Cancel", cancelIntent));

            Long totalBytes = snapshot.sumTotalBytes();
            // Byte-based progress needs a positive byte total and known sizes for every entry;
            // otherwise the bar counts finished entries.
            if (totalBytes == null || (totalBytes != null && totalBytes.longValue() <= 0) || !snapshot.allKnownSizes()) {
                int completed = snapshot.countDone() + snapshot.countFailed();
                // For example, 3 of 8 finished shows 3/8; with 0 finished the bar is
                // indeterminate.
                boolean indeterminate = completed == 0;
                builder.progressMax = total;
                builder.progress = completed;
                builder.progressIndeterminate = indeterminate;
            } else {
                long totalBytesValue = totalBytes.longValue();
                Iterator<QueueEntry> it4 = entries.iterator();
                long receivedSum = 0;
                while (it4.hasNext()) {
                    receivedSum += it4.next().receivedBytes;
                }
                // Percent of bytes received, clamped to 0–100: 30 MB received of 120 MB gives 25.
                int progress = MathUtils.clamp((int) ((receivedSum * 100) / totalBytesValue), 0, 100);
                builder.progressMax = 100;
                builder.progress = progress;
                builder.progressIndeterminate = false;
                builder.subText = NotificationBuilder.limitLength(progress + "%");
            }
        } else {
            // Summary state: a done icon, and AUTO_CANCEL so tapping dismisses it.
            builder.notification.icon = android.R.drawable.stat_sys_download_done;
            builder.contentTitle = NotificationBuilder.limitLength(snapshot.countFailed() == 0 ? "Downloads finished" : "Downloads finished with errors");
            // For example, "5 saved", followed by the text p_2.f builds from the failure count
            // when any entries failed.
            builder.contentText = NotificationBuilder.limitLength(snapshot.countDone() + " saved" + (snapshot.countFailed() > 0 ? p_2.f(snapshot.countFailed(), ", ", " failed") : ""));
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        }

        Notification notification = builder.build();
        return notification;
    }
}
