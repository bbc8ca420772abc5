/*
 * Zero-argument lambda that builds one plugin service per call to a(), picked by index: 0 a
 * CacheManager, 1 the media item DAO from the plugin database, 2 a DownloadStore, 3 a
 * LocalMediaImporter and 4 a NetworkStatusSupplier.
 */
package app.library.jobs;

import android.content.Context;

import app.cache.CacheManager;
import app.download.DownloadStore;
import app.media.importer.LocalMediaImporter;
import app.podcast.PodcastRepository;
import app.download.NetworkStatusSupplier;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import app.function.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements a_2 {
    public final int index;
    public final StatocystPlugin plugin;

    public ServiceProvider(StatocystPlugin plugin, int index) {
        super(0);
        this.index = index;
        this.plugin = plugin;
    }

    @Override
    public final Object a() {
        // Cases that construct return a new object on every call, so a caller that needs one
        // shared instance has to keep the first result.
        switch (index) {
            case 0:
                Context context = plugin.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new CacheManager(context);
            case 1:
                return plugin.getDb().mediaItemDao();
            case 2:
                Context downloadContext = plugin.getContext();
                Intrinsics.checkNotNullExpressionValue(downloadContext, "getContext(...)");
                return new DownloadStore(downloadContext);
            case 3:
                Context importContext = plugin.getContext();
                Intrinsics.checkNotNullExpressionValue(importContext, "getContext(...)");
                return new LocalMediaImporter(importContext);
            case 4:
                Context refreshContext = plugin.getContext();
                Intrinsics.checkNotNullExpressionValue(refreshContext, "getContext(...)");
                return new NetworkStatusSupplier(refreshContext, 2);
            // Any index other than 0 to 4, negative ones included, builds a PodcastRepository over
            // the plugin database.
            default:
                return new PodcastRepository(plugin.getDb());
        }
    }
}
