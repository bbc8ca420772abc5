package app.download;

import app.dispatch.t0_2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;

/**
     * Suppliers for the download queue: whether a transfer may start, the reason it is waiting,
     * and the stored podcast credentials.
     */
public final class NetworkStatusSupplier extends Lambda implements x8.a_2 {
    public final Context context;

    public final int mode;

    public NetworkStatusSupplier(Context context, int mode) {
        super(0);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            // Online and not held back by the Wi-Fi-only setting.
            case 0: {
                return DownloadManager.isOnline(this.context) && !DownloadManager.isMeteredBlocked(this.context);
            }
            // The waiting reason, or null when a transfer may run.
            case 1: {
                if (!DownloadManager.isOnline(this.context)) {
                    return "Waiting for network";
                } else if (DownloadManager.isMeteredBlocked(this.context)) {
                    return "Waiting for Wi-Fi";
                } else {
                    return null;
                }
            }
            default: {
                t0_2 keySource = new t0_2(this.context);
                keySource.u();
                return g6.b_2.a(this.context, "statocyst_podcast_credentials", keySource.d());
            }
        }
    }
}
