// Bridge: android.widget.RemoteViews(Map<SizeF, RemoteViews>) (sized views, API 31) under a renamed name.
package app.views;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsBuilder {
    public static RemoteViews fromSizeMap(Map<SizeF, RemoteViews> viewsBySize) {
        return new RemoteViews(viewsBySize);
    }
}
