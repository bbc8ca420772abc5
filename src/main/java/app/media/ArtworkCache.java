/*
 * Bundles several unrelated roles behind five Object-typed public fields. Each method casts those
 * fields to the types its role needs, so only the methods matching how the fields were filled will
 * run, and a mismatch ends in ClassCastException. The CueTree constructor prepares a sorted
 * timeline and the maps buildCues reads. The no-argument constructor prepares an HTTP request
 * builder, which the header and method setters fill and build finishes. fetchArtwork and its
 * helpers run a size-bounded file cache with expiring miss markers, and the remaining methods
 * forward to a task host, media browser service, scheduler or registry.
 */
package app.media;

import app.dispatch.ListenerNode;
import app.dispatch2.SubscriptionEntry;
import app.bridge.ValueEditor;
import app.bridge.ValueSnapshot;
import app.files.FileUtils;
import app.function.Provider;
import app.imagecache.ImageCache;
import app.tasks.CallerInfo;
import app.tasks.TaskHost;
import app.tasks.TaskService;
import app.tasks.TaskSession;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import artwork.LastModifiedComparator;
import artwork.PartFileFilter;
import artwork.PlaceholderMapper;

import callback.ResourceCallback;

import collections.ArrayUtils;
import kotlin.collections.MapsKt;

import core.LazyValue;
import core.ValuePair;

import cue.Cue;
import cue.CueDraft;

import http.CacheControl;
import http.FetchResult;
import http.HeaderBuilder;
import http.Headers;
import http.RequestBody;


import loader.ResourceLoader;

import net.Request;

import androidx.compose.ui.node.DelegatableNode;

import player.Notifier;

import progress.CueProvider;
import progress.TrackEntry;

import registry.Registry;

import result.ResultUtils;

import runnables.TaskRunnable;
import runnables.UpdateTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import subtitle.CueSpan;
import subtitle.CueStyle;
import subtitle.CueTree;

import sync.Controller;
import sync.Scheduler;
import sync.SyncTask;
import sync.Trace;

import timeline.TimedSource;

import util.Dispatcher;
import androidx.media3.common.util.Assertions;
import util.TaskRunner;

import validation.HeaderValidator;

import androidx.fragment.app.p_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.common.util.Util;

public class ArtworkCache implements TimedSource, CueProvider {
    /**
     * The field types change with the role. counter is the tag map, the cue image map, the
     * in-flight fetch count, a ValueSnapshot, a TrackEntry list, a Controller or a TaskHost, and
     * locks, root, items and store vary the same way. Check the cast in each method before reusing
     * a field.
     */
    public Object counter;
    public Object locks;
    public Object root;
    public Object items;
    public Object store;

    /**
     * Request-builder role: tags start empty, the method is GET and the headers are empty. root
     * (the URL) and locks (the body) stay null, so build throws until root is assigned.
     */
    public ArtworkCache() {
        this.counter = new LinkedHashMap<>();
        this.items = "GET";
        this.store = new HeaderBuilder(0);
    }

    /**
     * Cue role: locks maps region ids to CueStyle and counter maps image ids to base64 strings for
     * buildCues. The TreeSet sorts and deduplicates every time in the tree, so 1200, 0, 500, 500
     * become items = [0, 500, 1200], which findIndex searches.
     */
    public ArtworkCache(CueTree svg, HashMap charts, HashMap imageCache, HashMap referenceCounts) {
        this.root = svg;
        this.locks = imageCache;
        this.counter = referenceCounts;
        this.store = Collections.unmodifiableMap(charts);
        TreeSet times = new TreeSet();
        svg.collectTimes(times, false);
        long[] timeArray = new long[times.size()];
        int i = 0;
        Iterator<Long> it = times.iterator();
        while (i < timeArray.length) {
            timeArray[i] = it.next().longValue();
            i++;
        }
        this.items = timeArray;
    }

    /**
     * locks counts outstanding updates and must be positive, though getAndDecrement lowers it even
     * when the check then throws. Each field of update is copied onto the snapshot in counter only
     * where it differs from the baseline in store. A field equal to the baseline keeps counter's
     * value: store.code 1, counter.code 5 and update.code 1 leave 5. An UpdateTask is posted only
     * once the count reaches zero and the result differs from store.
     */
    public synchronized void updateState(ValueSnapshot update) {
        Assertions.checkState(((AtomicInteger) this.locks).getAndDecrement() > 0);
        ValueEditor editor = ((ValueSnapshot) this.counter).buildUpon();
        if (!Objects.equals(update.key, ((ValueSnapshot) this.store).key)) {
            editor.setKey(update.key);
        }
        if (!Objects.equals(update.value, ((ValueSnapshot) this.store).value)) {
            editor.setValue(update.value);
        }
        int code = update.code;
        ValueSnapshot current = (ValueSnapshot) this.store;
        if (code != current.code) {
            editor.code = code;
        }
        int flags = update.flags;
        if (flags != current.flags) {
            editor.flags = flags;
        }
        ValueSnapshot built = (ValueSnapshot) (this.counter = editor.build());
        if (((AtomicInteger) this.locks).get() == 0 && !((ValueSnapshot) this.store).equals((ValueSnapshot) this.counter)) {
            Dispatcher dispatcher = (Dispatcher) this.items;
            UpdateTask task = new UpdateTask(7, this, built);
            ((TaskRunner) dispatcher).post(task);
        }
    }

    @Override
    public int findIndex(long timeMs) {
        long[] timeArray = (long[]) this.items;
        // With both flags false this gives the first index whose time is strictly greater than
        // timeMs. For [0, 500, 1200], 500 gives 2, and 1200 gives 3, which is past the end and
        // becomes -1.
        int index = Util.binarySearchCeil(timeArray, timeMs, false, false);
        if (index < timeArray.length) {
            return index;
        }
        return -1;
    }

    @Override
    public int getTimeCount() {
        return ((long[]) this.items).length;
    }

    @Override
    public long getTime(int i) {
        // Throws ArrayIndexOutOfBoundsException outside 0 to getTimeCount() - 1.
        return ((long[]) this.items)[i];
    }

    @Override
    public boolean hasActiveEntry() {
        // An empty list yields false, and the loop stops at the first active entry.
        ArrayList entries = (ArrayList) this.counter;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            if (((TrackEntry) entries.get(i)).value.isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float currentValue() {
        // locks holds a LazyValue of some Number, read on each call and narrowed to float.
        return ((Number) ((LazyValue) this.locks).getValue()).floatValue();
    }

    public File fetchArtwork(String id, Provider imageLoader) {
        File dir = (File) this.root;
        // The result is ignored, since an existing directory also makes mkdirs return false.
        dir.mkdirs();
        File imageFile = new File(dir, id);
        // Lock-free fast path: a non-empty file is returned at once, after its modification time
        // is set to the time from store.
        File imageFile2 = touchIfValid(imageFile);
        if (imageFile2 != null) {
            return imageFile2;
        }
        if (isMissMarked(id)) {
            return null;
        }
        // Caps concurrent loads at 8: a ninth caller undoes its own increment and returns null
        // instead of waiting. This exit comes before the try, so the finally block never
        // decrements twice.
        int concurrentCount = ((AtomicInteger) this.counter).incrementAndGet();
        if (concurrentCount > 8) {
            ((AtomicInteger) this.counter).decrementAndGet();
            return null;
        }
        // On every exit, including the returns inside the lock, the finally block undoes the
        // increment and drops this id's lock entry, so the map does not keep one entry per id ever
        // fetched.
        try {
            // Concurrent callers for the same id share one lock object, so each id is loaded by
            // one thread at a time while other ids proceed.
            Object lock = ((ConcurrentHashMap) this.locks).computeIfAbsent(id, new PlaceholderMapper());
            Intrinsics.checkNotNullExpressionValue(lock, "computeIfAbsent(...)");
            synchronized (lock) {
                // Checked again under the lock, since the previous holder may have just stored the
                // file or written a miss marker.
                File imageFile3 = touchIfValid(imageFile);
                if (imageFile3 != null) {
                    return imageFile3;
                }
                if (isMissMarked(id)) {
                    return null;
                }
                try {
                    // the loader and the file writes may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    byte[] imageData = (byte[]) imageLoader.get();
                    boolean isImage = false;
                    if (imageData != null && imageData.length != 0) {
                        // Arrays.copyOf pads with zeros when the data is under 16 bytes, so short
                        // data is still sniffed without an index error.
                        byte[] header = Arrays.copyOf(imageData, 16);
                        if (ImageCache.detectImageMimeType(header) != null) {
                            isImage = true;
                        }
                    }

                    // Null, empty or unrecognised data writes a miss marker expiring 604800000 ms
                    // (seven days) after the current time, which blocks retries until then.
                    if (!isImage) {
                        String status = "no image for " + id + " (" + (imageData != null ? Integer.valueOf(imageData.length) : "none") + " bytes)";
                        // A failure inside Log.i is caught and turned into a failure value that is
                        // dropped, so logging cannot stop the marker write.
                        try {
                            Log.i("ExternalArtwork", status);
                        } catch (Throwable t) {
                            ResultUtils.toFailure(t);
                        }
                        FileUtils.writeText(
                                new File((File) this.root, id + ".miss"),
                                Long.toString(((Number) ((Provider) this.store).get()).longValue() + 604800000L)
                        );
                        return null;
                    }

                    // Writing to a .part file and then renaming means imageFile appears only once
                    // it is fully written. If the rename fails, the temporary file is removed and
                    // null returned.
                    File tmp = new File((File) this.root, id + ".part");
                    FileUtils.writeBytes(tmp, imageData);
                    if (!tmp.renameTo(imageFile)) {
                        tmp.delete();
                        return null;
                    }

                    trimCache();
                    return imageFile;

                } catch (IOException e) {
                    String status = "lookup failed for " + id + ": " + e;
                    try {
                        Log.i("ExternalArtwork", status);
                    } catch (Throwable t) {
                        ResultUtils.toFailure(t);
                    }
                    FileUtils.writeText(
                            new File((File) this.root, id + ".miss"),
                            Long.toString(((Number) ((Provider) this.store).get()).longValue() + 900000L)
                    );
                    return null;
                }
            }
        } finally {
            ((AtomicInteger) this.counter).decrementAndGet();
            ((ConcurrentHashMap) this.locks).remove(id);
        }
    }

    /**
     * Sums the sizes of the files PartFileFilter accepts. Above 50331648 bytes (48 MiB), it
     * deletes files in the comparator's order until the total is at most 37748736 bytes (36 MiB).
     * For example, a 49 MiB total whose first two files are 8 and 6 MiB stops at 35 MiB after two
     * deletions. Trimming below the trigger leaves room before the next trim.
     */
    public void trimCache() {
        File dir = (File) this.root;
        File[] files = dir.listFiles(new PartFileFilter(0));
        // listFiles returns null when the directory cannot be read or is not a directory.
        if (files == null) {
            return;
        }

        long totalSize = 0L;
        for (File file : files) {
            totalSize += file.length();
        }

        if (totalSize <= 50331648) {
            return;
        }

        List<File> sorted = (List<File>) ArrayUtils.sortedWith(files, new LastModifiedComparator());
        for (File f1 : sorted) {
            if (totalSize <= 37748736) {
                break;
            }
            long size = f1.length();
            totalSize -= size;
            f1.delete();
        }
    }

    /**
     * A marker whose content does not parse counts as expiry 0, which is at or before any
     * non-negative current time. Such a marker is deleted like any expired one, and the id can be
     * fetched again.
     */
    public boolean isMissMarked(String id) {
        File missFile = new File((File) this.root, id + ".miss");
        if (!missFile.isFile()) {
            return false;
        }
        Long expiry = StringsKt.toLongOrNull(StringsKt.trim(FileUtils.readText(missFile)).toString());
        long expiryTime = expiry != null ? expiry.longValue() : 0L;
        if (expiryTime <= ((Number) ((Provider) this.store).get()).longValue()) {
            missFile.delete();
            return false;
        }
        return true;
    }

    /**
     * Zero-length files count as absent, so an empty file left on disk is treated as a miss rather
     * than returned.
     */
    public File touchIfValid(File imageFile) {
        if (!imageFile.isFile() || imageFile.length() <= 0) {
            imageFile = null;
        }
        if (imageFile != null) {
            imageFile.setLastModified(((Number) ((Provider) this.store).get()).longValue());
            return imageFile;
        }
        return null;
    }

    /**
     * root holds the URL and locks the optional body. Tags are copied into an unmodifiable map, so
     * later setter calls do not change a built Request, and an empty tag map becomes the shared
     * empty map.
     */
    public Request build() {
        Object obj = this.root;
        if (obj != null) {
            Object obj2 = this.items;
            String method = (String) obj2;
            Headers headers = ((HeaderBuilder) this.store).build();
            Object obj3 = this.locks;
            Map map = (LinkedHashMap) this.counter;
            Map tags;
            if (map.isEmpty()) {
                tags = MapsKt.emptyMap();
            } else {
                tags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            return new Request(
                    (FetchResult) obj,
                    method,
                    headers,
                    (RequestBody) obj3,
                    tags);
        }
        throw new IllegalStateException("url == null".toString());
    }

    /**
     * Validates both parts before appending, so a rejected header never reaches the builder.
     * Unlike setHeader, repeated names accumulate.
     */
    public void addHeader(String name, String value) {
        HeaderBuilder headerBuilder = (HeaderBuilder) this.store;
        HeaderValidator.checkName(name);
        HeaderValidator.checkValue(value, name);
        headerBuilder.add(name, value);
    }

    /**
     * An empty rendering removes every Cache-Control header instead of sending an empty value;
     * otherwise setHeader replaces them.
     */
    public void cacheControl(CacheControl cacheControl) {
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((HeaderBuilder) this.store).removeAll("Cache-Control");
            return;
        }
        setHeader("Cache-Control", value);
    }

    /**
     * locks is a list of (loader, class) pairs in registration order, and addCallback keeps
     * callbacks the same way in items.
     */
    public void addFactory(ResourceLoader factory, Class cls) {
        ((ArrayList) this.locks).add(new ValuePair(factory, cls));
    }

    public void addCallback(ResourceCallback callback, Class cls) {
        ((ArrayList) this.items).add(new ValuePair(callback, cls));
    }

    /**
     * Builds the cues active at time j from two sources: image references as (region id, image id)
     * pairs, and text drafts keyed by region id in a TreeMap. Text cues therefore come out in
     * region-id order, after all image cues. References whose image id has no base64 entry in
     * counter are skipped, and the rest are decoded to a Bitmap placed by the region's CueStyle.
     */
    @Override
    public List buildCues(long j) {
        CueTree snippet = (CueTree) this.root;
        Map urls = (Map) this.store;
        HashMap cache = (HashMap) this.locks;
        HashMap availability = (HashMap) this.counter;
        ArrayList imageRefs = new ArrayList();
        snippet.collectCues(j, snippet.root, imageRefs);
        TreeMap<String, CueDraft> textRefs = new TreeMap<>();
        snippet.collectSpans(j, false, snippet.root, textRefs);
        snippet.collectImages(j, urls, cache, snippet.root, textRefs);
        ArrayList cues = new ArrayList();
        for (Object item : imageRefs) {
            Pair ref = (Pair) item;
            String base64 = (String) availability.get(ref.second);
            if (base64 == null) {
                continue;
            }
            byte[] blob = Base64.decode(base64, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(blob, 0, blob.length);
            CueStyle style = (CueStyle) cache.get(ref.first);
            float leftFrac = style.leftFrac;
            float topFrac = style.topFrac;
            int lineAnchor = style.lineAnchor;
            float widthFrac = style.widthFrac;
            float heightFrac = style.heightFrac;
            int position = style.position;
            cues.add(new Cue(null, null, null, bitmap, topFrac, 0, lineAnchor,
                    leftFrac, 0, Integer.MIN_VALUE, -3.4028235E38f, widthFrac, heightFrac,
                    false, -16777216, position, 0.0f, 0));
        }
        for (Map.Entry<String, CueDraft> entry : textRefs.entrySet()) {
            CueStyle style = (CueStyle) cache.get(entry.getKey());
            CueDraft draft = entry.getValue();
            CharSequence text = draft.text;
            SpannableStringBuilder sb = (SpannableStringBuilder) text;
            // Text under CueSpan is cut out before the whitespace is normalised.
            CueSpan[] removedSpans = sb.getSpans(0, sb.length(), CueSpan.class);
            for (CueSpan span : removedSpans) {
                int spanStart = sb.getSpanStart(span);
                int spanEnd = sb.getSpanEnd(span);
                sb.replace(spanStart, spanEnd, "");
            }
            // The following passes collapse space runs, strip the leading space, spaces after and
            // before newlines, a trailing space and one trailing newline, so '  a   b \n c '
            // becomes 'a b\nc'.
            for (int i = 0; i < sb.length(); i++) {
                if (sb.charAt(i) == ' ') {
                    int next = i + 1;
                    while (next < sb.length() && sb.charAt(next) == ' ') {
                        next++;
                    }
                    int gapCount = next - (i + 1);
                    if (gapCount > 0) {
                        sb.delete(i, i + gapCount);
                    }
                }
            }
            if (sb.length() > 0 && sb.charAt(0) == ' ') {
                sb.delete(0, 1);
            }
            for (int i2 = 0; i2 < sb.length() - 1; i2++) {
                if (sb.charAt(i2) == '\n' && sb.charAt(i2 + 1) == ' ') {
                    int afterSpace = i2 + 2;
                    sb.delete(i2 + 1, afterSpace);
                }
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ' ') {
                int last = sb.length() - 1;
                sb.delete(last, last + 1);
            }
            for (int i = 0; i < sb.length() - 1; i++) {
                if (sb.charAt(i) == ' ' && sb.charAt(i + 1) == '\n') {
                    sb.delete(i, i + 1);
                }
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '\n') {
                int last = sb.length() - 1;
                sb.delete(last, last + 1);
            }
            // The region's top, left and width fractions become the draft's line, position and
            // size, and its position field becomes the vertical type.
            float topFraction = style.topFrac;
            int lineType = style.lineType;
            draft.line = topFraction;
            draft.lineType = lineType;
            draft.lineAnchor = style.lineAnchor;
            draft.position = style.leftFrac;
            draft.size = style.widthFrac;
            float textSizeFrac = style.textSize;
            int textSizeType = style.textSizeType;
            draft.textSize = textSizeFrac;
            draft.textSizeType = textSizeType;
            draft.verticalType = style.position;
            cues.add(draft.build());
        }

        return cues;
    }

    /**
     * Task-host role: counter and locks both hold the host, which initService, getCurrentCaller
     * and notifyPage read.
     */
    public ArtworkCache(TaskHost taskHost) {
        this.counter = taskHost;
        this.locks = taskHost;
        this.root = new ArrayList();
    }

    /**
     * The argument is ignored and every field stays null, so whichever role is used must be filled
     * in through the public fields first.
     */
    public ArtworkCache(int i) {
    }

    /**
     * removeAll before add leaves exactly one value for name.
     */
    public void setHeader(String name, String value) {
        HeaderBuilder headerBuilder = (HeaderBuilder) this.store;
        HeaderValidator.checkName(name);
        HeaderValidator.checkValue(value, name);
        headerBuilder.removeAll(name);
        headerBuilder.add(name, value);
    }

    /**
     * Rejects an empty method, a missing body for POST, PUT, PATCH, PROPPATCH or REPORT, and a
     * body on a method that okhttp's HttpMethod.permitsRequestBody refuses. Only after these
     * checks are the method and body stored.
     */
    public void setMethod(String method, RequestBody body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("REPORT")) {
                String message = p_2.l("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message);
            }
        } else if (!okhttp3.internal.http.HttpMethod.permitsRequestBody(method)) {
            String message = p_2.l("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message);
        }
        this.items = method;
        this.locks = body;
    }

    /**
     * Until the controller is ready, the work goes to the scheduler as a SyncTask. Once it is
     * ready, the work runs on the executor in root and Trace.end is called, on that path only.
     */
    public void scheduleSync() {
        if (!((Controller) this.counter).ready) {
            ((Scheduler) this.store).submit(new SyncTask((Controller) this.counter, 3), true);
            return;
        }
        ((Executor) this.root).execute(new TaskRunnable(29, (Notifier) this.items));
        Trace.end();
    }

    public CallerInfo getCurrentCaller() {
        // Throws when the host has no current session, as happens outside the callbacks the
        // message lists.
        TaskSession session = ((TaskHost) this.locks).session;
        if (session == null) {
            throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        }
        return session.resolver;
    }

    /**
     * Must run before notifyChildrenChanged, which casts items to the TaskService stored here.
     * onCreate is invoked directly on the new service.
     */
    public void initService() {
        TaskService service = new TaskService(this, (TaskHost) this.counter);
        this.items = service;
        service.onCreate();
    }

    /**
     * Delivers to each subscription on roots whose page window overlaps the requested one; a
     * missing page or page size means the whole range 0 to Integer.MAX_VALUE. For example, page 2
     * of size 10 covers 20 to 29, which overlaps page 1 of size 25 (25 to 49) but not page 0 of
     * size 20 (0 to 19).
     */
    public void notifyPage(TaskSession session, String roots, Bundle options) {
        List<SubscriptionEntry> subscriptions = (List<SubscriptionEntry>) session.subscriptions.get(roots);
        if (subscriptions != null) {
            for (SubscriptionEntry w : subscriptions) {
                Bundle optX = (Bundle) w.options;
                int page = options == null ? -1 : options.getInt("android.media.browse.extra.PAGE", -1);
                int pageW = optX == null ? -1 : optX.getInt("android.media.browse.extra.PAGE", -1);
                int pageSize = options == null ? -1 : options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                int pageSizeW = optX == null ? -1 : optX.getInt("android.media.browse.extra.PAGE_SIZE", -1);

                int firstReq = 0;
                int lastReq = Integer.MAX_VALUE;

                if (page != -1 && pageSize != -1) {
                    firstReq = pageSize * page;
                    lastReq = pageSize + firstReq - 1;
                }

                int firstW = 0;
                int lastW = Integer.MAX_VALUE;

                if (pageW != -1 && pageSizeW != -1) {
                    firstW = pageSizeW * pageW;
                    lastW = pageSizeW + firstW - 1;
                }

                if (lastReq >= firstW && lastW >= firstReq) {
                    ((TaskHost) this.locks).deliver(roots, session, optX, options);
                }
            }
        }
    }

    public void notifyChildrenChanged(String roots, Bundle options) {
        MediaBrowserService service = (TaskService) this.items;
        service.notifyChildrenChanged(roots);
    }

    /**
     * Only a newly added node counts. When set is one of the three sets in items, store and locks,
     * a combined size of exactly 1 afterwards means this is the first node, and only then is the
     * listener in counter registered with root.
     */
    public void addNode(LinkedHashSet set, DelegatableNode node) {
        if (set.add(node)) {
            int size = ((LinkedHashSet) this.items).size();
            int total = ((LinkedHashSet) this.store).size() + size;
            if (((LinkedHashSet) this.locks).size() + total == 1) {
                ((Registry) this.root).register((ListenerNode) this.counter);
            }
        }
    }
}
