/*
 * Serves artwork files read-only to other apps through content URIs. findArtworkFile is the one
 * resolver behind getType, openFile and query. A last path segment of cover or artist tries
 * ExternalArtHelper first and falls back to resolveArtworkFile's query parameters. Any other path
 * must match parseArtworkUri's /art/{itemId} form and is read from ImageCache. Item ids, tags and
 * server ids pass ImageCache's validators and are dropped when invalid before any cache lookup.
 * insert, update and delete change nothing.
 */
package net.evvenia.statocyst.jellyfin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.p_2;

import artwork.ExternalArtHelper;

import kotlin.collections.CollectionsKt;

import app.imagecache.ImageCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import pairs.ValuePair;

import kotlin.io.CloseableKt;

/**
 * Read-only provider that serves cached artwork files.
 *
 * URIs: content://{authority}/art/{itemId}[?tag={imageTag}][&server={serverId}] reads the image
 * cache; URIs ending in /cover (?artist=&album=) or /artist (?name=) prefer on-device art from
 * [ExternalArtHelper] and fall back to the image cache entry named by ?id=[&tag=][&server=].
 */
public final class ArtworkProvider extends ContentProvider {

    /**
     * Resolves the cached image named by the id, tag and server query parameters.
     */
    public static File resolveArtworkFile(Context ctx, Uri uri) {
        // An invalid id is treated as missing, and without an id no cache file is looked up.
        String itemId = uri.getQueryParameter("id");
        if (itemId != null && !ImageCache.isValidItemId(itemId)) {
            itemId = null;
        }
        if (itemId == null) {
            return null;
        }
        String tag = uri.getQueryParameter("tag");
        if (tag != null && !ImageCache.isValidTag(tag)) {
            tag = null;
        }
        // A missing or invalid tag becomes the empty string, so the cache call always receives a
        // non-null tag.
        if (tag == null) {
            tag = "";
        }
        String serverId = uri.getQueryParameter("server");
        return ImageCache.getImageFile$default(
            ImageCache.INSTANCE,
            ctx,
            itemId,
            tag,
            (serverId == null || !ImageCache.isValidItemId(serverId)) ? null : serverId,
            8);
    }

    /**
     * Parses /art/{itemId}[?tag=...] -> (itemId, tag). Returns null for malformed URIs.
     */
    public static ValuePair parseArtworkUri(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String tag = uri.getQueryParameter("tag");
        String str = null;
        // content://authority/art/{itemId}[?tag=...] (2 segments)
        if (segments.size() == 2 && "art".equals(segments.get(0))) {
            String itemId = segments.get(1);
            if (!ImageCache.isValidItemId(itemId)) {
                itemId = null;
            }
            if (itemId != null) {
                // An invalid tag is dropped rather than rejecting the URI; the pair then carries
                // an empty tag.
                if (tag != null && !ImageCache.isValidTag(tag)) {
                    tag = null;
                }
                if (tag != null) {
                    str = tag;
                } else {
                    str = "";
                }
                return new ValuePair(itemId, str);
            }
        }
        return null;
    }

    /**
     * Resolves the artwork file for a URI: cover and artist URIs prefer on-device art and fall
     * back to the image cache, /art/ URIs read the image cache. Null if unresolvable.
     */
    public final File findArtworkFile(Uri uri) {
        Context ctx = getContext();
        if (ctx == null) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        // Kotlin's last throws on an empty list, so a URI with no path segments fails here.
        String str = (String) CollectionsKt.last(segments);
        Object fileFromMediaStoreOrCache = null;
        // A cover URI needs both artist and album; if either is missing it yields null without
        // trying the cache.
        if ("cover".equals(str)) {
            String id = uri.getQueryParameter("artist");
            if (id != null) {
                String albumName = uri.getQueryParameter("album");
                if (albumName != null) {
                    File foundFile = ExternalArtHelper.INSTANCE.coverFile(ctx, id, albumName);
                    if (foundFile != null) {
                        fileFromMediaStoreOrCache = foundFile;
                    } else {
                        // The fallback uses the id, tag and server query parameters, not the
                        // artist or album.
                        fileFromMediaStoreOrCache = resolveArtworkFile(ctx, uri);
                    }
                }
            }
            return (File) fileFromMediaStoreOrCache;
        }
        // An artist URI needs name; without it the result is null.
        if ("artist".equals(str)) {
            String id = uri.getQueryParameter("name");
            if (id != null) {
                File foundFile = ExternalArtHelper.INSTANCE.artistFile(ctx, id);
                if (foundFile != null) {
                    fileFromMediaStoreOrCache = foundFile;
                } else {
                    fileFromMediaStoreOrCache = resolveArtworkFile(ctx, uri);
                }
            }
            return (File) fileFromMediaStoreOrCache;
        }
        // Every other last segment goes through the /art/{itemId} path form, with the tag already
        // validated by parseArtworkUri.
        ValuePair parseResult = parseArtworkUri(uri);
        if (parseResult != null) {
            String itemId = (String) parseResult.first;
            String tag = (String) parseResult.second;
            String serverId = uri.getQueryParameter("server");
            // The server id gets the same validation as in resolveArtworkFile.
            File imageFile = ImageCache.getImageFile$default(
                ImageCache.INSTANCE,
                ctx,
                itemId,
                tag,
                (serverId == null || !ImageCache.isValidItemId(serverId)) ? null : serverId,
                8);
            return imageFile;
        }
        return null;
    }

    /**
     * Derives MIME type from the magic bytes of a cached artwork file.
     */
    @Override
    public final String getType(Uri uri) {
        try {
            File artworkFile = findArtworkFile(uri);
            if (artworkFile != null) {
                FileInputStream inputStream = new FileInputStream(artworkFile);
                byte[] header;
                try {
                    // The first 16 bytes are enough for detectImageMimeType to tell formats apart
                    // by their signature.
                    header = new byte[16];
                    inputStream.read(header);
                } catch (Throwable th) {
                    // Closes the stream, adds any close failure to th as suppressed, and then
                    // rethrows th.
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                return ImageCache.detectImageMimeType(header);
            }
            return null;
        } catch (Throwable thrown) {
            // Lets I/O errors escape unchanged even though getType declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the cached artwork file for read-only access.
     */
    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode other than "r", such as "w" or "rw", is refused as not found.
        if (!mode.equals("r")) {
            throw new FileNotFoundException("read-only");
        }
        File artworkFile = findArtworkFile(uri);
        if (artworkFile == null) {
            throw new FileNotFoundException("no artwork");
        }
        ParcelFileDescriptor open = ParcelFileDescriptor.open(artworkFile, ParcelFileDescriptor.MODE_READ_ONLY);
        return open;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = findArtworkFile(uri);
        if (file == null) {
            // A null cursor tells the caller there is no such artwork.
            return null;
        }
        if (projection == null) {
            // With no projection, the standard openable columns for display name and size are
            // returned.
            projection = new String[]{"_display_name", "_size"};
        }
        ArrayList row = new ArrayList(projection.length);
        for (String str : projection) {
            if ("_display_name".equals(str)) {
                // For /art/ URIs the display name comes from the item id; otherwise it comes from
                // the last segment, such as "cover", joined by p_2.k with ".img".
                ValuePair parseResult = parseArtworkUri(uri);
                String baseName = null;
                if (parseResult != null) {
                    baseName = (String) parseResult.first;
                }
                if (baseName == null) {
                    List<String> segments = uri.getPathSegments();
                    baseName = (String) CollectionsKt.last(segments);
                }
                row.add(p_2.k(baseName, ".img"));
            } else if ("_size".equals(str)) {
                row.add(Long.valueOf(file.length()));
            } else {
                // Unknown columns get null so the row stays as long as the projection.
                row.add(null);
            }
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public final boolean onCreate() {
        // No setup needed; each call resolves its file afresh.
        return true;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
