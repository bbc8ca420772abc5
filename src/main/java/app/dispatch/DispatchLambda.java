package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;
import android.view.Choreographer;

import app.media.importer.ImportLookup;
import app.media.importer.ImportSummary;
import app.media.importer.LocalMediaImporter;
import app.media.importer.SafChild;
import h9.q1_2;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import k0.e1_2;
import k0.m1_2;
import k0.r1_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.evvenia.statocyst.db.MediaItemEntity;
import kotlin.jvm.functions.Function0;
import r1.q2_2;
import r1.r2_2;
import v.d1_2;
import v.f1_2;
import w.h1_2;
import w.o1_2;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One Function1 whose body is picked by kind. Each kind casts receiver, captured and arg1 to its
 * own types, so building an instance with the wrong kind for its values fails with a
 * ClassCastException when it is invoked.
 */
public final class DispatchLambda extends Lambda implements Function1 {

    // Selects which body invoke runs; receiver and captured are the values it works on.
    public final int kind;
    public final Object receiver;
    public final Object captured;

    public DispatchLambda(int kind, Object receiver, Object captured) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
        case 18: {
            // Points the retriever at the document behind the uri.
            MediaMetadataRetriever retriever = (MediaMetadataRetriever) arg1;
            retriever.setDataSource(((LocalMediaImporter) receiver).context, (Uri) captured);
            return Unit.INSTANCE;
        }
        case 11: {
            r1.m_2 owners = (r1.m_2) arg1;
            Function2 content = (Function2) captured;
            final r2_2 composition = (r2_2) receiver;
            if (composition.j) {
                return Unit.INSTANCE;
            }
            androidx.lifecycle.p_2 lifecycle = owners.a.getLifecycle();
            composition.l = content;
            // On the first call this only records the lifecycle and registers composition as its
            // observer. On later calls the content is applied right away only when the lifecycle
            // is at least CREATED; otherwise only composition.l is updated.
            if (composition.k == null) {
                composition.k = lifecycle;
                lifecycle.a(composition);
            } else if (lifecycle.b().compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                composition.i.j(new s0.a_2(-2000640158, new q2_2(composition, content, 1), true));
            }
            return Unit.INSTANCE;
        }
        case 15: {
            l1.l change = (l1.l) arg1;
            m1.e_2.a((m1.d_2) receiver, change);
            if (!a9.a_2.h(change)) {
                long delta = a9.a_2.N(change, false);
                // The delta is read before change.a() is called.
                change.a();
                ((j9.r_2) captured).h(new w.p_2(delta));
            }
            return Unit.INSTANCE;
        }
        case 0: {
            final ItemHolder holder = (ItemHolder) receiver;
            Object item = captured;
            holder.items.remove(item);
            return new DispatchStep(0, holder, item);
        }
        case 4: {
            final k0.g_2 holder = (k0.g_2) receiver;
            Object lock = holder.i;
            k0.f_2 entry = (k0.f_2) captured;
            // holder.m is set to 0 only when the last entry is removed. Doing the check and the
            // reset under the same lock as the removal keeps another thread from adding an entry
            // between them.
            synchronized (lock) {
                holder.k.remove(entry);
                if (holder.k.isEmpty()) {
                    holder.m.set(0);
                }
            }
            return Unit.INSTANCE;
        }
        case 9: {
            r1.o0_2 holder = (r1.o0_2) receiver;
            k0.y_2 callback = (k0.y_2) captured;
            synchronized (holder.l) {
                holder.n.remove(callback);
            }
            return Unit.INSTANCE;
        }
        case 5: {
            final a4.d_2 holder = (a4.d_2) receiver;
            Object lock = holder.i;
            h9.h_2 waiter = (h9.h_2) captured;
            synchronized (lock) {
                ((ArrayList) holder.j).remove(waiter);
            }
            return Unit.INSTANCE;
        }
        case 8: {
            Context context = (Context) receiver;
            r1.l0_2 callbacks = (r1.l0_2) captured;
            // Registering on the application context ties the callbacks to the process, not to the
            // given context.
            context.getApplicationContext().registerComponentCallbacks(callbacks);
            return new DispatchStep(1, context, callbacks);
        }
        case 13: {
            v1.i_2 semantics = (v1.i_2) arg1;
            v1.r_2 firstKey = v1.o_2.l;
            firstKey.a(semantics, Boolean.TRUE);
            f1_2 state = (f1_2) receiver;
            d1_2 first = new d1_2(state, 0);
            d1_2 second = new d1_2(state, 1);
            v1.g_2 pair = new v1.g_2(first, second);
            v1.r_2 secondKey = v1.o_2.p;
            secondKey.a(semantics, pair);
            m9.e_2 store = (m9.e_2) captured;
            Mapper mapper = new Mapper(10, store, state);
            semantics.d(v1.h_2.d, new v1.a_2(null, mapper));
            return Unit.INSTANCE;
        }
        case 21: {
            Function2 progress = (Function2) arg1;
            LocalMediaImporter importer = (LocalMediaImporter) ((Pair) receiver).getFirst();
            Function0 cancelled = (Function0) ((Pair) receiver).getSecond();
            Object paths = captured;
            ArrayList imported = new ArrayList<>();
            ArrayList failures = new ArrayList<>();
            Iterator iterator = ((Iterable) paths).iterator();
            int index = 0;
            int duplicates = 0;
            int skipped = 0;
            while (iterator.hasNext()) {
                if (Boolean.TRUE.equals(cancelled.invoke())) break;
                Object next = iterator.next();
                // Position counts every path, including unsupported and missing ones. Progress is
                // only reported for existing files, so its first value is the 1-based list
                // position and can skip numbers.
                int position = index + 1;
                // Index becomes negative only after more than Integer.MAX_VALUE items. At that
                // point the count can no longer be trusted, so the loop stops with an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String path = (String) next;
                File file = new File(path);
                String name = file.getName();
                // An empty name, for example from "/", falls back to "audio" so the format check
                // and the entity still get a name.
                if (name.length() == 0) {
                    name = "audio";
                }
                // The name is checked before the file exists, so a missing file with an
                // unsupported name is counted as a failure, not as skipped.
                if (!LocalMediaImporter.isAudioFileName(name)) {
                    failures.add(new Pair(path, "UNSUPPORTED_FORMAT"));
                } else if (!file.isFile()) {
                    skipped++;
                } else {
                    try {
                        androidx.lifecycle.c0_2 lookup = new androidx.lifecycle.c0_2(importer, file, null, 17);
                        // Already imported from the same file.
                        if ((MediaItemEntity) h9.a0_2.w(EmptyCoroutineContext.INSTANCE, lookup) != null) {
                            duplicates++;
                        } else {
                            // This id is the absolute path with a "file:" prefix, so the same file
                            // reached through a different relative path maps to the same id.
                            String sourceId = "file:" + file.getAbsolutePath();
                            app.automotive.SwitchFunction source = new app.automotive.SwitchFunction(11, file);
                            MediaItemEntity entity = importer.importTrack(name, sourceId, source, new v.s_2(5, file));
                            if (entity == null) {
                                skipped++;
                            } else {
                                imported.add(entity);
                            }
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            // Exceptions without a message are still recorded, with a fixed code,
                            // so each failure has a reason string.
                            message = "IMPORT_FAILED";
                        }
                        failures.add(new Pair(path, message));
                    }
                    progress.invoke(position, imported.size());
                }
                index = position;
            }
            return new ImportSummary(duplicates, skipped, imported, failures);
        }
        case 12: {
            q1.c0_2 scope = (q1.c0_2) arg1;
            c1.h_2 shape = (c1.h_2) receiver;
            c1.m_2 style = (c1.m_2) captured;
            scope.c();
            e1.d_2.D(scope, shape, style, 0.0f, null, 60);
            return Unit.INSTANCE;
        }
        case 14: {
            ((SubscriptionHolder) receiver).registry.m((w.j_2) captured);
            return Unit.INSTANCE;
        }
        case 20: {
            Function2 progress = (Function2) arg1;
            LocalMediaImporter importer = (LocalMediaImporter) ((Pair) receiver).getFirst();
            Function0 cancelled = (Function0) ((Pair) receiver).getSecond();
            Uri treeUri = (Uri) captured;
            ArrayList imported = new ArrayList<>();
            ArrayList failures = new ArrayList<>();
            // Breadth-first walk of the document tree.
            ArrayDeque pending = new ArrayDeque();
            String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
            pending.addLast(treeDocumentId);
            int duplicates = 0;
            int skipped = 0;
            int scanned = 0;
            while (!pending.isEmpty()) {
                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, (String) pending.removeFirst());
                ArrayList children = new ArrayList<>();
                // The getString indexes below depend on this column order: 0 is the id, 1 is the
                // name and 2 is the MIME type.
                String[] projection = {"document_id", "_display_name", "mime_type"};
                try {
                    Cursor cursor = importer.context.getContentResolver().query(childrenUri, projection, null, null, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                String documentId = cursor.getString(0);
                                String displayName = cursor.getString(1);
                                if (displayName == null) {
                                    displayName = "audio";
                                }
                                String mimeType = cursor.getString(2);
                                if (mimeType == null) {
                                    // Defaulting to "" lets the directory equals check and the
                                    // SafChild constructor run without a null.
                                    mimeType = "";
                                }
                                children.add(new SafChild(documentId, displayName, mimeType));
                            }
                        } catch (Throwable e) {
                            ua.b_2.p(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // An unreadable folder keeps whatever children were read before the failure.
                }
                int size = children.size();
                int position = 0;
                while (position < size) {
                    if (Boolean.TRUE.equals(cancelled.invoke())) { pending.clear(); break; }
                    Object next = children.get(position);
                    position++;
                    SafChild child = (SafChild) next;
                    // Every child is counted here, including folders and unsupported files.
                    // Progress is only reported for supported files, so its first value can jump,
                    // for example from 2 to 5.
                    scanned++;
                    String mimeType = child.mimeType;
                    String documentId = child.documentId;
                    String displayName = child.name;
                    if (mimeType.equals("vnd.android.document/directory")) {
                        pending.addLast(documentId);
                    } else if (LocalMediaImporter.isAudioFileName(displayName)) {
                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                        try {
                            ImportLookup lookup = new ImportLookup(importer, documentUri, null, 1);
                            // Already imported from the same document.
                            if ((MediaItemEntity) h9.a0_2.w(EmptyCoroutineContext.INSTANCE, lookup) != null) {
                                duplicates++;
                            } else {
                                String sourceId = LocalMediaImporter.safKey(documentUri);
                                a1.l source = new a1.l(12, importer, documentUri);
                                MediaItemEntity entity = importer.importTrack(displayName, sourceId, source,
                                        new DispatchLambda(18, importer, documentUri));
                                if (entity == null) {
                                    skipped++;
                                } else {
                                    imported.add(entity);
                                }
                            }
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (message == null) {
                                message = "IMPORT_FAILED";
                            }
                            // Failures here are keyed by display name, while the path import keys
                            // them by path.
                            failures.add(new Pair(displayName, message));
                        }
                        progress.invoke(scanned, imported.size());
                    }
                }
            }
            return new ImportSummary(duplicates, skipped, imported, failures);
        }
        case 3: {
            i9.d_2 context = (i9.d_2) receiver;
            t7.t_2 task = (t7.t_2) captured;
            context.j.removeCallbacks(task);
            return Unit.INSTANCE;
        }
        case 6: {
            Throwable cause = (Throwable) arg1;
            r1_2 recomposer = (r1_2) receiver;
            Object lock = recomposer.b;
            Throwable failure = (Throwable) captured;
            synchronized (lock) {
                // A CancellationException cause is not attached to the stored failure; any other
                // cause is passed to a9.a_2.e with it. The failure and the ShutDown state are set
                // under the same lock, so no one can see one change without the other.
                if (failure != null && cause != null) {
                    if (cause instanceof CancellationException) {
                        cause = null;
                    }
                    if (cause != null) {
                        a9.a_2.e(failure, cause);
                    }
                }
                recomposer.d = failure;
                k9.d0_2 state = recomposer.r;
                m1_2 shutDown = m1_2.ShutDown;
                state.j(null, shutDown);
            }
            return Unit.INSTANCE;
        }
        case 17: {
            ((Number) arg1).longValue();
            o1_2 state = (o1_2) receiver;
            // The pending value is read and reset before the callback runs, so the callback gets
            // the total since the last run, and anything added during the callback waits for the
            // next run.
            float pending = state.e;
            state.e = 0.0f;
            ((Function1) captured).invoke(Float.valueOf(pending));
            return Unit.INSTANCE;
        }
        case 7: {
            Object value = arg1;
            ((k0.t_2) receiver).w(value);
            r.t_2 listener = (r.t_2) captured;
            if (listener != null) {
                listener.a(value);
            }
            return Unit.INSTANCE;
        }
        case 2: {
            o1.h0_2.h((o1.h0_2) arg1, (o1.i0_2) receiver, 0, 0, ((c1.h0_2) captured).E, 4);
            return Unit.INSTANCE;
        }
        case 16: {
            long offset = ((b1.c_2) arg1).a;
            h1_2 logic = (h1_2) receiver;
            Object target = captured;
            if (logic.d) {
                offset = b1.c_2.h(offset, -1.0f);
            }
            long result = logic.a((w.o0_2) target, offset, 2);
            if (logic.d) {
                result = b1.c_2.h(result, -1.0f);
            }
            return new b1.c_2(result);
        }
        case 10: {
            ((Choreographer) ((e1_2) receiver).i).removeFrameCallback((k0.y_2) captured);
            return Unit.INSTANCE;
        }
        case 19: {
            Function2 progress = (Function2) arg1;
            LocalMediaImporter importer = (LocalMediaImporter) ((Pair) receiver).getFirst();
            Function0 cancelled = (Function0) ((Pair) receiver).getSecond();
            ArrayList uris = (ArrayList) captured;
            ArrayList imported = new ArrayList<>();
            ArrayList failures = new ArrayList<>();
            int size = uris.size();
            int index = 0;
            int duplicates = 0;
            int skipped = 0;
            int position = 0;
            while (position < size) {
                if (Boolean.TRUE.equals(cancelled.invoke())) break;
                Object next = uris.get(position);
                position++;
                int count = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) next;
                // Display name from the provider, else the last path segment.
                String displayName = null;
                try {
                    Cursor cursor = importer.context.getContentResolver()
                            .query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                displayName = cursor.getString(0);
                            }
                        } catch (Throwable e) {
                            ua.b_2.p(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // A uri whose name cannot be read falls back to the last path segment.
                }
                if (displayName == null) {
                    displayName = uri.getLastPathSegment();
                    if (displayName == null) {
                        displayName = "audio";
                    }
                }
                // Unsupported uris go to failures with no progress call, but count still advances,
                // so the next progress value skips this item.
                if (!LocalMediaImporter.isAudioFileName(displayName)) {
                    failures.add(new Pair(displayName, "UNSUPPORTED_FORMAT"));
                } else {
                    try {
                        ImportLookup lookup = new ImportLookup(importer, uri, null, 0);
                        // Already imported from the same uri.
                        if ((MediaItemEntity) h9.a0_2.w(EmptyCoroutineContext.INSTANCE, lookup) != null) {
                            duplicates++;
                        } else {
                            String sourceId = LocalMediaImporter.safKey(uri);
                            a1.l source = new a1.l(12, importer, uri);
                            MediaItemEntity entity = importer.importTrack(displayName, sourceId, source,
                                    new DispatchLambda(18, importer, uri));
                            if (entity == null) {
                                skipped++;
                            } else {
                                imported.add(entity);
                            }
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = "IMPORT_FAILED";
                        }
                        failures.add(new Pair(displayName, message));
                    }
                    progress.invoke(count, imported.size());
                }
                index = count;
            }
            return new ImportSummary(duplicates, skipped, imported, failures);
        }
        case 1: {
            ((CancellationSignal) receiver).cancel();
            ((q1_2) captured).c(null);
            return Unit.INSTANCE;
        }
        default: {
        z5.w_2 controller = (z5.w_2) arg1;
        com.getcapacitor.d0_2 call = (com.getcapacitor.d0_2) receiver;
        {
            // This is a linear scan of indices 0 up to controller.H(), and the first item whose
            // media id equals mediaId wins.
            d9.b_2 indices = a9.a_2.W(0, controller.H());
            String mediaId = (String) captured;
            d9.c_2 iterator = indices.iterator();
            int itemIndex;
            Integer match;
            while (true) {
                if (!iterator.j) {
                    match = null;
                    break;
                }
                Object next = iterator.next();
                itemIndex = ((Number) next).intValue();
                if (Intrinsics.areEqual(controller.w().m(itemIndex, controller.h, 0L).c.a, mediaId)) {
                    match = (Integer) next;
                    break;
                }
            }
            Integer found = match;
            if (found == null) {
                // If no item matches, the call is answered with "entry not found" and playback is
                // left as it was.
                call.i("entry not found", null, null);
            } else {
                int target = found.intValue();
                controller.S();
                z5.v_2 session = controller.j;
                // When the session is not connected the seek is only logged, but the call still
                // resolves below.
                if (!session.G()) {
                    u3.d_2.m("MediaController", "The controller is not connected. Ignoring seekTo().");
                } else {
                    // This moves to the start (position 0) of the matched item.
                    session.a0(0L, target);
                }
                if (controller.b() == 1) {
                    controller.c();
                }
                controller.p();
                call.j();
            }
            return Unit.INSTANCE;
        }
        }
        }
    }
}
