/*
 * A one-argument function object whose behaviour is chosen by the case index given at
 * construction. Method b switches on that index and casts both the argument and the single
 * captured object to the types that case expects. Each case then returns a new value, or changes
 * the captured object and returns Unit. The captured object is fixed when the object is built and
 * reused on every call, so cases that write into it change what later calls see: layer properties,
 * recomposer state, cache entries and edge-effect sizes. No case falls through; each one returns,
 * and one draw path can throw.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.EdgeEffect;

import h9.a1_2;
import h9.k1_2;
import h9.x0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import k0.m1_2;
import k0.r1_2;
import k0.w0_2;

import r1.e1_2;
import app.automotive.HomeViewModel;
import app.automotive.NowPlayingState;
import app.download.DownloadFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

/**
 * Arity 1 is passed to Lambda. Instances are built either from an explicit case index and captured
 * object, or through the StateSink constructor, which fixes the index at 25.
 */
public final class SwitchLambda1 extends Lambda implements x8.c_2 {
    /**
     * Selects the branch taken in b. Any index outside 0 to 28 runs the default drawing branch.
     */
    public final int $caseIndex;
    /**
     * The only captured receiver. Its runtime type must match the type the selected case casts it
     * to, or b throws ClassCastException.
     */
    public final Object captured;

    public SwitchLambda1(int i, Object obj) {
        super(1);
        this.$caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object b(Object obj) {
        // Shared scratch variables. flag serves as the boolean result in cases 13 and 24 and the
        // default branch, and index is the loop counter in cases 2 and 15.
        boolean flag = true;
        int index = 0;
        switch (this.$caseIndex) {
            case 0:
                k0.e0_2 composeScope = (k0.e0_2) obj;
                // Cases 0, 1 and 21 ignore the scope argument and wrap the captured object in a
                // Subscription tagged 0, 1 or 2.
                return new Subscription(0, (ScopeHolder) this.captured);
            case 1:
                k0.e0_2 composeScope2 = (k0.e0_2) obj;
                return new Subscription(1, (ReferenceNode) this.captured);
            case 2:
                // Linear search. The captured supplier is called on every invocation to get the
                // list, and the first position whose element equals the argument is returned. With
                // elements [a, b, c] and argument b the result is 1; with no match, index is set
                // to -1.
                z.j_2 mediaItemList = (z.j_2) ((x8.a_2) this.captured).a();
                int count = mediaItemList.c();
                while (true) {
                    if (index < count) {
                        if (!mediaItemList.d(index).equals(obj)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return Integer.valueOf(index);
                }
            case 3:
                c1.d0_2 graphicsLayerScope = (c1.d0_2) obj;
                c1.h0_2 layerProperties = (c1.h0_2) this.captured;
                // Each property is copied into the scope only when it differs. Each change ORs its
                // own bit (1, 2, 32, 2048, 4096, 8192, 16384, 64, 128) into h, and an unchanged
                // value leaves its bit as it was, since bits are only ever set here.
                float newU = layerProperties.u;
                if (graphicsLayerScope.i != newU) {
                    graphicsLayerScope.h |= 1;
                    graphicsLayerScope.i = newU;
                }
                float newV = layerProperties.v;
                if (graphicsLayerScope.j != newV) {
                    graphicsLayerScope.h |= 2;
                    graphicsLayerScope.j = newV;
                }
                // Field w goes through the scope's setter c instead of the compare-and-flag
                // pattern used for the other fields.
                graphicsLayerScope.c(layerProperties.w);
                float newX = layerProperties.x;
                if (graphicsLayerScope.l != newX) {
                    graphicsLayerScope.h |= 32;
                    graphicsLayerScope.l = newX;
                }
                float newY = layerProperties.y;
                if (graphicsLayerScope.o != newY) {
                    graphicsLayerScope.h |= 2048;
                    graphicsLayerScope.o = newY;
                }
                long newZ = layerProperties.z;
                long currentP = graphicsLayerScope.p;
                int unusedMask = c1.j0_2.b;
                if (currentP != newZ) {
                    graphicsLayerScope.h |= 4096;
                    graphicsLayerScope.p = newZ;
                }
                c1.g0 newA = layerProperties.A;
                if (!Intrinsics.areEqual(graphicsLayerScope.q, newA)) {
                    graphicsLayerScope.h |= 8192;
                    graphicsLayerScope.q = newA;
                }
                boolean newB = layerProperties.B;
                if (graphicsLayerScope.r != newB) {
                    graphicsLayerScope.h |= 16384;
                    graphicsLayerScope.r = newB;
                }
                long newC = layerProperties.C;
                // These two long values are compared through c1.p_2.c rather than with != so that
                // helper decides equality.
                if (!c1.p_2.c(graphicsLayerScope.m, newC)) {
                    graphicsLayerScope.h |= 64;
                    graphicsLayerScope.m = newC;
                }
                long newD = layerProperties.D;
                if (!c1.p_2.c(graphicsLayerScope.n, newD)) {
                    graphicsLayerScope.h |= 128;
                    graphicsLayerScope.n = newD;
                }
                return Unit.INSTANCE;
            case 4:
                c2.p_2 resolveRequest = (c2.p_2) obj;
                // Resolves a copy of the request with its first field replaced by null and fields
                // b to e kept, then returns field h of the result.
                return ((c2.e_2) this.captured).a(new c2.p_2(null, resolveRequest.b, resolveRequest.c, resolveRequest.d, resolveRequest.e)).h;
            case 5:
                // Throws if the argument is null, even though the result comes only from the
                // captured object.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((g.e_2) this.captured).a();
            case 6:
                g1.u_2 event = (g1.u_2) obj;
                g1.b_2 eventBus = (g1.b_2) this.captured;
                // The event goes to g first and only afterwards to the optional callback i, so the
                // callback runs after g. A null callback is skipped.
                eventBus.g(event);
                x8.c_2 unaryFunction = eventBus.i;
                if (unaryFunction != null) {
                    unaryFunction.b(event);
                }
                return Unit.INSTANCE;
            case 7:
                d9.b_2 matchResult = (d9.d_2) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                CharSequence charSequence = (CharSequence) this.captured;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                // The match range is inclusive, so the end is raised by one to suit the exclusive
                // end of subSequence. A match with h = 2 and i = 4 yields characters 2, 3 and 4.
                return charSequence.subSequence(matchResult.h, matchResult.i + 1).toString();
            case 8:
                Throwable error = (Throwable) obj;
                // The throwable is not used; the call only removes the captured frame callback
                // from k0.z_2.i.
                k0.z_2.i.removeFrameCallback((k0.y_2) this.captured);
                return Unit.INSTANCE;
            case 9:
                Throwable failure = (Throwable) obj;
                // The failure becomes the cause of the CancellationException, so the shutdown
                // carries the original error.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(failure);
                r1_2 recomposer = (r1_2) this.captured;
                // Every state change happens under the lock b, so the job check and the state
                // transition happen together for other holders of that lock.
                synchronized (recomposer.b) {
                    a1_2 job = recomposer.c;
                    // With a job in c, state moves to ShuttingDown, the job is cancelled, o is
                    // cleared, and a handler built from DispatchLambda case 6 with the recomposer
                    // and failure is installed on the job. Without a job, the cancellation is
                    // stored in d and state moves straight to ShutDown.
                    if (job != null) {
                        k9.d0_2 stateFlow = recomposer.r;
                        m1_2 shuttingDown = m1_2.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.j((Object) null, shuttingDown);
                        k9.d0_2 stateFlow2 = r1_2.v;
                        job.c(cancellation);
                        recomposer.o = null;
                        DispatchLambda dispatchLambda = new DispatchLambda(6, recomposer, failure);
                        ((k1_2) job).L(false, true, new x0_2(dispatchLambda));
                    } else {
                        recomposer.d = cancellation;
                        k9.d0_2 stateFlow3 = recomposer.r;
                        m1_2 shutDown = m1_2.ShutDown;
                        stateFlow3.getClass();
                        stateFlow3.j((Object) null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ((k0.t_2) this.captured).v(obj);
                return Unit.INSTANCE;
            case 11:
                // Values of type u0.b0_2 first get e(4) called on them. Every value, matching or
                // not, is then passed to the captured handler's a.
                if (obj instanceof u0.b0_2) {
                    ((u0.b0_2) obj).e(4);
                }
                ((r.t_2) this.captured).a(obj);
                return Unit.INSTANCE;
            case 12:
                Throwable cancelCause = (Throwable) obj;
                l1.q_2 holder = (l1.q_2) this.captured;
                // A pending continuation is resumed with the cause, and the field is then cleared,
                // so a later call finds null and does nothing.
                h9.h_2 continuation = holder.j;
                if (continuation != null) {
                    continuation.i(cancelCause);
                }
                holder.j = null;
                return Unit.INSTANCE;
            case 13:
                Object element = obj;
                // Compared by reference, so an element that is the collection itself prints as the
                // marker text instead of calling back into the collection's own string form.
                if (element != ((AbstractCollection) this.captured)) {
                    flag = false;
                }
                return flag ? "(this Collection)" : String.valueOf(element);
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap mapHolder = (AbstractMap) this.captured;
                StringBuilder sb = new StringBuilder();
                Object entryKey = entry.getKey();
                // Key and value are each checked by reference against the map, so an entry mapping
                // the map itself to 5 renders as "(this Map)=5".
                sb.append(entryKey == mapHolder ? "(this Map)" : String.valueOf(entryKey));
                sb.append('=');
                Object entryValue = entry.getValue();
                sb.append(entryValue != mapHolder ? String.valueOf(entryValue) : "(this Map)");
                return sb.toString();
            case 15:
                o1.h0_2 itemRenderer = (o1.h0_2) obj;
                ArrayList arrayList = (ArrayList) this.captured;
                int size = arrayList.size();
                // Passes every item of the captured list, in list order, to o1.h0_2.g together
                // with the argument and offsets 0 and 0.
                while (index < size) {
                    o1.h0_2.g(itemRenderer, (o1.i0_2) arrayList.get(index), 0, 0);
                    index++;
                }
                return Unit.INSTANCE;
            case 16:
                Throwable throwable = (Throwable) obj;
                ((p9.i_2) this.captured).b();
                return Unit.INSTANCE;
            case 17:
                q1.a_2 snapshotRecord = (q1.a_2) obj;
                q1.b0_2 snapshotApplier = (q1.b0_2) this.captured;
                // Nothing happens unless s() holds. When the b flag of c() is set, p() runs before
                // the entries of c().g are walked.
                if (snapshotRecord.s()) {
                    if (snapshotRecord.c().b) {
                        snapshotRecord.p();
                    }
                    // Each entry pairs a key with an int count, and each pair is applied through
                    // q1.b0_2.a against the record's own l().
                    for (Map.Entry countEntry : (Set<Map.Entry>) snapshotRecord.c().g.entrySet()) {
                        q1.b0_2.a(snapshotApplier, (o1.l) countEntry.getKey(), ((Number) countEntry.getValue()).intValue(), snapshotRecord.l());
                    }
                    q1.t0_2 nodeState = snapshotRecord.l().r;
                    Intrinsics.checkNotNull(nodeState);
                    // Climbs the r chain from l().r, applying every key of each node it visits,
                    // until it reaches the l() of the applier's record a. The checkNotNull calls
                    // make a null link before that point throw instead of looping forever.
                    while (!nodeState.equals(((q1.a_2) snapshotApplier.a).l())) {
                        for (o1.l line : (Set<o1.l>) snapshotApplier.b(nodeState).keySet()) {
                            q1.b0_2.a(snapshotApplier, line, snapshotApplier.c(nodeState, line), nodeState);
                        }
                        nodeState = nodeState.r;
                        Intrinsics.checkNotNull(nodeState);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                w0.j_2 keyEvent = (w0.j_2) obj;
                ((m0.d_2) this.captured).b(keyEvent);
                // The key event is always reported as handled, whatever b did.
                return Boolean.TRUE;
            case 19:
                c1.n_2 canvas = (c1.n_2) obj;
                q1.t0_2 nodeState2 = (q1.t0_2) this.captured;
                androidx.compose.ui.node.a_2 layoutNode = nodeState2.p;
                // When C() holds, drawing runs through the snapshot observer with the node,
                // q1.c_2.k and a callback capturing the node and canvas, and G is cleared.
                // Otherwise G is set to true and nothing is drawn.
                if (layoutNode.C()) {
                    q1.a1_2 snapshotObserver = ((r1.s_2) q1.d0_2.z(layoutNode)).getSnapshotObserver();
                    c1.d0_2 unusedScope = q1.t0_2.I;
                    snapshotObserver.a(nodeState2, q1.c_2.k, new a1.l(5, nodeState2, canvas));
                    nodeState2.G = false;
                } else {
                    nodeState2.G = true;
                }
                return Unit.INSTANCE;
            case 20:
                Configuration configuration = (Configuration) obj;
                ((w0_2) this.captured).setValue(new Configuration(configuration));
                return Unit.INSTANCE;
            case 21:
                k0.e0_2 composeScope3 = (k0.e0_2) obj;
                return new Subscription(2, (r1.a1_2) this.captured);
            case 22:
                kotlin.Unit unit = Unit.INSTANCE;
                // compareAndSet on the static flag lets only the first call across all instances
                // hand Unit to the captured object's h. Later calls return Unit without calling
                // it.
                if (e1_2.b.compareAndSet(false, true)) {
                    ((j9.c_2) this.captured).h(unit);
                }
                return unit;
            case 23:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                HomeViewModel homeViewModel = (HomeViewModel) this.captured;
                kotlinx.coroutines.flow.MutableStateFlow uiState = homeViewModel.uiState;
                // Optimistic update: read the current state, build a copy that carries the new
                // boolean, and retry until compareAndSet succeeds, so a concurrent writer's change
                // is not lost.
                while (true) {
                    Object value = uiState.getValue();
                    NowPlayingState nowPlayingState = (NowPlayingState) value;
                    if (uiState.compareAndSet(value, NowPlayingState.copyWith(nowPlayingState, false, null, null, null, null, null, null, null, false, 0L, 0L, null, false, booleanValue, false, false, null, 122879))) {
                        return Unit.INSTANCE;
                    }
                }
            case 24:
                t0.j_2 registry = ((t0.h_2) this.captured).c;
                // With no registry the value is accepted, because flag is still true. Otherwise
                // the registry's answer is returned.
                return registry != null ? registry.a(obj) : flag;
            case 25:
                u.f_2 animationFrame = (u.f_2) obj;
                StateSink stateSink = (StateSink) this.captured;
                Object animatedValue = animationFrame.e.getValue();
                k.s_2 unusedKey = u.i0_2.a;
                // Forwards the frame's current value and the a field of its f property to the
                // sink.
                stateSink.update(animatedValue, ((u.i_2) animationFrame.f).a);
                return Unit.INSTANCE;
            case 26:
                u0.x_2 valueCache = (u0.x_2) this.captured;
                // Under lock f, the current entry h must exist and have a key. Its value list c is
                // created on first use and also stored in the entry's map f under that key, before
                // the value is recorded with the entry's version d.
                synchronized (valueCache.f) {
                    u0.w_2 cacheEntry = valueCache.h;
                    Intrinsics.checkNotNull(cacheEntry);
                    Object scopeKey = cacheEntry.b;
                    Intrinsics.checkNotNull(scopeKey);
                    int version = cacheEntry.d;
                    r.p_2 valueList = cacheEntry.c;
                    if (valueList == null) {
                        valueList = new r.p_2();
                        cacheEntry.c = valueList;
                        cacheEntry.f.j(scopeKey, valueList);
                    }
                    cacheEntry.c(obj, version, scopeKey, valueList);
                }
                return Unit.INSTANCE;
            case 27:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "ids");
                ((SharedPreferences) this.captured).edit().putString("pending", CollectionsKt.joinToString(list, "\n", "", "", -1, "...", DownloadFunction.ORIGINAL_KEY_FORMAT)).apply();
                return Unit.INSTANCE;
            case 28:
                long packedSize = ((j2.j_2) obj).a;
                long newSize = android.support.v4.media.session.AppUiUtils.unpackPair(packedSize);
                v.e_2 overscrollState = (v.e_2) this.captured;
                // sameSize is computed against the old p before p is overwritten, so these two
                // lines must stay in this order for a resize to be detected.
                boolean sameSize = b1.f_2.a(newSize, overscrollState.p);
                overscrollState.p = android.support.v4.media.session.AppUiUtils.unpackPair(packedSize);
                if (!sameSize) {
                    EdgeEffect edgeEffect = overscrollState.c;
                    // Upper 32 bits hold the width, lower 32 bits the height
                    int width = (int) (packedSize >> 32);
                    int height = (int) (packedSize & 0xffffffffL);
                    edgeEffect.setSize(width, height);
                    overscrollState.d.setSize(width, height);
                    // Effects e, f, j and k get width and height swapped, while c, d, h and i get
                    // them as given. A size of 1080 by 200 gives the first group 200x1080 and the
                    // second 1080x200.
                    overscrollState.e.setSize(height, width);
                    overscrollState.f.setSize(height, width);
                    overscrollState.h.setSize(width, height);
                    overscrollState.i.setSize(width, height);
                    overscrollState.j.setSize(height, width);
                    overscrollState.k.setSize(height, width);
                }
                if (!sameSize) {
                    // After a size change, i() runs and then e().
                    overscrollState.i();
                    overscrollState.e();
                }
                return Unit.INSTANCE;
            default:
                z0.c_2 drawScope = (z0.c_2) obj;
                v.o_2 stretchOverscrollEffect = (v.o_2) this.captured;
                float thickness = stretchOverscrollEffect.x;
                q1.r_2 renderResult;
                // Draws only when the scaled thickness is non-negative and b1.f_2.c of the size is
                // above zero. Otherwise the no-op draw v.l.j is installed.
                if (drawScope.a() * thickness >= 0.0f && b1.f_2.c(drawScope.h.b()) > 0.0f) {
                    float ceil;
                    // A thickness equal to zero, as judged by j2.e_2.a, gives a width of 1.
                    // Otherwise the thickness times drawScope.a() is rounded up.
                    if (j2.e_2.a(stretchOverscrollEffect.x, 0.0f)) {
                        ceil = 1.0f;
                    } else {
                        float currentThickness = stretchOverscrollEffect.x;
                        ceil = (float) Math.ceil(drawScope.a() * currentThickness);
                    }
                    float minDimension = b1.f_2.c(drawScope.h.b());
                    float two = 2;
                    // The stroke is capped at half of the b1.f_2.c extent, rounded up. A thickness
                    // of 3 with a() of 2.5 gives 8, and an extent of 10 caps it at min(8, 5) = 5,
                    // so halfMin is 2.5.
                    float min = Math.min(ceil, (float) Math.ceil(minDimension / two));
                    float halfMin = min / two;
                    long topLeft = s3.c_2.d(halfMin, halfMin);
                    long innerSize = a9.a_2.b(b1.f_2.d(drawScope.h.b()) - min, b1.f_2.b(drawScope.h.b()) - min);
                    // flag stays true only when two strokes are wider than that extent. The
                    // branches below then fill the whole shape instead of drawing an inset stroke.
                    if (!(two * min > b1.f_2.c(drawScope.h.b()))) {
                        flag = false;
                    }
                    c1.m_2 outline = stretchOverscrollEffect.z.b(drawScope.h.b(), drawScope.h.getLayoutDirection(), drawScope);
                    if (outline instanceof c1.z_2) {
                        c1.i0_2 paint = stretchOverscrollEffect.y;
                        b1.e_2 roundRect = ((c1.z_2) outline).e;
                        // Outlines for which a.a_2.T holds draw through v.n_2 with corner radius
                        // e. Others build a path, kept between calls in the lazily created holder
                        // w and reset before each use.
                        if (a.a_2.T(roundRect)) {
                            long cornerRadius = roundRect.e;
                            e1.g_2 stroke = new e1.g_2(min, 0.0f, 0, 30);
                            v.n_2 roundRectDraw = new v.n_2(flag, paint, cornerRadius, halfMin, min, topLeft, innerSize, stroke);
                            renderResult = new q1.r_2(15, false);
                            renderResult.i = roundRectDraw;
                            drawScope.i = renderResult;
                        } else {
                            if (stretchOverscrollEffect.w == null) {
                                v.k_2 pathHolder = new v.k_2();
                                pathHolder.a = null;
                                stretchOverscrollEffect.w = pathHolder;
                            }
                            v.k_2 pathHolder2 = stretchOverscrollEffect.w;
                            Intrinsics.checkNotNull(pathHolder2);
                            c1.h_2 path = pathHolder2.a;
                            if (path == null) {
                                path = c1.m_2.f();
                                pathHolder2.a = path;
                            }
                            path.a.reset();
                            path.a(roundRect);
                            // Unless the shape is filled, an inner rounded rect inset by min, with
                            // every corner radius reduced through s3.c_2.O, is combined into the
                            // path with op 0.
                            if (!flag) {
                                c1.h_2 innerPath = c1.m_2.f();
                                float right = roundRect.b() - min;
                                float bottom = roundRect.a() - min;
                                long cornerE = s3.c_2.O(roundRect.e, min);
                                long cornerF = s3.c_2.O(roundRect.f, min);
                                long cornerH = s3.c_2.O(roundRect.h, min);
                                long cornerG = s3.c_2.O(roundRect.g, min);
                                innerPath.a(new b1.e_2(min, min, right, bottom, cornerE, cornerF, cornerG, cornerH));
                                path.b(path, innerPath, 0);
                            }
                            DispatchLambda dispatchLambda2 = new DispatchLambda(12, path, paint);
                            renderResult = new q1.r_2(15, false);
                            renderResult.i = dispatchLambda2;
                            drawScope.i = renderResult;
                        }
                    } else {
                        // Any outline that is neither c1.z_2 nor c1.y_2 throws.
                        if (!(outline instanceof c1.y_2)) {
                            throw new androidx.fragment.app.d_2();
                        }
                        c1.i0_2 paint2 = stretchOverscrollEffect.y;
                        // With flag set, the rectangle is filled from b1.c_2.b over the full size.
                        // Otherwise it is stroked from the inset topLeft over innerSize.
                        long start = flag ? b1.c_2.b : topLeft;
                        long end = flag ? drawScope.h.b() : innerSize;
                        e1.c_2 drawStyle = flag ? e1.f_2.b : new e1.g_2(min, 0.0f, 0, 30);
                        v.m_2 rectDraw = new v.m_2(paint2, start, end, drawStyle);
                        renderResult = new q1.r_2(15, false);
                        renderResult.i = rectDraw;
                        drawScope.i = renderResult;
                    }
                } else {
                    v.l noOp = v.l.j;
                    renderResult = new q1.r_2(15, false);
                    renderResult.i = noOp;
                    drawScope.i = renderResult;
                }
                // Every branch stores a q1.r_2 in drawScope.i and returns that same object.
                return renderResult;
        }
    }

    /**
     * Fixes the case index at 25, so b forwards animation frames to the given sink.
     */
    public SwitchLambda1(StateSink stateSink) {
        super(1);
        this.$caseIndex = 25;
        k.s_2 unusedKey = u.i0_2.a;
        this.captured = stateSink;
    }
}
