// Bridge: androidx.core.app.NotificationCompat.Builder under this name, with its fields (mNotification, mContentIntent,
// mShowWhen, mContentTitle, mContentText, mSubText, mActions, mProgress*) written directly, setFlag and
// limitCharSequenceLength (limitLength); build() hands them to the real builder's setters.
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public boolean showWhen = true;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    private final Context context;
    private final String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /**
     * Only the small icon, the fields above and three flags (only-alert-once, ongoing,
     * auto-cancel) reach the real builder; any other flag or notification field set here is
     * dropped, unlike NotificationCompat.Builder, which builds from its own notification.
     */
    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentIntent(contentIntent)
                .setShowWhen(showWhen)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        return builder.build();
    }
}
