/*
 * Supplies one of three objects built from the host's appContext, chosen by branch: a new
 * CacheManager for 0, a new DownloadStore for 1, and the app's named shared preferences in private
 * mode for any other value.
 */
package app.playback;

import app.cache.CacheManager;
import app.download.DownloadStore;
import app.function.Provider;
import kotlin.jvm.internal.Lambda;

public final class ServiceDependencies extends Lambda implements Provider {
    public final int branch;
    public final ArtworkResolver host;

    public ServiceDependencies(ArtworkResolver artworkResolver, int branch) {
        super(0);
        this.branch = branch;
        this.host = artworkResolver;
    }

    @Override
    public final Object invoke() {
        // Each invoke constructs a fresh CacheManager or DownloadStore.
        switch (this.branch) {
            case 0:
                return new CacheManager(this.host.appContext);
            case 1:
                return new DownloadStore(this.host.appContext);
            default:
                return this.host.appContext.getSharedPreferences("statocyst", 0);
        }
    }
}
