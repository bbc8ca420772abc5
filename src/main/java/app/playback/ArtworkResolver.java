/*
 * Works out one artwork URI by asking ExternalArtHelper first and falling back to a content URI
 * under the app's own ".artwork" authority. The content URI is only built when an item id is
 * given, Jellyfin sessions are stored, and the id passes ImageCache's check. In that case the item
 * id and tag are also handed to ExternalArtHelper as its source. Instances hold lazily created
 * dependencies, while the executor and pending list are static and shared by all instances.
 */
package app.playback;

import android.content.Context;
import android.content.SharedPreferences;

import artwork.ExternalArtHelper;
import app.imagecache.ImageCache;
import app.imagecache.JellyfinSessions;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.CollectionsKt;
import app.download.DownloadStore;

public final class ArtworkResolver {
    public static final ExecutorService executor;
    public static final ArrayList pending;
    public final Context appContext;
    public final kotlin.Lazy<net.evvenia.statocyst.db.MediaItemDao> mediaItemDao;
    public final kotlin.Lazy<DownloadStore> downloadManager;
    public final kotlin.Lazy<app.cache.CacheManager> mediaCache;
    public final kotlin.Lazy mixLazy;

    static {
        // A single worker thread, so tasks given to this executor run one at a time in submission
        // order.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        executor = service;
        pending = new ArrayList();
    }

    public ArtworkResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        // Each dependency is created on first access rather than here, so building a resolver does
        // not open the database. The ServiceDependencies index picks which dependency is made.
        this.mediaItemDao = kotlin.LazyKt.lazy(new MediaItemDaoProvider(this));
        this.downloadManager = kotlin.LazyKt.lazy(new ServiceDependencies(this, 1));
        this.mediaCache = kotlin.LazyKt.lazy(new ServiceDependencies(this, 0));
        this.mixLazy = kotlin.LazyKt.lazy(new ServiceDependencies(this, 2));
    }

    // Prefers external artist or album art and falls back to the Jellyfin artwork content URI.
    public static String resolveArtworkUri(ArtworkResolver resolver, String itemId, String tag, ArtKey artKey) {
        String strCoverUri = null;
        String contentUri;
        if (itemId != null && itemId.length() != 0) {
            Context context = resolver.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            Collection sessions;
            // Sessions are read under JellyfinSessions.lock, so this read excludes any other code
            // holding the same lock.
            synchronized (JellyfinSessions.lock) {
                SharedPreferences preferences = JellyfinSessions.openEncryptedPrefs(context);
                // If the encrypted preferences cannot be opened, l8.u_2.h is used as the session
                // collection.
                sessions = preferences == null ? l8.u_2.h
                        : JellyfinSessions.parseSessions(((g6.b_2) preferences).getString("jellyfin_sessions", null));
            }
            // Without any stored session no content URI is built, and the item id is later not
            // passed on either.
            if (!sessions.isEmpty()) {
                Context artContext = resolver.appContext;
                Intrinsics.checkNotNullParameter(artContext, "context");
                if (ImageCache.isValidItemId(itemId)) {
                    String validTag;
                    // An empty or invalid tag is dropped, so the URI carries no tag but is still
                    // built.
                    if (tag != null && tag.length() > 0 && ImageCache.isValidTag(tag)) {
                        validTag = tag;
                    } else {
                        validTag = null;
                    }
                    ArrayList query = l8.l.k0(new String[]{validTag != null ? "tag=".concat(validTag) : null, null});
                    contentUri = "content://" + androidx.fragment.app.p_2.k(artContext.getPackageName(), ".artwork")
                            + "/art/" + itemId
                            + (query.isEmpty() ? "" : "?".concat(CollectionsKt.joinToString(query, "&", "", "", -1, "...", null)));
                } else {
                    contentUri = null;
                }
            } else {
                contentUri = null;
            }
        } else {
            contentUri = null;
        }
        tuples.Pair2 source;
        if (itemId != null) {
            // The source pair is only passed on when a content URI was built. An invalid id or
            // missing sessions leave ExternalArtHelper without it.
            if (contentUri == null) {
                itemId = null;
            }
            if (itemId != null) {
                source = new tuples.Pair2(itemId, tag);
            } else {
                source = null;
            }
        } else {
            source = null;
        }
        if (artKey != null) {
            String album = artKey.album;
            // A null album means the key names only an artist, so artist art is requested.
            if (album != null) {
                strCoverUri = ExternalArtHelper.coverUri(resolver.appContext, artKey.artist, album, source);
            } else {
                strCoverUri = ExternalArtHelper.artistUri(resolver.appContext, artKey.artist, source);
            }
        }
        // External art wins whenever it is found. Otherwise the content URI is returned, and that
        // can itself be null.
        if (strCoverUri == null) {
            return contentUri;
        }
        return strCoverUri;
    }
}
