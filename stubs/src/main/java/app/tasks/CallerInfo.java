// Stand-in: MediaBrowserServiceCompat's internal caller record (ArtworkCache LIB part).
package app.tasks;

public final class CallerInfo {
}
