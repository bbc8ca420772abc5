/*
 * Static wrappers over Android framework calls for notification channels, foreground-service
 * pending intents, picture-in-picture and text layout, each passing its arguments straight
 * through.
 */
package app.playback;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.text.StaticLayout;

public abstract class PlatformApi {

    public static NotificationChannel createChannel(String id, String name) {
        // 2 is NotificationManager.IMPORTANCE_LOW.
        int importance = 2;
        return new NotificationChannel(id, name, importance);
    }

    public static PendingIntent foregroundPendingIntent(Context context, int requestCode, Intent intent) {
        // FLAG_IMMUTABLE stops the receiver from filling in the intent; Android 12 and later
        // require either this flag or FLAG_MUTABLE.
        int flags = PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static PendingIntent foregroundPendingIntentWithFlags(Context context, Intent intent, int flags) {
        // The request code is fixed at 0, so calls with intents that compare equal share one
        // PendingIntent, and flags decide whether it is updated or reused.
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }

    public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void noOp() {}

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
