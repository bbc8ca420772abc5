// Stand-in: MediaBrowserServiceCompat's internal subscription pair (binder, options) (ArtworkCache LIB part).
package app.dispatch2;

public final class SubscriptionEntry {
    public Object options;
}
