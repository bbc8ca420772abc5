/*
 * Packs many small no-argument actions into one Provider: invoke switches on caseIndex and casts
 * the captured object to the type that case needs. The largest case turns the class loader's
 * resource locations into classpath roots. For each jar it reads the zip end record, an optional
 * 64-bit record and the central directory into an archive index. Other cases dispatch invalidated
 * snapshot scopes, decide press delay, handle clicks, focus entry, drag, bring-into-view requests
 * and scroll state, or open preferences, files and text helpers. Every throwable from any case
 * leaves invoke unchanged through rethrow.
 */
package app.automotive;

import android.app.Application;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.NoSuchElementException;

import base.Pair2;
import kotlin.Unit;
import bringintoview.BringIntoViewQueue;
import buffers.DiagnosticsHelper;
import clickable.ClickNode;
import clickable.ClickableConstants;
import clickable.FocusableNode;
import clickable.Overscroll;
import clickable.PressableNode;
import kotlin.collections.CollectionsKt;
import core.HolderConfig;
import focus.FocusEnterCallback;
import app.media.FocusTargetNode;
import fs.ArchiveFileSystem;
import fs.BufferedInput;
import fs.FilePath;
import fs.FileSystemApi;
import fs.ReadHandle;
import app.function.BinaryFunction;
import app.function.Provider;
import app.function.UnaryFunction;
import geometry.Bounds;
import holder.ValueHolder;
import modifier.UiNode;
import node.DelegatingUiNode;
import node.NodeTraversal;
import paragraph.ParagraphImpl;
import app.playback.SavedQueueStore;
import playback.PlaybackCallbackFactory;
import kotlin.jvm.internal.Intrinsics;
import scatter.FlatSet;
import scroll.BringIntoViewNode;
import scroll.BringRequest;
import scroll.DraggableNode;
import scroll.LocalReaderNode;
import scroll.ScrollLogic;
import scroll.ScrollableNode;
import snapshot.ScopeMap;
import snapshot.StateObserver;
import textlayout.CharSequenceIterator;
import textlayout.LayoutHelper;
import textlayout.TextLayout;
import ui.UiLocals;
import ui.ViewLocals;
import util.MathUtils;
import vector.GrowableArray;
import widgets.WidgetOptionsApplier;
import zip.CentralDirectoryInfo;
import zipfs.ArchiveEntry;
import zipfs.ClasspathFileSystem;
import zipfs.ZipSupport;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The branch invoke runs is fixed at construction, and captured must have the type that branch
 * casts to. Otherwise the cast throws ClassCastException, which leaves through the same rethrow
 * path.
 */
public final class SwitchFunction
extends Lambda
implements Provider {
    /**
     * Values 0 to 13 pick a numbered case; any other value falls to the default branch.
     */
    public final int caseIndex;
    public final Object captured;

    public SwitchFunction(int caseIndex, Object captured) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so every throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            int kind = this.caseIndex;
            // result starts true; only cases 4 and 9 can lower it to false, and case 8 uses it as
            // a constant true. focused is case 6's answer and stays false when no focus target is
            // found.
            boolean result = true;
            boolean focused = false;
            switch (kind) {
                case 0:
                    // Opens the application's preferences file with mode 0, which makes it private
                    // to the app.
                    return ((Application) this.captured).getSharedPreferences("statocyst", 0);
                case 1: {
                    // Builds the lookup roots: one per plain directory known to the class loader
                    // and one per jar on the class path that carries a manifest.
                    ClasspathFileSystem fileSystem = (ClasspathFileSystem) this.captured;
                    ClassLoader classLoader = fileSystem.classLoader;
                    FileSystemApi systemFileSystem = fileSystem.systemFileSystem;
                    // Asking for the empty resource name yields the base location of each
                    // directory or archive the class loader searches.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList<URL> directoryUrls = Collections.list(resources);
                    ArrayList<Pair2> directoryRoots = new ArrayList<>();
                    int directoryCount = directoryUrls.size();
                    int directoryIndex = 0;
                    while (directoryIndex < directoryCount) {
                        URL url = directoryUrls.get(directoryIndex);
                        directoryIndex++;
                        Pair2 mount;
                        // URLs with any protocol other than file give no mount here; jars are
                        // found through their manifests instead.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            mount = null;
                        } else {
                            String separator = FilePath.separator;
                            // toURI can throw a checked URISyntaxException, which leaves through
                            // rethrow.
                            URI uri = url.toURI();
                            FilePath path = PlaybackCallbackFactory.toPath(new File(uri));
                            mount = new Pair2(systemFileSystem, path);
                        }
                        if (mount != null) {
                            directoryRoots.add(mount);
                        }
                    }
                    // Each jar holding a manifest reports it as a jar:file URL, from which the
                    // archive's own path is recovered.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    ArrayList<Pair2> jarRoots = new ArrayList<>();
                    int manifestCount = manifestUrls.size();
                    int manifestIndex = 0;
                    while (manifestIndex < manifestCount) {
                        URL url = manifestUrls.get(manifestIndex);
                        manifestIndex++;
                        String location = url.toString();
                        Pair2 mount = null;
                        if (StringsKt.startsWith(location, "jar:file:", false)) {
                            // The condition is constant true, so the search for '!' starts at the
                            // last character and finds the last separator in the URL.
                            int searchFrom = (6 & 2) != 0 ? StringsKt.getLastIndex(location) : 0;
                            int separatorIndex = location.lastIndexOf("!", searchFrom);
                            if (separatorIndex != -1) {
                                String separator = FilePath.separator;
                                // Drops the leading 'jar:' (4 characters) and everything from the
                                // last '!', leaving the archive's file URI.
                                String fileUri = location.substring(4, separatorIndex);
                                URI uri = URI.create(fileUri);
                                FilePath archivePath = PlaybackCallbackFactory.toPath(new File(uri));
                                // The handle is closed on both paths below: on failure any close
                                // error is attached as suppressed, and on success close errors are
                                // ignored.
                                ReadHandle handle = systemFileSystem.openReadOnly(archivePath);
                                ArchiveFileSystem archive;
                                try {
                                    // A file shorter than 22 bytes is rejected; otherwise the scan
                                    // starts 22 bytes before the end and moves toward the start.
                                    long scanOffset = handle.size() - 22;
                                    if (scanOffset < 0L) {
                                        String message = "not a zip: size=" + handle.size();
                                        throw new IOException(message);
                                    }
                                    // The scan gives up after moving 65536 bytes back or passing
                                    // offset 0, whichever comes first; for example, a 100-byte
                                    // file gives scanOffset 78 and stopOffset 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    CentralDirectoryInfo directory;
                                    int commentLength;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        // Each probe opens a fresh buffered source at the
                                        // candidate offset and closes it in the finally, whether
                                        // or not the signature matched.
                                        BufferedInput source = DiagnosticsHelper.buffer(handle.source(scanOffset));
                                        try {
                                            // Only the end record signature ends the loop; on a
                                            // match the record's fields are read in order and the
                                            // loop breaks with directory and commentLength set.
                                            if (source.readIntLe() == 101010256) {
                                                // Each 16-bit field is masked with 0xffff, so values
                                                // above 32767 stay positive rather than
                                                // sign-extended.
                                                int diskNumber = source.readShortLe() & 0xffff;
                                                int diskWithDirectory = source.readShortLe() & 0xffff;
                                                long entryCount = source.readShortLe() & 0xffff;
                                                // Archives spread over several disks are refused:
                                                // both disk numbers must be 0 and the entry count on
                                                // this disk must equal the total.
                                                if (entryCount != (source.readShortLe() & 0xffff) || diskNumber != 0 || diskWithDirectory != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                source.skip(4L);
                                                // The mask keeps the 32-bit offset unsigned, so
                                                // offsets past 2^31 - 1 stay positive.
                                                long directoryOffset = source.readIntLe() & 0xffffffffL;
                                                commentLength = source.readShortLe() & 0xffff;
                                                directory = new CentralDirectoryInfo(commentLength, entryCount, directoryOffset);
                                                // Consumes the archive comment; its text is not
                                                // kept.
                                                source.readText(commentLength);
                                                break;
                                            }
                                        } finally {
                                            source.close();
                                        }
                                        // Moves back one byte per miss; once the probe at
                                        // stopOffset fails, the offset drops below it and the scan
                                        // throws.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, sits just before the end record.
                                    long locatorOffset = scanOffset - 20;
                                    // The locator is probed only when the end record starts more
                                    // than 20 bytes into the file, so the read begins at a
                                    // positive offset.
                                    if (locatorOffset > 0L) {
                                        BufferedInput locator = DiagnosticsHelper.buffer(handle.source(locatorOffset));
                                        Throwable locatorError = null;
                                        try {
                                            // Without the locator signature, the end record's
                                            // values are used as read; with it, they are replaced
                                            // by the 64-bit record's values.
                                            if (locator.readIntLe() == 117853008) {
                                                int diskWithRecord = locator.readIntLe();
                                                long recordOffset = locator.readLongLe();
                                                int diskCount = locator.readIntLe();
                                                // The locator must name disk 0 and a total of one
                                                // disk; anything else counts as spanned.
                                                if (diskCount != 1 || diskWithRecord != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The 64-bit record is read at the absolute offset
                                                // given by the locator and must start with its own
                                                // signature; otherwise the error shows the expected
                                                // and actual values in hex.
                                                BufferedInput record = DiagnosticsHelper.buffer(handle.source(recordOffset));
                                                Throwable recordError = null;
                                                try {
                                                    int signature = record.readIntLe();
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected "
                                                                + ZipSupport.hex(101075792) + " but was "
                                                                + ZipSupport.hex(signature);
                                                        throw new IOException(message);
                                                    }
                                                    // Skips the fields ahead of the disk numbers.
                                                    record.skip(12L);
                                                    int diskNumber = record.readIntLe();
                                                    int diskWithDirectory = record.readIntLe();
                                                    long entryCount = record.readLongLe();
                                                    // The same spanning check as for the end record, now
                                                    // with 64-bit counts.
                                                    if (entryCount != record.readLongLe() || diskNumber != 0 || diskWithDirectory != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    record.skip(8L);
                                                    long directoryOffset = record.readLongLe();
                                                    // Keeps the comment length from the end record but
                                                    // takes the entry count and directory offset from
                                                    // the 64-bit record.
                                                    directory = new CentralDirectoryInfo(commentLength, entryCount, directoryOffset);
                                                } catch (Throwable error) {
                                                    // Remembering the error lets the finally attach a
                                                    // failing close to it as suppressed instead of
                                                    // letting the close error replace it; the locator
                                                    // and directory reads do the same.
                                                    recordError = error;
                                                    throw error;
                                                } finally {
                                                    if (recordError == null) {
                                                        record.close();
                                                    } else {
                                                        try {
                                                            record.close();
                                                        } catch (Throwable closeError) {
                                                            MathUtils.addSuppressed(recordError, closeError);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable error) {
                                            locatorError = error;
                                            throw error;
                                        } finally {
                                            if (locatorError == null) {
                                                locator.close();
                                            } else {
                                                try {
                                                    locator.close();
                                                } catch (Throwable closeError) {
                                                    MathUtils.addSuppressed(locatorError, closeError);
                                                }
                                            }
                                        }
                                    }
                                    ArrayList entries = new ArrayList<>();
                                    // The central directory is read in order from its offset, and
                                    // each readEntry call moves the source past one entry.
                                    BufferedInput directorySource = DiagnosticsHelper.buffer(handle.source(directory.centralDirectoryOffset));
                                    Throwable directoryError = null;
                                    try {
                                        long entryCount = directory.entryCount;
                                        for (long entryIndex = 0L; entryIndex < entryCount; entryIndex += 1L) {
                                            ArchiveEntry entry = ZipSupport.readEntry(directorySource);
                                            long headerOffset = entry.headerOffset;
                                            // Every entry's local header must lie before the
                                            // central directory; a header at or after it fails the
                                            // whole archive.
                                            if (headerOffset >= directory.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath rootPath = ClasspathFileSystem.root;
                                            // Only entries passing shouldKeep go into the index,
                                            // but every entry is still read so the sequential
                                            // source stays aligned.
                                            if (PlaybackCallbackFactory.shouldKeep(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        directoryError = error;
                                        throw error;
                                    } finally {
                                        if (directoryError == null) {
                                            directorySource.close();
                                        } else {
                                            try {
                                                directorySource.close();
                                            } catch (Throwable closeError) {
                                                MathUtils.addSuppressed(directoryError, closeError);
                                            }
                                        }
                                    }
                                    // The index and archive are built only after every entry has
                                    // been read, so a bad entry yields no partial archive.
                                    LinkedHashMap index = ZipSupport.buildIndex(entries);
                                    archive = new ArchiveFileSystem(archivePath, systemFileSystem, index);
                                } catch (Throwable error) {
                                    if (handle != null) {
                                        try {
                                            handle.close();
                                        } catch (Throwable closeError) {
                                            MathUtils.addSuppressed(error, closeError);
                                        }
                                    }
                                    throw error;
                                }
                                // On success the handle is closed here; a failing close is
                                // swallowed and does not affect the returned mount.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                FilePath rootPath = ClasspathFileSystem.root;
                                // A jar mounts as its archive file system at
                                // ClasspathFileSystem.root.
                                mount = new Pair2(archive, rootPath);
                            }
                        }
                        if (mount != null) {
                            jarRoots.add(mount);
                        }
                    }
                    // Directory roots come first and jar roots after them, each group in the class
                    // loader's order.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                case 2: {
                    // The holder must already hold a value; the combiner from its config is
                    // applied to the holder and that value, and its result is returned.
                    ValueHolder holder = (ValueHolder) this.captured;
                    HolderConfig config = holder.config;
                    Object value = holder.value;
                    if (value == null) {
                        throw new IllegalArgumentException("Value should be initialized");
                    }
                    return ((BinaryFunction) config.combiner).apply3(holder, value);
                }
                // Repeats a full dispatch pass as long as drainChanges returns true.
                case 3:
                    do {
                        StateObserver observer = (StateObserver) this.captured;
                        // The scopeMaps lock serialises dispatch. If sendingNotifications is
                        // already set, the pass does nothing, so a call made from inside onChanged
                        // does not dispatch again.
                        synchronized (observer.scopeMaps) {
                            if (!observer.sendingNotifications) {
                                observer.sendingNotifications = true;
                                try {
                                    // Each scope map is visited in order; its invalidated set is
                                    // fully dispatched and then cleared.
                                    GrowableArray maps = observer.scopeMaps;
                                    int mapCount = maps.size;
                                    if (mapCount > 0) {
                                        Object[] content = maps.content;
                                        int mapIndex = 0;
                                        do {
                                            ScopeMap scopeMap = (ScopeMap) content[mapIndex];
                                            FlatSet invalidated = scopeMap.invalidated;
                                            UnaryFunction onChanged = scopeMap.onChanged;
                                            Object[] elements = invalidated.elements;
                                            long[] metadata = invalidated.metadata;
                                            // Metadata holds one 64-bit word per group of 8 slots,
                                            // one byte per slot, and lastGroup is the final group
                                            // scanned. A metadata length below 2 means nothing is
                                            // scanned.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // Groups without any full slot are skipped.
                                                    if ((~word << 7 & word & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        // Before the last group, group - lastGroup is
                                                        // negative, its complement is non-negative and the
                                                        // shift gives 0, so 8 slots. At the last group the
                                                        // complement of 0 is -1 and the shift gives 1, so 7
                                                        // slots.
                                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slots; slot++) {
                                                            // A slot byte below 128 marks a filled slot, whose
                                                            // element at index group * 8 + slot is passed to
                                                            // onChanged.
                                                            if ((word & 0xffL) < 128L) {
                                                                onChanged.apply2(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // Fewer than 8 slots means this was the last group,
                                                        // so the scan of this map ends.
                                                        if (slots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            invalidated.clear();
                                        } while (++mapIndex < mapCount);
                                    }
                                } finally {
                                    // Reset in finally, so an exception from onChanged does not
                                    // leave dispatch disabled for later calls.
                                    observer.sendingNotifications = false;
                                }
                            }
                        }
                    } while (StateObserver.drainChanges((StateObserver) this.captured));
                    return Unit.INSTANCE;
                case 4: {
                    PressableNode node = (PressableNode) this.captured;
                    // When this local reads true, the case returns true without inspecting the
                    // view tree.
                    if (!(Boolean) node.currentLocal(androidx.compose.foundation.gestures.a_2.c)) {
                        int pressDelay = ClickableConstants.pressDelay;
                        // Walks up from the host view's parent. It returns true at the first
                        // ViewGroup ancestor whose shouldDelayChildPressedState is true, and false
                        // once the chain reaches null or a parent that is not a ViewGroup.
                        ViewParent parent = ((View) NodeTraversal.currentValueOf(node, ViewLocals.localView)).getParent();
                        while (true) {
                            if (parent == null || !(parent instanceof ViewGroup)) {
                                result = false;
                                break;
                            }
                            ViewGroup group = (ViewGroup) parent;
                            if (group.shouldDelayChildPressedState()) {
                                break;
                            }
                            parent = group.getParent();
                        }
                    }
                    return result;
                }
                case 5: {
                    ((ClickNode) this.captured).onClick.invoke();
                    // Runs the click callback and always returns TRUE.
                    return Boolean.TRUE;
                }
                case 6: {
                    // Looks for the first focus target, first in owner.node and its delegates and
                    // then among descendants, and moves focus into it.
                    UiNode owner = (FocusableNode) this.captured;
                    FocusEnterCallback callback = FocusEnterCallback.instance;
                    UiNode current = owner.node;
                    GrowableArray pending = null;
                    // current follows owner.node through its delegates; pending stacks the
                    // alternatives when a delegating node has more than one delegate with the
                    // 0x400 kind.
                    while (true) {
                        if (current == null) {
                            // Reached only when no target was found on the owner itself; searches
                            // the descendants depth first, with branches as an explicit stack.
                            UiNode start = owner.node;
                            if (!start.attached) {
                                throw new IllegalStateException("visitChildren called on an unattached node");
                            }
                            UiNode[] initial = new UiNode[16];
                            GrowableArray branches = new GrowableArray(initial);
                            UiNode firstChild = start.child;
                            if (firstChild == null) {
                                // When start has no child in its chain, its children are pushed
                                // instead.
                                NodeTraversal.addChildren(branches, start);
                            } else {
                                branches.add(firstChild);
                            }
                            search:
                            while (branches.isNotEmpty()) {
                                // Pops from the end, so the most recently pushed branch is visited
                                // first.
                                UiNode branch = (UiNode) branches.removeAt(branches.size - 1);
                                // When no node from this branch down its child chain has the 0x400
                                // kind in its aggregate, the chain is skipped and the branch's
                                // children are pushed instead.
                                if ((branch.aggregateKinds & 0x400) == 0) {
                                    NodeTraversal.addChildren(branches, branch);
                                    continue;
                                }
                                // Walks the chain to its first node with the 0x400 kind and
                                // resolves it through its delegates, the same way the owner loop
                                // below does.
                                for (; branch != null; branch = branch.child) {
                                    if ((branch.kinds & 0x400) != 0) {
                                        GrowableArray stack = null;
                                        while (branch != null) {
                                            if (branch instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) branch;
                                                // A target that can take focus gets a focus request;
                                                // otherwise the search moves into its children. The
                                                // first target found ends the whole search through
                                                // the labelled break.
                                                focused = target.focusProperties().canFocus ? app.media.FocusTransactions.requestFocus(target)
                                                        : WidgetOptionsApplier.searchChildren(target, 7, callback);
                                                break search;
                                            }
                                            if ((branch.kinds & 0x400) != 0 && branch instanceof DelegatingUiNode) {
                                                UiNode delegate = ((DelegatingUiNode) branch).delegate;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kinds & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            branch = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                UiNode[] slots = new UiNode[16];
                                                                stack = new GrowableArray(slots);
                                                            }
                                                            if (branch != null) {
                                                                stack.add(branch);
                                                                branch = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            branch = NodeTraversal.popOrNull(stack);
                                        }
                                        // Only the first matching node of a chain is examined; if
                                        // it yields no target, the search moves on to the next
                                        // branch.
                                        break;
                                    }
                                }
                            }
                            // Ends the outer loop after the descendant search, whether or not a
                            // target was found.
                            break;
                        }
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            focused = target.focusProperties().canFocus ? app.media.FocusTransactions.requestFocus(target)
                                    : WidgetOptionsApplier.searchChildren(target, 7, callback);
                            break;
                        }
                        if ((current.kinds & 0x400) != 0 && current instanceof DelegatingUiNode) {
                            UiNode delegate = ((DelegatingUiNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kinds & 0x400) != 0) {
                                    // The first matching delegate becomes current directly. From
                                    // the second match on, current and each further match are
                                    // pushed onto pending and current is cleared; two matches D1
                                    // and D2 leave pending holding D1 then D2.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (pending == null) {
                                            UiNode[] slots = new UiNode[16];
                                            pending = new GrowableArray(slots);
                                        }
                                        if (current != null) {
                                            pending.add(current);
                                            current = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            // With exactly one match the loop goes on with that delegate.
                            // Otherwise the next node comes from pending, and a null from
                            // popOrNull starts the descendant search.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeTraversal.popOrNull(pending);
                    }
                    return focused;
                }
                case 7:
                    // Returns whatever the node's canDrag function returns.
                    return (Boolean) ((DraggableNode) this.captured).canDrag.invoke();
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    BringIntoViewNode node = (BringIntoViewNode) this.captured;
                    // Resumes queued requests from the newest end while each one's bounds are null
                    // or fully visible in the viewport; the first request not fully visible stops
                    // the loop and stays queued.
                    BringIntoViewQueue queue = node.requests;
                    while (true) {
                        GrowableArray items = queue.items;
                        if (!items.isNotEmpty()) {
                            break;
                        }
                        if (items.isEmpty()) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        int last = items.size - 1;
                        Bounds bounds = (Bounds) ((BringRequest) items.content[last]).boundsProvider.invoke();
                        if (bounds == null ? false : !node.isFullyVisible(bounds, node.viewportSize)) {
                            break;
                        }
                        ((BringRequest) items.removeAt(items.size - 1)).continuation.resumeWith(unit);
                    }
                    // Focused-child tracking is switched off once the focused child's bounds are
                    // known and fully visible; otherwise it stays on.
                    if (node.trackingFocusedChild) {
                        Bounds bounds = node.focusedChildBounds();
                        if (bounds == null || !node.isFullyVisible(bounds, node.viewportSize) ? false : result) {
                            node.trackingFocusedChild = false;
                        }
                    }
                    // Recomputed last, so it sees the trimmed queue and the updated tracking flag.
                    node.animation.target = BringIntoViewNode.computeTarget(node);
                    return unit;
                }
                case 9: {
                    ScrollLogic logic = ((ScrollableNode) this.captured).logic;
                    // Returns false only when no scroll is in progress, nested scrolling is
                    // inactive, and there is either no overscroll or it is idle. Any of these
                    // active keeps the default true.
                    if (!logic.scrollState.isScrollInProgress() && !(Boolean) logic.nestedScrollActive.getValue()) {
                        Overscroll overscroll = logic.overscroll;
                        if (overscroll != null ? !overscroll.isInProgress() : true) {
                            result = false;
                        }
                    }
                    return result;
                }
                case 10: {
                    // Reads the shared local from this node's position; the value is discarded and
                    // Unit is returned.
                    NodeTraversal.currentValueOf((LocalReaderNode) this.captured, UiLocals.sharedLocal);
                    return Unit.INSTANCE;
                }
                case 11: {
                    File file = (File) this.captured;
                    // A missing or unreadable file raises FileNotFoundException, which leaves
                    // through rethrow even though invoke declares no checked exception.
                    return new FileInputStream(file);
                }
                case 12: {
                    Object shared = PlaybackCallbackFactory.shared;
                    ParagraphImpl paragraph = (ParagraphImpl) this.captured;
                    Locale textLocale = paragraph.intrinsics.textPaint.getTextLocale();
                    CharSequence text = paragraph.textLayout.layout.getText();
                    // This new object is what the case returns; the index checks below cover the
                    // range from 0 to the full text length and throw IllegalArgumentException for
                    // indices outside it.
                    PlaybackCallbackFactory wordBoundary = new PlaybackCallbackFactory(16);
                    int length = text.length();
                    if (text.length() < 0) {
                        throw new IllegalArgumentException("input start index is outside the CharSequence");
                    }
                    if (length < 0 || length > text.length()) {
                        throw new IllegalArgumentException("input end index is outside the CharSequence");
                    }
                    // Word boundaries follow the locale of the paint used for this paragraph's
                    // text.
                    BreakIterator wordInstance = BreakIterator.getWordInstance(textLocale);
                    Math.max(0, -50);
                    Math.min(text.length(), length + 50);
                    wordInstance.setText(new CharSequenceIterator(text, length));
                    return wordBoundary;
                }
                case 13:
                    // Preferences come from the store's context with mode 0, private to the app,
                    // under a name separate from case 0's.
                    return ((SavedQueueStore) this.captured).context.getSharedPreferences("statocyst_queue", 0);
                default: {
                    // Any caseIndex outside 0 to 13 lands here and wraps the captured layout's
                    // Android Layout in a new LayoutHelper.
                    Layout layout = ((TextLayout) this.captured).layout;
                    return new LayoutHelper(layout);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any throwable, checked ones included, is
     * rethrown as it is. The method never returns; the RuntimeException return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
