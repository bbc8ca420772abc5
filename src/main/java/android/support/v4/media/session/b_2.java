/*
 * Gathers unrelated static helpers, from index checks, file copying and key-event routing to HTTP,
 * font and database parsing, next to the Compose functions that draw a media player's screens. The
 * screen functions call one another: showStatus picks a section from NowPlayingState.section and
 * hands off to librarySection, favoritesSection, radioScreen or mediaContentSlot. Those build on
 * labeledCard, messageCard and MixList, while NowPlaying and nowPlayingScreen reuse drawTitleBar,
 * progressBar and formatElapsedTime. The focus helpers form a second chain: isValid asks
 * requestFocusStatus for a status and may call tryRequestFocus, which hands over to
 * requestFocusForChild, with clearFocus and activateFocus changing node states along the way.
 * dispatchKeyEvent fills the reflective statics on first use, each behind its fetched flag, and
 * showStatus caches its three notice icons in fields of other classes.
 */
package android.support.v4.media.session;

import app.media.k_2;
import app.media.m_2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Path;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import androidx.fragment.app.p_2;

import app.automotive.Colors;
import app.automotive.Palette;
import app.automotive.TitleComposable;

import b3.r0_2;
import b3.s0_2;

import graphics.x_2;
import com.hopefulaspirationsindustries.statocyst.R;

import g1.a0_2;
import g1.c0_2;
import g1.e_2;
import g1.g_2;
import g1.y_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import k0.g1_2;
import k0.l1_2;
import k0.w1_2;


import la.d_2;

import o1.b0_2;
import o1.n0_2;
import q1.f_2;

import v1.i_2;
import v1.r_2;

import w0.l;
import media.o_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.y0_2;
import app.automotive.HomeViewModel;
import app.automotive.NowPlayingState;
import app.automotive.AutomotiveTheme;
import composable.ComposableBlock;
import composable.ComposableLambdas;
import coroutinecontext.EmptyContext;
import draw.Clipping;
import factory.DefaultModelFactory;
import focus.FocusStatus;
import focus.FocusableNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.DefaultShapes;
import http.CacheDirectives;
import http.HeaderList;
import httputil.HttpUtil;
import icons.AppIcons;
import kotlin.jvm.internal.Reflection;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import app.dispatch.SwitchLambda2;
import lambdas.FocusVisitLambda;
import lambdas.ListContentLambda;
import lambdas.ScreenLambda;
import layout.LayoutMaterializer;
import layout.LayoutPolicy;
import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.HorizontalArrangement;
import layouts.LayoutModifiers;
import layouts.RowLayout;
import layouts.SpacedArrangement;
import lazy.Lazy;
import lazy.LazyValue;
import lazy.SynchronizedLazy;
import lazy.UnsafeLazy;
import lazylist.LazyLists;
import lifecyclecompose.LifecycleLocals;
import material.IconComposables;
import material.TextViews;
import material.TypeScale;
import material.TypographyLocals;
import modifiers.Borders;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeTraversal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import provider.ModelProvider;
import androidx.compose.runtime.Composer;
import runtime.EffectLauncher;
import runtime.FlowCollectLambda;
import runtime.GroupComposer;
import runtime.LocalValues;
import androidx.compose.runtime.SnapshotStateKt;
import runtime.ProvidableLocal;
import runtime.RestartScope;
import runtime.SectionLambda;
import runtime.SkippableNodeUpdater;
import runtime.StateHelpers;
import runtime.StaticLocal;
import sequences.Sequences;
import shapes.CornerShapes;
import strings.RestartLambda;
import text.TextStyling;
import ui.Alignments;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlign;
import vector.VectorImage;
import viewmodel.EmptyExtras;
import viewmodelcompose.ViewModelStoreOwnerLocals;

import com.getcapacitor.v_2;
import i0.z_2;
import java.util.Locale;
import k0.j2_2;
import q1.f1_2;
import q1.t0_2;
import app.automotive.HeaderContent;
import app.automotive.TimeRangeContent;
import x1.s_2;
import media.g0;

import android.database.Cursor;
import h9.e1_2;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.TreeMap;
import app.automotive.ControlsContent;
import app.automotive.AutomotiveTrack;
import app.automotive.PlayerComposableCache;
import media.h0_2;

import app.automotive.AutomotiveMix;
import app.automotive.ScreenContent;

import layouts.HorizontalAlignElement;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import k0.f0_2;
import k0.j1_2;
import app.automotive.FavoriteButtonLambda;
import app.automotive.PlayerControlsContent2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.automotive.PlayCardRestart;
import app.automotive.CenterButtonContent;

/**
 * Static helpers only: precondition checks, focus clearing, file copying, Base64 decoding,
 * key-event routing, string escaping and a few view-tag lookups.
 *
 * Composables for the media screens plus focus-request helpers. Each composable ends by storing an
 * object built from its arguments and $changed in endRestartGroup.d.
 *
 * Static helpers: text-style default resolution, the now-playing screen composable and small-set
 * construction.
 */
public abstract class b_2 {
    // Cached reflective lookup of ActionBar#onMenuKeyEvent
    public static boolean menuKeyEventMethodFetched;
    public static Method menuKeyEventMethod;
    // Cached reflective lookup of Dialog#mOnKeyListener
    public static boolean onKeyListenerFieldFetched;
    public static Field onKeyListenerField;
    public static e_2 vectorComponent;

    /**
     * Throws IllegalArgumentException when b is false, with a message built by d_2.B from the
     * template str and j boxed as a Long. The message is built only on failure, so a true b costs
     * just the test.
     */
    public static void checkArgument(boolean b, String str, long j) {
        if (!b) {
            throw new IllegalArgumentException(d_2.B(str, Long.valueOf(j)));
        }
    }

    /**
     * Valid element indexes run from 0 to i2 - 1. A negative index is reported first. The size is
     * checked only for a non-negative index at or past it, so (0, -1) throws
     * IllegalArgumentException while (-1, -1) throws IndexOutOfBoundsException about the negative
     * index.
     */
    public static void checkElementIndex(int i, int i2) {
        String message;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                message = d_2.B("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                // This case is reached only when i is non-negative and i >= i2, and i2 is below
                // zero. A negative size is an argument error rather than an out-of-range index, so
                // it gets its own exception type.
                if (i2 < 0) {
                    throw new IllegalArgumentException(p_2.h("negative size: ", i2));
                }
                message = d_2.B("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 to i2 - 1, so both (5, 5) and (-1, 5) throw IndexOutOfBoundsException. Unlike
     * checkElementIndex there is no separate exception for a negative size: any i fails against a
     * negative i2 and gets the same message.
     */
    public static final void checkListElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(p_2.e(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * The message str is passed to the exception as given. A non-null obj returns with no effect.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * A position may equal the size, one past the last element, so (5, 5) passes and (6, 5)
     * throws. The message comes from AppUiUtils.checkIndex with the label index.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(AppUiUtils.checkIndex(i, i2, "index"));
        }
    }

    /**
     * Same range as checkPositionIndex, 0 through i2 inclusive, but the message is built through
     * p_2.e with the index: and , size: pieces.
     */
    public static final void checkListPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(p_2.e(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Checks that start i and end i2 both lie in 0 to i3 and that start is not after end. The
     * message names the first problem in this order: start out of range, then end out of range,
     * then end before start. For (2, 1, 5) both ends are in range, so the message says the end
     * index 1 must not be less than the start index 2.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String message;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 >= 0 && i2 <= i3) {
                    message = d_2.B("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
                } else {
                    message = AppUiUtils.checkIndex(i2, i3, "end index");
                }
            } else {
                message = AppUiUtils.checkIndex(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Bounds are checked before order, so (-1, 2, 5) and (4, 6, 5) throw
     * IndexOutOfBoundsException, while (3, 2, 5) passes the bounds check and then throws
     * IllegalArgumentException because from is after to. An empty range such as (2, 2, 5) passes.
     */
    public static final void checkRangeIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            throw new IllegalArgumentException(p_2.e(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * The message comes first and the condition second, the reverse of checkArgument's order.
     */
    public static void checkState(String str, boolean b) {
        if (!b) {
            throw new IllegalStateException(str);
        }
    }

    // Moves the node to the inactive state, clearing an active child first; a captured node only yields when forced.
    public static final boolean clearFocus(m_2 focusTargetNode, boolean z, boolean z2) {
        // The ordinal of the node's state picks the path, and an ordinal above 3 ends in the
        // androidx.fragment.app.d_2 throw. Ordinal 0 becomes Inactive and reports true. Ordinal 1
        // clears its child first. Ordinal 2 changes only when z is true. Ordinal 3 reports true
        // without a state change and without a0 being called.
        int ordinal = focusTargetNode.r0().ordinal();
        k_2 focusState = k_2.Inactive;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // For ordinal 2 the return value is z itself. A caller passing false gets false
                // and the node keeps its state. With z true the node becomes Inactive, and z2
                // decides whether a.a_2.a0 is called on it.
                if (ordinal == 2) {
                    if (z) {
                        focusTargetNode.u0(focusState);
                        if (z2) {
                            a.a_2.a0(focusTargetNode);
                        }
                    }
                    return z;
                }
                if (ordinal != 3) {
                    throw new androidx.fragment.app.d_2();
                }
            } else {
                // d_2.q supplies the child of an ordinal-1 node. The recursion passes the same z
                // and z2 down, so a refusal anywhere deeper returns false here before this node is
                // touched, and every node above the refusing one keeps its old state.
                m_2 activeChild = d_2.q(focusTargetNode);
                if (activeChild != null && !clearFocus(activeChild, z, z2)) {
                    return false;
                }
                // The node is set to Inactive only after its child chain has agreed, so within
                // this method a parent is not deactivated while a child below it still refused.
                focusTargetNode.u0(focusState);
                if (z2) {
                    a.a_2.a0(focusTargetNode);
                }
            }
        } else {
            focusTargetNode.u0(focusState);
            if (z2) {
                a.a_2.a0(focusTargetNode);
            }
        }
        return true;
    }

    /**
     * A null argument is ignored, and an IOException from close is swallowed. Any other exception
     * type thrown by close still reaches the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException unused) {
        }
    }

    /**
     * Opens the raw resource with id i, copies it through copyStreamToFile, and closes the stream
     * in finally. The stream is therefore closed on both the true and false results and when an
     * unchecked exception escapes. If openRawResource itself throws, stream is still null and
     * closeQuietly ignores it.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int i) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(i);
            return copyStreamToFile(file, stream);
        } finally {
            closeQuietly(stream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // allowThreadDiskWrites returns the policy that was in force, and the finally block
        // restores it after the output stream is closed. The relaxed policy therefore covers only
        // this copy, including when the copy fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Append is false, so an existing file is truncated and overwritten rather than
            // extended.
            fileOutputStream = new FileOutputStream(file, false);
            // Data moves in 1024-byte chunks until read returns -1. A 2500-byte stream is written
            // as 1024, 1024 and 452 bytes, and an empty stream creates an empty file and still
            // returns true.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Walks the child list i of vectorGroup in order and mirrors it into group. Each c0_2 entry
     * gets a new g_2 and each y_2 entry a new g1.b_2, and both are handed to group.e with the
     * child's own index i, so the built tree keeps the source order. Entries of any other type are
     * passed over without a call to group.e.
     */
    public static final void populateGroup(g1.b_2 group, y_2 vectorGroup) {
        int size = vectorGroup.i.size();
        for (int i = 0; i < size; i++) {
            a0_2 node = (a0_2) vectorGroup.i.get(i);
            if (node instanceof c0_2) {
                c0_2 vectorPath = (c0_2) node;
                // The g_2 copies h of the source into c and i into b, fixes the fill type of the
                // path it holds to WINDING, and sets d to 1.0f. Each field write is paired with a
                // call to pathNode.c(), and those pairs run in the order shown.
                g_2 pathNode = new g_2();
                pathNode.c = vectorPath.h;
                pathNode.e = true;
                pathNode.c();
                pathNode.h.a.setFillType(Path.FillType.WINDING);
                pathNode.c();
                pathNode.c();
                pathNode.b = vectorPath.i;
                pathNode.c();
                pathNode.c();
                pathNode.c();
                pathNode.c();
                pathNode.c();
                pathNode.c();
                pathNode.c();
                pathNode.c();
                pathNode.f = true;
                pathNode.c();
                pathNode.d = 1.0f;
                pathNode.f = true;
                pathNode.c();
                pathNode.f = true;
                pathNode.c();
                group.e(i, pathNode);
            } else if (node instanceof y_2) {
                y_2 childVectorGroup = (y_2) node;
                // The child group starts with k as an empty string, l and m at 1.0f, and f copied
                // from the source group's h. It is filled by the recursive call before group.e
                // receives it, so each attached subtree is complete. Nesting depth is limited only
                // by the source tree and the call stack.
                g1.b_2 childGroup = new g1.b_2();
                childGroup.k = "";
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.l = 1.0f;
                childGroup.n = true;
                childGroup.c();
                childGroup.m = 1.0f;
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.n = true;
                childGroup.c();
                childGroup.f = childVectorGroup.h;
                childGroup.g = true;
                childGroup.c();
                populateGroup(childGroup, childVectorGroup);
                group.e(i, childGroup);
            }
        }
    }

    /**
     * Decodes with the 64-character alphabet ending in + and /. Any input whose length is not a
     * multiple of 4, or where str is more than two characters longer than the K0 result for '=',
     * throws IllegalArgumentException with the message bad base64. An 8-character input without
     * padding yields 6 bytes.
     */
    public static byte[] decodeBase64(String str) {
        String trimmed = g9.e_2.K0(str, '=');
        if (str.length() % 4 != 0 || str.length() - trimmed.length() > 2) {
            throw new IllegalArgumentException("bad base64");
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // i gathers six bits per character, and i2 counts the bits held beyond the last written
        // byte. Across four characters i2 goes 0, 6, 4, 2, 0, so every group of four characters
        // writes exactly three bytes.
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < trimmed.length(); i3++) {
            int digit = g9.e_2.u0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", trimmed.charAt(i3), 0, 6);
            // A negative value from u0 marks a character outside the alphabet and is rejected with
            // the same bad base64 message. Any other value supplies the next six bits.
            if (digit < 0) {
                throw new IllegalArgumentException("bad base64");
            }
            // Once enough characters have been read, older bits are shifted past bit 31 and lost.
            // This does no harm, because each write reads only the eight bits just above the i2
            // pending bits, and those always come from the newest two characters.
            i = (i << 6) | digit;
            int next = i2 + 6;
            // A byte is complete once the pending bits plus six new ones reach eight: i2 drops by
            // 2 and bits i2 to i2 + 7 are written. With three characters left after the padding
            // check, the counter goes 6, 4, 2, giving two bytes and leaving 2 unused bits; with
            // two characters it gives one byte and 4 unused bits.
            if (next >= 8) {
                i2 -= 2;
                byteArrayOutputStream.write((i >> i2) & 255);
            } else {
                i2 = next;
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    // Pre-API 28 fallback for routing unhandled key events to the view that registered for them.
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakHashMap weakHashMap = s0_2.a;
        // From API 28 the method returns false at once, without reading or creating any tag on the
        // view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return false;
        }
        ArrayList arrayList = r0_2.d;
        // The r0_2 manager lives in the view's tag under R.id.tag_unhandled_key_event_manager. It
        // is created with all three fields null on first use, so later calls for the same view
        // share its state.
        r0_2 keyEventManager = (r0_2) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (keyEventManager == null) {
            keyEventManager = new r0_2();
            keyEventManager.a = null;
            keyEventManager.b = null;
            keyEventManager.c = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, keyEventManager);
        }
        // c weakly remembers the last event seen. When the same KeyEvent object, compared by
        // identity, comes back, false is returned instead of routing it a second time, and the
        // weak reference still lets that event be collected.
        Reference lastEvent = keyEventManager.c;
        if (lastEvent != null && lastEvent.get() == keyEvent) {
            return false;
        }
        keyEventManager.c = new WeakReference(keyEvent);
        WeakReference target = null;
        if (keyEventManager.b == null) {
            keyEventManager.b = new SparseArray();
        }
        SparseArray sparseArray = keyEventManager.b;
        // For action 1 the entry for the key code is taken out of b, so the mapping serves that
        // one event and is then gone. For other actions the entry is only looked up and stays in
        // place for later events.
        if (keyEvent.getAction() == 1) {
            int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
            if (indexOfKey >= 0) {
                target = (WeakReference) sparseArray.valueAt(indexOfKey);
                sparseArray.removeAt(indexOfKey);
            }
        }
        if (target == null) {
            target = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        // No entry for the key code means there is no target, and false is returned.
        if (target == null) {
            return false;
        }
        View targetView = (View) target.get();
        // The listener step runs only when the target view still exists and is attached to a
        // window. The method returns true whenever a target entry was found, even when its view
        // has been collected or detached.
        if (targetView != null && targetView.isAttachedToWindow()) {
            ArrayList listeners = (ArrayList) targetView.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                int last = listeners.size() - 1;
                if (last >= 0) {
                    listeners.get(last).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return true;
    }

    public static boolean dispatchKeyEvent(b3.k_2 component, View view, Window.Callback callback, KeyEvent keyEvent) {
        KeyEvent.DispatcherState keyDispatcherState;
        // A null component skips every branch, and the method returns false.
        if (component != null) {
            // From API 28 the whole event goes to component.superDispatchKeyEvent, and none of the
            // reflective paths below run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return component.superDispatchKeyEvent(keyEvent);
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            // An Activity callback is handled in this order: onUserInteraction, the action-bar
            // menu hook, the window, s0_2.c on the decor view, and finally KeyEvent.dispatch with
            // the activity as both callback and target. The first step that reports true ends the
            // method with true.
            if (callback instanceof Activity) {
                Activity activity = (Activity) callback;
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // The action-bar hook applies only when the window has feature 8, an action bar
                // exists and the key code is 82. Any other key skips the reflective call and goes
                // straight to the window.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if ((keyEvent.getKeyCode() == 82) && actionBar != null) {
                        // The lookup runs once while these statics live. The flag is set whether
                        // or not getMethod found onMenuKeyEvent, so a missing method leaves
                        // menuKeyEventMethod null and the hook is skipped on every later event
                        // without another search.
                        if (!menuKeyEventMethodFetched) {
                            try {
                                menuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                            } catch (NoSuchMethodException unused) {
                            }
                            menuKeyEventMethodFetched = true;
                        }
                        Method menuMethod = menuKeyEventMethod;
                        boolean handled = false;
                        if (menuMethod != null) {
                            try {
                                // A null result counts as not handled, as does an
                                // IllegalAccessException or InvocationTargetException. Dispatch
                                // then falls through to the window instead of failing.
                                Object result = menuMethod.invoke(actionBar, keyEvent);
                                if (result != null) {
                                    handled = ((Boolean) result).booleanValue();
                                }
                            } catch (IllegalAccessException | InvocationTargetException unused2) {
                            }
                        }
                        if (handled) {
                            return true;
                        }
                    }
                }
                if (window.superDispatchKeyEvent(keyEvent)) {
                    return true;
                }
                View decorView = window.getDecorView();
                if (s0_2.c(decorView, keyEvent)) {
                    return true;
                }
                // A null decor view passes a null dispatcher state to KeyEvent.dispatch rather
                // than skipping the call.
                if (decorView != null) {
                    keyDispatcherState = decorView.getKeyDispatcherState();
                } else {
                    keyDispatcherState = null;
                }
                if (keyEvent.dispatch(activity, keyDispatcherState, activity)) {
                    return true;
                }
                return false;
            }
            // For a Dialog the private mOnKeyListener is read reflectively, so the dialog's key
            // listener gets the event before the window does, as on later platform versions.
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // As with the menu method, the field is looked up once. setAccessible is called
                // only when getDeclaredField succeeded, and the flag is set either way, so a
                // missing field is not searched for again.
                if (!onKeyListenerFieldFetched) {
                    try {
                        Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                        onKeyListenerField = declaredField;
                        declaredField.setAccessible(true);
                    } catch (NoSuchFieldException unused3) {
                    }
                    onKeyListenerFieldFetched = true;
                }
                Field listenerField = onKeyListenerField;
                if (listenerField != null) {
                    try {
                        onKeyListener = (DialogInterface.OnKeyListener) listenerField.get(dialog);
                    } catch (IllegalAccessException unused4) {
                    }
                }
                // A listener that returns true consumes the event. A null listener, or a failed
                // field read that leaves it null, moves on to the window, the decor view and
                // KeyEvent.dispatch, in the same order as for an Activity.
                if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                    return true;
                }
                Window window2 = dialog.getWindow();
                if (window2.superDispatchKeyEvent(keyEvent)) {
                    return true;
                }
                View decorView2 = window2.getDecorView();
                if (s0_2.c(decorView2, keyEvent)) {
                    return true;
                }
                if (decorView2 != null) {
                    keyDispatcherState = decorView2.getKeyDispatcherState();
                } else {
                    keyDispatcherState = null;
                }
                if (keyEvent.dispatch(dialog, keyDispatcherState, dialog)) {
                    return true;
                }
                return false;
            }
            // Any other callback type tries s0_2.c on the given view when there is one, then
            // component.superDispatchKeyEvent. Java's operator precedence makes this (view != null
            // && s0_2.c(...)) || superDispatchKeyEvent, so a null view goes straight to the
            // component.
            if (view != null && s0_2.c(view, keyEvent) || component.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
        }
        return false;
    }

    public static String escapeBytes(com.google.crypto.tink.shaded.protobuf.j_2 bytes) {
        // The builder is sized to the input length, which is exact only when no byte needs
        // escaping. Escaped bytes take two or four characters each.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.a(i);
            // The double quote (byte 34), single quote (39) and backslash (92) each get a
            // backslash in front. Bytes 7 to 13 map to the letter escapes \a, \b, \t, \n, \v, \f
            // and \r, and every other printable byte is copied as its char.
            if (value == 34) {
                sb.append("\\\"");
            } else if (value != 39) {
                if (value != 92) {
                    switch (value) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            // Java bytes are signed, so every value from 128 to 255 arrives
                            // negative and lands in this branch along with the control bytes below
                            // 32.
                            if (value < 32 || value > 126) {
                                // Non-printable bytes become a three-digit octal escape
                                sb.append('\\');
                                // The int is sign-extended before the shifts, which is why the top
                                // digit is masked to 2 bits and the other two to 3 bits. Adding 48
                                // turns each digit into its ASCII character. Byte -1 gives digits
                                // 3, 7, 7 and prints as backslash 377; byte 1 prints as backslash
                                // 001.
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                sb.append((char) ((value & 7) + 48));
                            } else {
                                sb.append((char) value);
                            }
                            break;
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    /**
     * Joins every element of list with str between neighbours, and nothing before the first or
     * after the last. CharSequence elements are appended as they are, Character elements as a
     * single char, and anything else through String.valueOf, so null appears as the text null. For
     * a, 'b', 3 and str ", " the result is a, b, 3; an empty list gives an empty string.
     */
    public static String joinToString(String str, List list) {
        StringBuilder sbAppend = new StringBuilder().append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // count is the 1-based position of the element, so the separator goes before every
            // element except the first.
            count++;
            if (count > 1) {
                sbAppend.append((CharSequence) str);
            }
            if (obj instanceof CharSequence) {
                sbAppend.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sbAppend.append(((Character) obj).charValue());
            } else {
                sbAppend.append((CharSequence) String.valueOf(obj));
            }
        }
        sbAppend.append((CharSequence) "");
        return sbAppend.toString();
    }

    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 the WebView class loader comes from WebView.getWebViewClassLoader. Before
        // that, the hidden static getFactory is invoked reflectively and the class loader of the
        // object it returns is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                classLoader = declaredMethod.invoke(null, null).getClass().getClassLoader();
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        // The class is loaded with initialize set to false and is initialized only when its static
        // createWebViewProviderFactory method is invoked. The result is cast to InvocationHandler,
        // so an object of any other type throws ClassCastException.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    /**
     * Gives the index of the item whose key equals obj. The guess i is tried first and returned
     * when items.d(i) equals obj; otherwise items.d.a(obj) is asked. A null key, an empty items or
     * a lookup result of -1 all leave i unchanged. With i = 3 and the key now at index 5, the fast
     * check fails and 5 comes back from the lookup.
     */
    public static final int findIndexByKey(int i, Object obj, z.j_2 items) {
        if (obj != null && items.c() != 0) {
            // i < items.c() keeps the fast check inside the current item count, so a guess past
            // the end goes straight to the lookup.
            if (i < items.c() && obj.equals(items.d(i))) {
                return i;
            }
            int i2 = items.d.a(obj);
            if (i2 != -1) {
                return i2;
            }
        }
        return i;
    }

    /**
     * Turns milliseconds into minutes and two-digit seconds: 125000 ms is 125 s and prints as
     * 2:05. Negative input is treated as 0 and prints 0:00. Minutes are not wrapped into hours, so
     * 3700000 ms prints 61:40.
     */
    public static final String formatElapsedTime(long j) {
        // Integer division drops the remainder, so 1999 ms shows as 0:01, not 0:02.
        long j2 = j / 1000;
        if (0 > j2) {
            j2 = 0;
        }
        long j3 = 60;
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2 / j3), Long.valueOf(j2 % j3)}, 2));
    }

    /**
     * Combines two flags into a value from 0 to 3. A weight whose h is at least that of c2.k_2.i
     * adds 1, and i == 1 adds 2. A heavy weight with i = 1 gives 3, a heavy weight alone 1, i = 1
     * alone 2, and neither 0.
     */
    public static final int resolveTypefaceStyle(c2.k_2 weight, int i) {
        boolean z = Intrinsics.compare(weight.h, c2.k_2.i.h) >= 0;
        boolean z2 = i == 1;
        if (z2 && z) {
            return 3;
        }
        if (z) {
            return 1;
        }
        return z2 ? 2 : 0;
    }

    public static final Object getConfigurationValue(i_2 config, r_2 key) {
        // A missing key and a key mapped to null both return null, so callers cannot tell the two
        // apart.
        Object obj = config.h.get(key);
        return obj == null ? null : obj;
    }

    /**
     * Returns the holder stored in the view's tag, creating and storing one on the first call.
     * Every later call for the same view gets that same object unless the tag is overwritten.
     */
    public static final f3.a_2 getPoolingContainerListenerHolder(View view) {
        f3.a_2 holder = (f3.a_2) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder != null) {
            return holder;
        }
        f3.a_2 newHolder = new f3.a_2();
        view.setTag(R.id.pooling_container_listener_holder_tag, newHolder);
        return newHolder;
    }

    // Last element reached by stepping from i towards i2 with the given step.
    public static final int getProgressionLastElement(int i, int i2, int i3) {
        int i4;
        // A step of 0 throws IllegalArgumentException. A negative step is handled in this block
        // and a positive step after it.
        if (i3 <= 0) {
            if (i3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // With a negative step, a start already at or below the end returns the end unchanged.
            if (i <= i2) {
                return i2;
            }
            // Each remainder is pulled into 0 to |step| - 1, because Java's % keeps the sign of
            // the dividend, and the end is moved up by the gap between the two remainders. For
            // start 10, end 0, step -3: 10 mod 3 is 1 and 0 mod 3 is 0, so 0 + 1 = 1, the last of
            // 10, 7, 4, 1.
            int i5 = -i3;
            int i6 = i % i5;
            if (i6 < 0) {
                i6 += i5;
            }
            int i7 = i2 % i5;
            if (i7 < 0) {
                i7 += i5;
            }
            int i8 = (i6 - i7) % i5;
            if (i8 < 0) {
                i8 += i5;
            }
            return i2 + i8;
        }
        // With a positive step, a start at or past the end returns the end unchanged.
        if (i >= i2) {
            return i2;
        }
        // The end moves down by the difference of the remainders, taken mod step. For start 0, end
        // 10, step 3: 10 mod 3 is 1 and 0 mod 3 is 0, so 10 - 1 = 9, the last of 0, 3, 6, 9. With
        // start 1 the remainders match and 10 itself is returned.
        int i9 = i2 % i3;
        if (i9 < 0) {
            i9 += i3;
        }
        int i10 = i % i3;
        if (i10 < 0) {
            i10 += i3;
        }
        int i11 = (i9 - i10) % i3;
        if (i11 < 0) {
            i4 = i11 + i3;
        } else {
            i4 = i11;
        }
        return i2 - i4;
    }

    public static final void drawTitleBar(String str, float f, float f2, k0.p_2 composer, int i) {
        composer.U(542306820);
        // The mask is rebuilt from str alone, 4 when composer.f(str) is true and 2 otherwise,
        // OR-ed into i. Only when the bits kept by 731 come out as exactly 146, and composer.z()
        // is true, is the body replaced by composer.N(). Any other pattern composes the box again.
        if ((((composer.f(str) ? 4 : 2) | i) & 731) == 146 && composer.z()) {
            composer.N();
        } else {
            // f goes to a_2.g and f2 to the shape from c0.e_2.a. That same shape serves both the
            // clip and the width-1 border in Colors.disabledColor.
            l clippedModifier = z0.d_2.a(androidx.compose.foundation.layout.a_2.g(w0.i_2.a, f), c0.e_2.a(f2));
            // The three colours run from Colors.errorColor through secondaryVariantColor to
            // onSecondaryColor, spanning b1.c_2.b to b1.c_2.c.
            c1.p_2[] gradientColors = new c1.p_2[3];
            gradientColors[0] = new c1.p_2(Colors.errorColor);
            gradientColors[1] = new c1.p_2(Colors.secondaryVariantColor);
            gradientColors[2] = new c1.p_2(Colors.onSecondaryColor);
            List colorList = CollectionsKt.listOf(gradientColors);
            long start = b1.c_2.b;
            long end = b1.c_2.c;
            l modifier = s3.c_2.g(androidx.compose.foundation.a_2.a(clippedModifier, new x_2(start, end, colorList)), 1, Colors.disabledColor, c0.e_2.a(f2));
            composer.T(733328855);
            b0_2 boxPolicy = o_2.c(w0.a_2.h, false, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            g1_2 locals = composer.m();
            q1.g_2.f.getClass();
            q1.k_2 nodeFactory = f_2.b;
            s0.a_2 content = n0_2.g(modifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(boxPolicy, composer, f_2.e);
            k0.d_2.I(locals, composer, f_2.d);
            q1.e_2 setKeyHash = f_2.f;
            // The key hash is written again only while inserting or when the remembered value
            // differs from keyHash, so an unchanged hash costs no update.
            if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash))) {
                org.conscrypt.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            content.f(new w1_2(composer), composer, 0);
            composer.T(2058660585);
            composer.S(1105801966);
            // With a null str only the gradient box is emitted; r6.x_2.b runs only for a non-null
            // value.
            if (str != null) {
                r6.x_2.b(str, androidx.compose.foundation.layout.a_2.c, composer);
            }
            org.conscrypt.a_2.u(composer, false, false, true, false);
            composer.q(false);
        }
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new TitleComposable(str, f, f2, i));
        }
    }

    public static Method reflectedMethod;
    public static boolean methodLookedUp;
    public static Field reflectedField;
    public static VectorImage cachedVector;

    public static File cacheFontFile(Context context) {
        // A null cache directory returns null before any file is tried.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix mixes the process and thread ids, so threads of the same process use
        // different names. Up to 100 names, the prefix plus 0 to 99, are tried in turn.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists, and an IOException is
                // ignored, so either case moves on to the next number. null is returned when all
                // 100 fail.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {}
        }
        return null;
    }

    public static final void homeScreen(HomeViewModel viewModel, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1376805294);
        // (changed | 2) & 0xb equals 2 only when bits 0 and 3 of changed are clear. In that case,
        // if the composer is skipping, the whole body is skipped and the previous output is kept.
        if (((changed | 2) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults keeps the caller's viewModel. Otherwise a view
            // model is resolved from the owner and replaces the argument, even when one was
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1729797275);
                ProvidableLocal ownerLocal = ViewModelStoreOwnerLocals.localOwner;
                composer.startReplaceableGroup(-584162872);
                // The owner comes from the composition local first. The view tree is searched only
                // when the local is empty, and when both fail IllegalStateException is thrown
                // before any view model is created.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ViewModelStoreOwnerLocals.localOwner);
                if (owner == null) {
                    composer.startReplaceableGroup(1382572291);
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    // Walks up the view tree to the nearest view model store owner.
                    owner = (ViewModelStoreOwner) Sequences.firstOrNull(
                            Sequences.mapNotNull(Sequences.generate(view, y0_2.l), y0_2.m));
                    composer.end(false);
                }
                composer.end(false);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // An owner that implements HasDefaultViewModelProviderFactory supplies both the
                // creation extras and the factory. Otherwise EmptyExtras.instance and
                // DefaultModelFactory.instance take their place.
                boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
                androidx.lifecycle.viewmodel.CreationExtras extras;
                if (hasDefaults) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = EmptyExtras.instance;
                }
                kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
                composer.startReplaceableGroup(1673618944);
                ModelProvider provider;
                if (hasDefaults) {
                    ViewModelStore viewModelStore = owner.getViewModelStore();
                    ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner)
                            .getDefaultViewModelProviderFactory();
                    provider = new ModelProvider(viewModelStore, factory, extras);
                } else {
                    ViewModelProvider.Factory factory;
                    if (hasDefaults) {
                        factory = ((HasDefaultViewModelProviderFactory) owner)
                                .getDefaultViewModelProviderFactory();
                    } else {
                        factory = DefaultModelFactory.instance;
                    }
                    androidx.lifecycle.viewmodel.CreationExtras fallbackExtras;
                    if (hasDefaults) {
                        fallbackExtras = ((HasDefaultViewModelProviderFactory) owner)
                                .getDefaultViewModelCreationExtras();
                    } else {
                        fallbackExtras = EmptyExtras.instance;
                    }
                    provider = new ModelProvider(owner.getViewModelStore(), factory, fallbackExtras);
                }
                ViewModel model = provider.get(modelClass);
                composer.end(false);
                composer.end(false);
                viewModel = (HomeViewModel) model;
            }
            composer.endDefaults();
            // The four keys are uiState, the owner's lifecycle, Lifecycle.State.STARTED and
            // EmptyContext.instance. They feed the effect launcher further down, so a change in
            // any of them replaces it.
            Object[] keys = new Object[4];
            kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
            composer.startReplaceableGroup(743249048);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.localLifecycleOwner);
            kotlinx.coroutines.flow.StateFlow source = uiState;
            keys[0] = uiState;
            Object initialValue = source.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            keys[1] = lifecycle;
            composer.startReplaceableGroup(1977777920);
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            keys[2] = minActiveState;
            kotlin.coroutines.CoroutineContext context = EmptyContext.instance;
            keys[3] = context;
            composer.startReplaceableGroup(710004817);
            // The collect lambda is rebuilt when the lifecycle, minimum state, context or flow
            // instance changes, or when nothing is remembered yet.
            boolean collectChanged = composer.changedInstance(lifecycle) | composer.changed(minActiveState)
                    | composer.changedInstance(context) | composer.changedInstance(uiState);
            Object collector = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (collectChanged || collector == empty) {
                FlowCollectLambda collectLambda = new FlowCollectLambda(lifecycle, minActiveState, context, uiState, null, 1);
                composer.updateRememberedValue(collectLambda);
                collector = collectLambda;
            }
            Function2 collectBlock = (Function2) collector;
            composer.end(false);
            // The state holder is remembered once and seeded with the flow value read at the first
            // composition. Later compositions read getValue again, but that value is used only
            // when no holder exists.
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == empty) {
                stateHolder = StateHelpers.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateHolder);
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) stateHolder;
            Object[] effectKeys = Arrays.copyOf(keys, 4);
            boolean blockChanged = composer.changedInstance(collectBlock);
            Object producer = composer.rememberedValue();
            // The producer wraps the collect block and the state, and is replaced only when
            // collectBlock is a different instance.
            if (blockChanged || producer == empty) {
                producer = new androidx.room.q_2(collectBlock, state, null, 5);
                composer.updateRememberedValue(producer);
            }
            Function2 produceBlock = (Function2) producer;
            kotlin.coroutines.CoroutineContext effectContext = composer.parentContext.effectContext();
            Object[] allKeys = Arrays.copyOf(effectKeys, effectKeys.length);
            boolean keysChanged = false;
            // Every key goes through composer.changed even after one has reported a change, since
            // |= does not short-circuit. The launcher is replaced when any key changed or when
            // nothing is remembered yet.
            for (Object key : allKeys) {
                keysChanged |= composer.changed(key);
            }
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                composer.updateRememberedValue(new EffectLauncher(effectContext, produceBlock));
            }
            composer.end(false);
            composer.end(false);
            // ScreenLambda gets tag 7, the resolved viewModel and state, so the screen reads the
            // latest uiState value through that state.
            AutomotiveTheme.Theme(ComposableLambdas.rememberLambda(88323299, composer, new ScreenLambda(7, viewModel, state)),
                    (k0.p_2) composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 7, viewModel));
        }
    }

    /**
     * Builds a backtick-quoted trigger name. For table song and trigger type INSERT it gives
     * `room_table_modification_trigger_song_INSERT`, backticks included. Both names are inserted
     * as given.
     */
    public static String triggerTableName(String tableName, String triggerType) {
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    public static final void messageCard(String title, String message, GroupComposer composer, int changed) {
        Integer zero = 0;
        composer.startRestartGroup(485079844);
        // 0x5b keeps bits 0, 1, 3, 4 and 6. The result equals 18 only when bits 1 and 4 are set
        // and the others clear, and only then may the composer skip the card.
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.a_2.b(modifierRoot, 1.0F);
            float cornerRadius = 14;
            // The card fills the width, is clipped to corner radius 14, filled with
            // Palette.cardBackground, and outlined by a width-1 Palette.cardBorder border of the
            // same radius. The result is then passed with 16 to a_2.d.
            UiModifier cardModifier = androidx.compose.foundation.layout.a_2.d(Borders.border(androidx.compose.foundation.a_2.b(
                    Clipping.clip(fullWidth, CornerShapes.rounded(cornerRadius)), Palette.cardBackground,
                    DefaultShapes.rectangle), 1, Palette.cardBorder, CornerShapes.rounded(cornerRadius)), 16);
            VerticalAlign verticalAlignment = Alignments.verticalCenter;
            HorizontalArrangement start = Arrangements.start;
            // The row's children are spaced by 12 and centred vertically: first a 28-sized
            // emptyStateIcon tinted Palette.iconTint, then a column with the title and the
            // message.
            SpacedArrangement spacing = new SpacedArrangement(12);
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(spacing, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocals();
            NodeFactory nodeFactory = NodeOps.factory;
            ComposableBlock rowContent = LayoutMaterializer.materialize(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            StateHelpers.updateNode(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            StateHelpers.updateNode(rowLocals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // As in the other layouts, the compound key hash is stored only when inserting or when
            // it differs from the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                org.conscrypt.a_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.invoke(new SkippableNodeUpdater(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            VectorImage icon = AppIcons.emptyStateIcon();
            long iconTint = Palette.iconTint;
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.a_2.g(modifierRoot, 28), iconTint, composer, 3504);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocals();
            ComposableBlock columnContent = LayoutMaterializer.materialize(modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(columnPolicy, composer, setPolicy);
            StateHelpers.updateNode(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                org.conscrypt.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            p_2.s(composer, columnContent, composer, zero, 2058660585);
            StaticLocal typographyLocal = TypographyLocals.localTypography;
            // The title uses titleStyle in Palette.textPrimary and the message uses bodyStyle in
            // Palette.textSecondary, both read from the same typography local.
            TextStyling titleStyle = ((TypeScale) composer.consume(typographyLocal)).titleStyle;
            TextViews.Text(title, null, Palette.textPrimary, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
            TextStyling bodyStyle = ((TypeScale) composer.consume(typographyLocal)).bodyStyle;
            TextViews.Text(message, null, Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 65530);
            org.conscrypt.a_2.u(composer, false, true, false, false);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(title, message, changed, 8));
        }
    }

    public static final void activateFocus(FocusableNode node) {
        // Children are visited with FocusVisitLambda(2, node) before the node's own status is
        // examined.
        NodeTraversal.visitChildren(node, new FocusVisitLambda(2, node));
        // Only ordinals 1 and 3 become FocusStatus.Active; a node in any other status is left as
        // it is.
        int ordinal = node.getFocusStatus().ordinal();
        if (ordinal != 1 && ordinal != 3) {
            return;
        }
        node.setFocusStatus(FocusStatus.Active);
    }

    public static final void favoritesSection(NowPlayingState state, e1_2 sink, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1714075954);
        boolean driving = state.drivingMode;
        List favorites = state.favorites;
        List list;
        // In driving mode at most the first six favourites are shown. take returns the whole list
        // when it has fewer than six, so a list of 4 stays at 4.
        if (driving) {
            list = CollectionsKt.take(favorites, 6);
        } else {
            list = favorites;
        }
        // When driving, the body line counts the shown list; otherwise it counts the full
        // favourites list, e.g. 12 tracks for twelve favourites.
        labeledCard("Favorites", "The ones you keep",
                state.drivingMode ? p_2.f(list.size(), "Showing first ", " while driving") : favorites.size() + " tracks",
                (k0.p_2) composer, 54);
        // The shown list is empty exactly when favorites is empty, since take keeps at least one
        // element of a non-empty list. That case shows the No favorites yet card instead of the
        // list.
        if (list.isEmpty()) {
            composer.startReplaceGroup(1863359437);
            messageCard("No favorites yet", "Star a song on your phone and it will appear here.", composer, 54);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1863462884);
            // changed >> 3 & 0x70 moves bits 7 to 9 of changed into bits 4 to 6, and | 8 sets bit
            // 3. Defaults 8 makes MixList treat timed as false.
            MixList(list, sink, LayoutModifiers.defaultModifier(), false, (k0.p_2) composer, changed >> 3 & 0x70 | 8, 8);
            composer.end(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(state, sink, changed, 3));
        }
    }

    /**
     * Wraps initializer in a Lazy whose initialized field starts as UnsafeLazy.instance.
     * synchronizedLazy below passes the initializer to SynchronizedLazy instead.
     */
    public static LazyValue lazyValueOf(Function0 initializer) {
        Lazy lazy = new Lazy();
        lazy.function0Function = initializer;
        lazy.initialized = UnsafeLazy.instance;
        return lazy;
    }

    public static final void mediaContentSlot(NowPlayingState state, e1_2 sink, e1_2 secondarySink,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(429547420);
        HorizontalArrangement start = Arrangements.start;
        SpacedArrangement spacing = new SpacedArrangement(10);
        // A single ListContentLambda with tag 2 carries the state and both sinks into the vertical
        // list, whose items are spaced by 10 and fill the space from a_2.c.
        ListContentLambda content = new ListContentLambda(state, sink, secondarySink, 2);
        LazyLists.verticalList(androidx.compose.foundation.layout.a_2.c, null, null, spacing, null, null, false, content,
                composer, 24582);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda2(changed, 2, state, sink, secondarySink));
        }
    }

    public static SynchronizedLazy synchronizedLazy(Function0 initializer) {
        // The initializer is handed over as is; nothing is computed until the returned object is
        // asked for its value.
        return new SynchronizedLazy(initializer);
    }

    // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packPair(int first, int second) {
        // Masking second with 0xffffffffL stops sign extension, so packPair(1, -1) gives
        // 0x00000001FFFFFFFF rather than -1. first keeps its sign in the high half, so
        // packPair(-1, 0) is negative.
        return second & 0xffffffffL | (long) first << 32;
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // The descriptor and the input stream are both closed by try-with-resources. A mapping
        // already made stays valid after its channel is closed, so the caller can keep using the
        // buffer.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            // A null descriptor from the resolver returns null.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The whole file, from offset 0 to the size at this moment, is mapped read-only.
                // Growth after this call is not part of the buffer.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final void librarySection(NowPlayingState state, e1_2 sink, GroupComposer composer, int changed) {
        composer.startRestartGroup(2026883506);
        boolean driving = state.drivingMode;
        List tracks = state.songs;
        List list;
        // Driving mode keeps the first six songs, as in favoritesSection.
        if (driving) {
            list = CollectionsKt.take(tracks, 6);
        } else {
            list = tracks;
        }
        // Unless driving, the body shows the full count, e.g. 40 songs on this device.
        labeledCard("Library", "All tracks",
                state.drivingMode ? p_2.f(list.size(), "Showing first ", " while driving") : tracks.size() + " songs on this device",
                (k0.p_2) composer, 54);
        // Unlike the favourites section there is no empty-state card: an empty song list still
        // goes to MixList, with the same flags and defaults.
        MixList(list, sink, LayoutModifiers.defaultModifier(), false, (k0.p_2) composer, changed >> 3 & 0x70 | 8, 8);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(state, sink, changed, 4));
        }
    }

    // Parses the Cache-Control and Pragma headers into cache directives.
    public static CacheDirectives parseCacheControl(HeaderList headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // The numeric fields start at -1 and keep that value when their directive never appears.
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringsKt.equals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!StringsKt.equals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            // Each pass reads one directive name, up to the next '=', ',' or ';' or the end of the
            // value.
            while (pos < value.length()) {
                int length = value.length();
                int cursor = pos;
                while (true) {
                    if (cursor >= length) {
                        cursor = value.length();
                        break;
                    }
                    if (StringsKt.contains("=,;", value.charAt(cursor), false)) {
                        break;
                    }
                    cursor++;
                }
                String token = value.substring(pos, cursor);
                String directive = StringsKt.trim(token).toString();
                String parameter;
                // An '=' after the name means a parameter follows. A ',' or ';' or the end of the
                // value means there is none, and parsing resumes one past that character.
                if (cursor != value.length() && value.charAt(cursor) != ',' && value.charAt(cursor) != ';') {
                    cursor++;
                    byte[] emptyBytes = HttpUtil.emptyBytes;
                    int valueLength = value.length();
                    // Skips spaces and tabs after '='.
                    while (true) {
                        if (cursor >= valueLength) {
                            cursor = value.length();
                            break;
                        }
                        char c = value.charAt(cursor);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        cursor++;
                    }
                    // A quoted parameter runs to the next double quote, or to the end when there
                    // is none, and parsing resumes after that quote. The text inside the quotes is
                    // kept untrimmed.
                    if (cursor < value.length() && value.charAt(cursor) == '"') {
                        cursor++;
                        int closingQuote = StringsKt.indexOf(value, '"', cursor, false);
                        if (closingQuote < 0) {
                            closingQuote = value.length();
                        }
                        parameter = value.substring(cursor, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos
                        // stays on that separator, so the next pass reads an empty name there,
                        // matches nothing, and moves past it.
                        int end = value.length();
                        pos = cursor;
                        while (true) {
                            if (pos >= end) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                break;
                            }
                            pos++;
                        }
                        String rawParameter = value.substring(cursor, pos);
                        parameter = StringsKt.trim(rawParameter).toString();
                    }
                } else {
                    // For max-age=60, private: the first pass yields max-age with 60, the second
                    // an empty name at the comma, and the third private with no parameter. It ends
                    // with pos one past the value's length, which stops the loop.
                    cursor++;
                    pos = cursor;
                    parameter = null;
                }
                // Directive names compare case-insensitively and unknown names are ignored. A
                // repeated numeric directive keeps the last value parsed, e.g. max-age=10 followed
                // by max-age=20 leaves 20.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale is the one directive that gives HttpUtil.toNonNegativeInt
                    // Integer.MAX_VALUE instead of -1 as its fallback.
                    maxStaleSeconds = HttpUtil.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpUtil.toNonNegativeInt(parameter, -1);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String resultHeaderValue = canUseHeaderValue == 0 ? null : headerValue;
        return new CacheDirectives(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue);
    }

    public static boolean primaryFlag;
    public static boolean secondaryFlag;

    public static final void iconLabel(String label, e_2 icon, boolean selected, x8.a_2 _onClick, k0.p_2 $composer, int $changed) {
        $composer.U(446732940);
        // Only icon, selected and _onClick are checked here, adding 32 or 16, 256 or 128, and 2048
        // or 1024. label's bits come from $changed as passed.
        int $dirty = $changed | ($composer.f(icon) ? 32 : 16) | ($composer.g(selected) ? 256 : 128) | ($composer.h(_onClick) ? 2048 : 1024);
        // 5851 keeps bit 0 and the bits of all four arguments. 1170, with bits 1, 4, 7 and 10 set,
        // is the one pattern that lets composer.z() decide whether to skip.
        if (($dirty & 5851) == 1170 && $composer.z()) {
            $composer.N();
        } else {
            w0.i_2 companion = w0.i_2.a;
            l r0 = androidx.compose.foundation.layout.a_2.b(companion, 1.0f);
            float f2 = (float) 12;
            // Selection drives the fill behind the clipped shape and the border colour,
            // Palette.accentBorder rather than c1.p_2.e. Further down it also sets the tint of
            // icon and text: Palette.accent rather than textTertiary or textSecondary.
            l clip = androidx.compose.foundation.a_2.d(s3.c_2.g(androidx.compose.foundation.a_2.b(z0.d_2.a(r0, c0.e_2.a(f2)), selected ? c1.m_2.b(305717759) : c1.p_2.e, c1.m_2.a), 1, selected ? Palette.accentBorder : c1.p_2.e, c0.e_2.a(f2)), _onClick);
            float f3 = (float) 8;
            // 8 serves both as the spacing between icon and label and as the first value passed to
            // a_2.e along with 9.
            l r0$iv = androidx.compose.foundation.layout.a_2.e(clip, f3, 9);
            w0.c_2 centerVertically = w0.a_2.m;
            y.f_2 arrangement = y.i_2.a;
            y.e_2 r1$iv = new y.e_2(f3);
            $composer.T(693286680);
            b0_2 rowMeasurePolicy = g0.a(r1$iv, centerVertically, $composer);
            $composer.T(-1323940314);
            int $changed$iv$iv$iv$iv = $composer.P;
            g1_2 currentCompositionLocalMap$iv$iv$iv$iv = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory$iv$iv$iv$iv = f_2.b;
            s0.a_2 materializerOf$iv = n0_2.g(r0$iv);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory$iv$iv$iv$iv);
            } else {
                $composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy, $composer, f_2.e);
            k0.d_2.I(currentCompositionLocalMap$iv$iv$iv$iv, $composer, f_2.d);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), Integer.valueOf($changed$iv$iv$iv$iv))) {
                org.conscrypt.a_2.n($changed$iv$iv$iv$iv, $composer, $changed$iv$iv$iv$iv, setCompositeKeyHash);
            }
            materializerOf$iv.f(new w1_2($composer), $composer, 0);
            $composer.T(2058660585);
            long tint = selected ? Palette.accent : Palette.textTertiary;
            // ($dirty >> 3) & 14 moves icon's bits 4 to 6 down to bits 1 to 3 for the icon call,
            // and 432 adds fixed bits for its other arguments.
            i0.j_2.b(icon, null, androidx.compose.foundation.layout.a_2.g(companion, 20), tint, $composer, (($dirty >> 3) & 14) | 432);
            s_2 style = ((i0.y_2) $composer.k(z_2.a)).j;
            i0.x_2.b(label, null, selected ? Palette.accent : Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, style, $composer, 6, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HeaderContent(label, icon, selected, _onClick, $changed));
        }
    }

    public static final void radioScreen(NowPlayingState state, e1_2 onAction, k0.p_2 $composer, int $changed) {
        $composer.U(376379762);
        boolean drivingMode = state.drivingMode;
        // Radio seeds come from state.shuffle and are cut to six in driving mode, like the other
        // sections.
        List seeds = state.shuffle;
        List actions = drivingMode ? CollectionsKt.take(seeds, 6) : seeds;
        // Outside driving mode the body is a fixed sentence rather than a count.
        labeledCard("Radio", "Start from a song", state.drivingMode ? p_2.f(actions.size(), "Showing first ", " while driving") : "A local radio from your recent plays and favorites", $composer, 54);
        // An empty seed list shows the No seeds yet card. Otherwise MixList runs with timed true
        // and defaults 0, so that true is not overridden.
        if (actions.isEmpty()) {
            $composer.S(563361982);
            messageCard("No seeds yet", "Play or favorite a song to start a radio.", $composer, 54);
            $composer.q(false);
        } else {
            $composer.S(563453246);
            MixList(actions, onAction, y.u_2.a(), true, $composer, (($changed >> 3) & 112) | 3080, 0);
            $composer.q(false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionLambda(state, onAction, $changed, 5));
        }
    }

    public static final void labeledCard(String title, String subtitle, String body, k0.p_2 $composer, int $changed) {
        $composer.U(1722561877);
        int $dirty;
        // When bits 7 to 9 of $changed are all clear, body is checked through composer.f and adds
        // 256 or 128. title and subtitle are not checked here and rely on $changed.
        if (($changed & 896) == 0) {
            $dirty = ($composer.f(body) ? 256 : 128) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 731) == 146 && $composer.z()) {
            $composer.N();
        } else {
            $composer.T(-483455358);
            b0_2 columnMeasurePolicy = y.t_2.a(y.i_2.b, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash = $composer.P;
            g1_2 currentCompositionLocalMap = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory = f_2.b;
            s0.a_2 materializer = n0_2.g(w0.i_2.a);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            k0.d_2.I(columnMeasurePolicy, $composer, f_2.e);
            k0.d_2.I(currentCompositionLocalMap, $composer, f_2.d);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), Integer.valueOf(currentCompositeKeyHash))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(new w1_2($composer), $composer, 0);
            $composer.T(2058660585);
            // Locale.ROOT keeps the upper-casing independent of the device language, so a title
            // such as Radio always becomes RADIO.
            String upperCase = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            j2_2 localTypography = z_2.a;
            s_2 labelStyle = ((i0.y_2) $composer.k(localTypography)).m;
            i0.x_2.b(upperCase, null, Palette.accent, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 384, 0, 65530);
            s_2 subtitleStyle = ((i0.y_2) $composer.k(localTypography)).e;
            i0.x_2.b(subtitle, null, Palette.textPrimary, 0L, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, $composer, 390, 0, 65530);
            s_2 bodyStyle = ((i0.y_2) $composer.k(localTypography)).k;
            // ($dirty >> 6) & 14 passes body's bits down to bits 1 to 3 for the text call.
            i0.x_2.b(body, null, Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, $composer, (($dirty >> 6) & 14) | 384, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwitchLambda2($changed, 3, title, subtitle, body));
        }
    }

    public static final void progressBar(long position, long duration, k0.p_2 $composer, int $changed) {
        Integer zero = 0;
        $composer.U(658323128);
        if ((($changed | ($composer.e(position) ? 4 : 2) | ($composer.e(duration) ? 32 : 16)) & 91) == 18 && $composer.z()) {
            $composer.N();
        } else {
            float progress = 0.0f;
            // Only a positive duration gives a fraction. Zero or negative leaves 0, avoiding a
            // float division that would give infinity or NaN. For 30000 ms out of 120000 ms, the
            // value passed with bounds 0 and 1 is 0.25.
            if (duration > 0L) {
                progress = a9.a_2.l((float) position / duration, 0.0f, 1.0f);
            }
            y.f_2 arrangement = y.i_2.a;
            float f2 = (float) 4;
            y.e_2 spacing = new y.e_2(f2);
            $composer.T(-483455358);
            b0_2 columnMeasurePolicy = y.t_2.a(spacing, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash = $composer.P;
            g1_2 currentCompositionLocalMap = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory = f_2.b;
            w0.i_2 companion = w0.i_2.a;
            s0.a_2 materializer = n0_2.g(companion);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            q1.e_2 setMeasurePolicy = f_2.e;
            k0.d_2.I(columnMeasurePolicy, $composer, setMeasurePolicy);
            q1.e_2 setCompositionLocalMap = f_2.d;
            k0.d_2.I(currentCompositionLocalMap, $composer, setCompositionLocalMap);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), Integer.valueOf(currentCompositeKeyHash))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            p_2.s($composer, materializer, $composer, zero, 2058660585);
            // The track takes the full width, 4 as its height value and a radius-2 clip, and is
            // filled with one fixed colour. The inner fill passes progress to the same a_2.b that
            // gets 1.0f for full width, so 0.25 covers a quarter.
            l track = androidx.compose.foundation.a_2.b(z0.d_2.a(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.b(companion, 1.0f), f2), c0.e_2.a(2)), c1.m_2.b(865388031), c1.m_2.a);
            $composer.T(733328855);
            b0_2 boxMeasurePolicy = o_2.c(w0.a_2.h, false, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash2 = $composer.P;
            g1_2 currentCompositionLocalMap2 = $composer.m();
            s0.a_2 materializer2 = n0_2.g(track);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            k0.d_2.I(boxMeasurePolicy, $composer, setMeasurePolicy);
            k0.d_2.I(currentCompositionLocalMap2, $composer, setCompositionLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), Integer.valueOf(currentCompositeKeyHash2))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash2, $composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            p_2.s($composer, materializer2, $composer, zero, 2058660585);
            l filled = androidx.compose.foundation.layout.a_2.b(companion, progress).e(androidx.compose.foundation.layout.a_2.b);
            c1.p_2[] gradientColors = new c1.p_2[2];
            long startColor = Palette.accent;
            gradientColors[0] = new c1.p_2(startColor);
            long endColor = Palette.accentEnd;
            gradientColors[1] = new c1.p_2(endColor);
            // The filled part carries a two-stop gradient from Palette.accent to
            // Palette.accentEnd, built by a4.p_2.A.
            o_2.a(androidx.compose.foundation.a_2.a(filled, a4.p_2.A(CollectionsKt.listOf(gradientColors))), $composer, 0);
            $composer.q(false);
            $composer.q(true);
            $composer.q(false);
            $composer.q(false);
            l r2 = androidx.compose.foundation.layout.a_2.b(companion, 1.0f);
            y.b_2 spaceBetween = y.i_2.d;
            $composer.T(693286680);
            b0_2 rowMeasurePolicy = g0.a(spaceBetween, w0.a_2.l, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash3 = $composer.P;
            g1_2 currentCompositionLocalMap3 = $composer.m();
            s0.a_2 materializer3 = n0_2.g(r2);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy, $composer, setMeasurePolicy);
            k0.d_2.I(currentCompositionLocalMap3, $composer, setCompositionLocalMap);
            if ($composer.O || !Intrinsics.areEqual($composer.I(), Integer.valueOf(currentCompositeKeyHash3))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash3, $composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            p_2.s($composer, materializer3, $composer, zero, 2058660585);
            // The two labels show position and duration through formatElapsedTime, e.g. 0:30 and
            // 2:00, in the same style and colour, spread apart by y.i_2.d.
            String positionText = formatElapsedTime(position);
            j2_2 localTypography = z_2.a;
            s_2 timeStyle = ((i0.y_2) $composer.k(localTypography)).m;
            long timeColor = Palette.textTertiary;
            i0.x_2.b(positionText, null, timeColor, 0L, null, 0L, 0L, 0, false, 0, 0, timeStyle, $composer, 384, 0, 65530);
            i0.x_2.b(formatElapsedTime(duration), null, timeColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((i0.y_2) $composer.k(localTypography)).m, $composer, 384, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TimeRangeContent($changed, position, duration));
        }
    }

    public static final boolean hasRequestBody(String method) {
        // Only the exact strings GET and HEAD return false. The comparison is case-sensitive, so
        // get or Head return true, and a null method throws from checkNotNullParameter.
        Intrinsics.checkNotNullParameter(method, "method");
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    public static final int focusedChildStatus(m_2 fn) {
        // Maps the node's state to 1 or 2: ordinals 0 and 3 give 1, ordinal 2 gives 2, ordinal 1
        // follows the chain of focused children, and any other ordinal throws. The value 0 is
        // never returned.
        int ordinal = fn.r0().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 2;
                }
                if (ordinal != 3) {
                    throw new androidx.fragment.app.d_2();
                }
            } else {
                // An ordinal-1 node must have a child from d_2.q, or IllegalArgumentException is
                // thrown. The child's result of 1 is turned into 0, so only a 2 from below is
                // passed straight up.
                m_2 child = d_2.q(fn);
                if (child == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                int status = focusedChildStatus(child);
                if (status == 1) {
                    status = 0;
                }
                // Trace: a child in ordinal 2 returns 2 through here. A child in ordinal 0 returns
                // 1, which becomes 0, and the node falls through to return 1.
                if (status != 0) {
                    return status;
                }
                // Guards against re-entering while the focus properties are being read.
                if (!fn.u) {
                    // u is set before the try and cleared in finally, so it is reset even when
                    // reading q0().k throws. While it is set, a nested call on the same node skips
                    // the read and returns 1 directly.
                    fn.u = true;
                    try {
                        fn.q0().k.getClass();
                        a1.i_2 b2 = a1.i_2.b;
                    } finally {
                        fn.u = false;
                    }
                    return 1;
                }
            }
        }
        return 1;
    }

    public static final void clearFocusState(m_2 fn) {
        // Reads fn.q0().j under the v flag, which finally clears. When v is already set the call
        // does nothing, so re-entry on the same node stops here.
        if (!fn.v) {
            fn.v = true;
            try {
                fn.q0().j.getClass();
                a1.i_2 b2 = a1.i_2.b;
            } finally {
                fn.v = false;
            }
            return;
        }
    }

    public static final int requestFocusStatus(m_2 fn) {
        // Returns 1 or 2. Ordinals 0 and 2 give 1, ordinal 1 defers to focusedChildStatus on the
        // focused child, and ordinal 3 asks the nearest focus-target ancestor.
        int ordinal = fn.r0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                m_2 child = d_2.q(fn);
                if (child == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                return focusedChildStatus(child);
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new androidx.fragment.app.d_2();
                }
                // The walk below needs the node's own entry h to be attached; otherwise
                // IllegalStateException is thrown.
                w0.k_2 node = fn.h;
                if (!node.t) {
                    throw new IllegalStateException("visitAncestors called on an unattached node");
                }
                // Walk up the ancestors to the nearest focus target.
                w0.k_2 current = node.l_2;
                androidx.compose.ui.node.a_2 layoutNode = q1.d0_2.y(fn);
                int status;
                w0.k_2 found;
                // Each outer pass handles one layout node. Its chain is scanned only when the flag
                // word k of layoutNode.C.f has bit 0x400, and entries with that bit in j are
                // candidates. The search then moves to the parent layout node from p(), starting
                // at its C.e, until an m_2 is found or no parent is left.
                l1: while (true) {
                    status = 0;
                    found = null;
                    if (layoutNode == null) {
                        break;
                    }
                    if ((((w0.k_2) layoutNode.C.f).k & 0x400) != 0) {
                        for (; current != null; current = current.l_2) {
                            if ((current.j & 0x400) != 0) {
                                found = current;
                                m0.d_2 stack = null;
                                while (found != null) {
                                    if (found instanceof m_2) {
                                        break l1;
                                    }
                                    // A q1.j_2 candidate is expanded through its v_3 delegate
                                    // chain. A single matching delegate is followed directly, two
                                    // or more go onto a stack that starts with room for 16, and
                                    // the next candidate is whatever q1.d0_2.f returns for that
                                    // stack.
                                    if ((found.j & 0x400) != 0 && found instanceof q1.j_2) {
                                        w0.k_2 child = ((q1.j_2) found).v_3;
                                        int count = 0;
                                        for (; child != null; child = child.m) {
                                            if ((child.j & 0x400) != 0) {
                                                if (++count == 1) {
                                                    found = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new m0.d_2(new w0.k_2[16]);
                                                    }
                                                    if (found != null) {
                                                        stack.b(found);
                                                        found = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    found = q1.d0_2.f(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.p();
                    if (layoutNode != null) {
                        v_2 nodes = layoutNode.C;
                        if (nodes != null) {
                            current = (f1_2) nodes.e;
                            continue;
                        }
                    }
                    current = null;
                }
                // No focus-target ancestor gives 1.
                m_2 parent = (m_2) found;
                if (parent == null) {
                    return 1;
                }
                // By the ancestor's ordinal: 0 clears its state through clearFocusState and gives
                // 1; 1 recurses on the ancestor; 2 gives 2; 3 recurses and turns a 1 from above
                // into 0, which again clears the ancestor and gives 1.
                int parentOrdinal = parent.r0().ordinal();
                if (parentOrdinal != 0) {
                    if (parentOrdinal != 1) {
                        if (parentOrdinal != 2) {
                            if (parentOrdinal != 3) {
                                throw new androidx.fragment.app.d_2();
                            }
                            int parentStatus = requestFocusStatus(parent);
                            if (parentStatus != 1) {
                                status = parentStatus;
                            }
                            if (status == 0) {
                                clearFocusState(parent);
                                return 1;
                            }
                            return status;
                        }
                        return 2;
                    }
                    return requestFocusStatus(parent);
                }
                clearFocusState(parent);
                return 1;
            }
        }
        return 1;
    }

    public static final boolean tryRequestFocus(m_2 fn) {
        // z starts true, so ordinals 0 and 2 succeed at once with no state change. Every success,
        // in any branch, ends with a.a_2.a0 on fn.
        int ordinal = fn.r0().ordinal();
        boolean z = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new androidx.fragment.app.d_2();
                    }
                    // Ordinal 3 looks for the nearest focus-target ancestor with the same walk
                    // used in requestFocusStatus, and needs fn attached.
                    w0.k_2 node = fn.h;
                    if (!node.t) {
                        throw new IllegalStateException("visitAncestors called on an unattached node");
                    }
                    // Walk up the ancestors to the nearest focus target.
                    w0.k_2 current = node.l_2;
                    androidx.compose.ui.node.a_2 layoutNode = q1.d0_2.y(fn);
                    w0.k_2 found;
                    l1: while (true) {
                        found = null;
                        if (layoutNode == null) {
                            break;
                        }
                        if ((((w0.k_2) layoutNode.C.f).k & 0x400) != 0) {
                            for (; current != null; current = current.l_2) {
                                if ((current.j & 0x400) != 0) {
                                    found = current;
                                    m0.d_2 stack = null;
                                    while (found != null) {
                                        if (found instanceof m_2) {
                                            break l1;
                                        }
                                        if ((found.j & 0x400) != 0 && found instanceof q1.j_2) {
                                            w0.k_2 child = ((q1.j_2) found).v_3;
                                            int count = 0;
                                            for (; child != null; child = child.m) {
                                                if ((child.j & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new m0.d_2(new w0.k_2[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = q1.d0_2.f(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.p();
                        if (layoutNode != null) {
                            v_2 nodes = layoutNode.C;
                            if (nodes != null) {
                                current = (f1_2) nodes.e;
                                continue;
                            }
                        }
                        current = null;
                    }
                    m_2 parent = (m_2) found;
                    if (parent != null) {
                        // With an ancestor, the request goes through requestFocusForChild. a0 is
                        // also called on the ancestor, but only when the request succeeded and the
                        // ancestor's state differs from its state before.
                        k_2 previousState = parent.r0();
                        z = requestFocusForChild(parent, fn);
                        if (z && previousState != parent.r0()) {
                            a.a_2.a0(parent);
                        }
                    } else {
                        // Without an ancestor, the owner is reached through o, its p and that p's
                        // p; any null link throws Owner not initialized. A refused requestFocus
                        // leaves z false and fn untouched.
                        t0_2 coordinator = fn.o;
                        androidx.compose.ui.node.a_2 ownerNode;
                        q1.y0_2 owner;
                        if (coordinator == null || (ownerNode = coordinator.p) == null || (owner = ownerNode.p) == null) {
                            throw new IllegalStateException("Owner not initialized.");
                        }
                        if (owner.requestFocus()) {
                            activateFocus(fn);
                        } else {
                            z = false;
                        }
                    }
                }
            } else {
                // Ordinal 1 first clears its focused child without forcing, z false and z2 true. A
                // child that refuses, such as one in ordinal 2, keeps fn from being activated, and
                // the result is false.
                m_2 child = d_2.q(fn);
                if (child != null ? clearFocus(child, false, true) : true) {
                    activateFocus(fn);
                } else {
                    z = false;
                }
            }
        }
        if (z) {
            a.a_2.a0(fn);
        }
        return z;
    }

    public static final void uppercaseLabel(String label, String sub, k0.p_2 $composer, int $changed) {
        $composer.U(1718964150);
        int $dirty;
        // Only sub is checked here, adding 32 or 16 when bits 4 to 6 of $changed are clear. label
        // relies on $changed.
        if (($changed & 112) == 0) {
            $dirty = $changed | ($composer.f(sub) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 91) == 18 && $composer.z()) {
            $composer.N();
        } else {
            l r0$iv = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.b(w0.i_2.a, 1.0f), 2);
            y.b_2 arrangement = y.i_2.d;
            w0.c_2 verticalAlignment = w0.a_2.m;
            $composer.T(693286680);
            b0_2 rowMeasurePolicy$iv = g0.a(arrangement, verticalAlignment, $composer);
            $composer.T(-1323940314);
            int $changed$iv$iv$iv$iv = $composer.P;
            g1_2 currentCompositionLocalMap$iv$iv$iv$iv = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory$iv$iv$iv$iv = f_2.b;
            s0.a_2 materializerOf$iv = n0_2.g(r0$iv);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory$iv$iv$iv$iv);
            } else {
                $composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy$iv, $composer, f_2.e);
            k0.d_2.I(currentCompositionLocalMap$iv$iv$iv$iv, $composer, f_2.d);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.I(), Integer.valueOf($changed$iv$iv$iv$iv))) {
                org.conscrypt.a_2.n($changed$iv$iv$iv$iv, $composer, $changed$iv$iv$iv$iv, setCompositeKeyHash);
            }
            materializerOf$iv.f(new w1_2($composer), $composer, 0);
            $composer.T(2058660585);
            // The label is upper-cased with Locale.ROOT. Both texts use style m, the label in
            // textSecondary and sub in textTertiary, spread apart by y.i_2.d in a full-width row.
            String upperCase = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            j2_2 localTypography = z_2.a;
            s_2 labelStyle = ((i0.y_2) $composer.k(localTypography)).m;
            i0.x_2.b(upperCase, null, Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 384, 0, 65530);
            s_2 subStyle = ((i0.y_2) $composer.k(localTypography)).m;
            i0.x_2.b(sub, null, Palette.textTertiary, 0L, null, 0L, 0L, 0, false, 0, 0, subStyle, $composer, (($dirty >> 3) & 14) | 384, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionLambda(label, sub, $changed, 7));
        }
    }

    public static Field field;
    public static boolean initialized2;

    public static final void titleLine(e_2 item, String source, String subtitle, k0.p_2 composer, int changed) {
        composer.U(-977530315);
        int dirty = changed | (composer.f(item) ? 4 : 2);
        // 0x2db is 731, the same mask drawTitleBar uses. Only the pattern 146 lets composer.z()
        // decide to skip.
        if ((dirty & 0x2db) == 146 && composer.z()) {
            composer.N();
        } else {
            w0.i_2 companion = w0.i_2.a;
            l modifier = androidx.compose.foundation.layout.a_2.b(companion, 1.0F);
            float cornerRadius = 12;
            // The row gets a radius-12 clip and border, a fixed fill colour, and 12 and 8 passed
            // to a_2.e. Its children are spaced by 10 and centred vertically.
            l modifier2 = androidx.compose.foundation.layout.a_2.e(s3.c_2.g(androidx.compose.foundation.a_2.b(z0.d_2.a(modifier,
                    c0.e_2.a(cornerRadius)), c1.m_2.b(439935487), c1.m_2.a), 1, Palette.cardBorder, c0.e_2.a(cornerRadius)),
                    cornerRadius, 8);
            w0.c_2 alignment = w0.a_2.m;
            y.f_2 arrangement = y.i_2.a;
            y.e_2 spacing = new y.e_2(10);
            composer.T(693286680);
            b0_2 rowMeasurePolicy = g0.a(spacing, alignment, composer);
            composer.T(-1323940314);
            int compoundKeyHash = composer.P;
            g1_2 currentLocals = composer.m();
            q1.g_2.f.getClass();
            q1.k_2 nodeFactory = f_2.b;
            s0.a_2 measureBlocks = n0_2.g(modifier2);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy, composer, f_2.e);
            k0.d_2.I(currentLocals, composer, f_2.d);
            q1.e_2 setKeyHash = f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                org.conscrypt.a_2.n(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            measureBlocks.f(new w1_2(composer), composer, 0);
            composer.T(2058660585);
            long tint = Palette.accent;
            // dirty & 0xe passes item's bits to the icon call. The icon is 20 in size and tinted
            // Palette.accent.
            i0.j_2.b(item, null, androidx.compose.foundation.layout.a_2.g(companion, 20), tint, composer, dirty & 0xe | 0xdb0);
            // The single text is built by p_2.w from source, a middle dot with spaces around it,
            // and subtitle.
            String text = p_2.w(source, " \u00b7 ", subtitle);
            s_2 style = ((i0.y_2) composer.k(z_2.a)).k;
            i0.x_2.b(text, null, Palette.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, style, composer, 384, 3120, 55290);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 3, item, source, subtitle));
        }
    }

    public static i3.b_2 readMetadata(MappedByteBuffer mappedBuffer) throws IOException {
        // Works on a duplicate, so the caller's buffer keeps its own position and byte order while
        // this copy is moved and later switched to little-endian.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        // skip the font version
        ((Buffer) buffer).position(buffer.position() + 4);
        int tableCount = buffer.getShort() & 0xffff;
        // More than 100 tables is treated as malformed and throws IOException before any table
        // record is read.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // skip searchRange, entrySelector and rangeShift
        ((Buffer) buffer).position(buffer.position() + 6);
        int listIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each 16-byte table record is read as tag, a skipped checksum, the offset and a
            // skipped length. The offset is read unsigned by masking with 0xffffffffL.
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // table tag 'meta'
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        // A missing table leaves -1 and falls through to the IOException at the end.
        if (metaOffset != -1L) {
            // The buffer moves to the table's absolute offset, skips 12 header bytes, and reads
            // the unsigned number of data maps.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            long dataMapCount = buffer.getInt() & 0xffffffffL;
            // Each data-map record is tag, offset and a skipped length. Records with other tags
            // only advance listIndex, and when none match, the loop ends in the IOException.
            while (listIndex < dataMapCount) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                buffer.getInt();
                // data map tags 'Emji' and 'emji'
                if (1164798569 != tag && 1701669481 != tag) {
                    listIndex++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                i3.b_2 metadata = new i3.b_2();
                // From here the data is read little-endian in the FlatBuffers layout. The int at
                // the current position is the distance to the root table, the int stored at the
                // table is subtracted to find its vtable, and the vtable's first short goes into
                // j.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                metadata.k = buffer;
                metadata.h = tablePosition;
                int vtableStart = metadata.i = tablePosition - buffer.getInt(tablePosition);
                metadata.j = ((ByteBuffer) metadata.k).getShort(vtableStart);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    public static final void MixList(List mixes, x8.c_2 onTrack, l modifier, boolean timed, k0.p_2 composer, int changed,
            int defaults) {
        composer.U(620245712);
        // Bit 3 of defaults forces timed to false whatever was passed. favoritesSection and
        // librarySection set it; radioScreen does not.
        if ((defaults & 8) != 0) {
            timed = false;
        }
        l fillWidth = androidx.compose.foundation.layout.a_2.b(modifier, 1.0F);
        y.f_2 arrangement = y.i_2.a;
        // Items fill the width with 4 between them. Each mix is drawn through RadioSeedList with
        // onTrack and timed.
        z.b_2.a(fillWidth, null, null, new y.e_2(4), null, null, false, new app.automotive.RadioSeedList(mixes, onTrack, timed), composer,
                24576);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new app.automotive.SectionContent(mixes, onTrack, modifier, timed, changed, defaults));
        }
    }

    public static final void PlaybackPanel(NowPlayingState state, e1_2 firstHandler, e1_2 secondHandler, e1_2 thirdHandler,
            e1_2 fourthHandler, e1_2 fifthHandler, e1_2 sixthHandler, d.u_2 playPauseAction, d.u_2 nextAction,
            d.u_2 previousAction, d.u_2 favoriteAction, k0.p_2 composer, int changed, int defaults) {
        composer.U(1568915156);
        c1.p_2[] colors = new c1.p_2[3];
        long backgroundTop = Palette.backgroundTop;
        colors[0] = new c1.p_2(backgroundTop);
        long backgroundMiddle = Palette.backgroundMiddle;
        colors[1] = new c1.p_2(backgroundMiddle);
        long backgroundBottom = Palette.backgroundBottom;
        colors[2] = new c1.p_2(backgroundBottom);
        List colorList = CollectionsKt.listOf(colors);
        long start = b1.c_2.b;
        long end = b1.c_2.c;
        // The background is a three-stop gradient from Palette.backgroundTop through
        // backgroundMiddle to backgroundBottom, spanning b1.c_2.b to b1.c_2.c.
        x_2 brush = new x_2(start, end, colorList);
        // The content lambda takes the four actions first and the six handlers after them, which
        // differs from this method's parameter order. A new argument has to be placed to match
        // both constructors.
        z5.k_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c,
                brush), 14), null,
                s0.b_2.c(-1726829014, composer, new app.automotive.BoxWithConstraintsContent(state, playPauseAction, nextAction,
                        previousAction, favoriteAction, firstHandler, secondHandler, thirdHandler, fourthHandler,
                        fifthHandler, sixthHandler)),
                composer, 3078);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new app.automotive.PlayerControlsContent(state, firstHandler, secondHandler, thirdHandler, fourthHandler,
                    fifthHandler, sixthHandler, playPauseAction, nextAction, previousAction, favoriteAction, changed,
                    defaults));
        }
    }

    public static final void NowPlaying(NowPlayingState state, d.u_2 playPauseAction, d.u_2 nextAction,
            d.u_2 previousAction, d.u_2 favoriteAction, k0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.U(234345658);
        w0.i_2 companion = w0.i_2.a;
        l fillWidth = androidx.compose.foundation.layout.a_2.b(companion, 1.0F);
        float cornerRadius = 18;
        l clipped = z0.d_2.a(fillWidth, c0.e_2.a(cornerRadius));
        long panelBackground = Palette.panelBackground;
        a4.p_2 rectangleShape = c1.m_2.a;
        // The panel fills the width with a radius-18 clip, a Palette.panelBackground fill and a
        // width-1 Palette.panelBorder border. Its column, spaced by 6, stacks a row of artwork,
        // titles and controls above the progress bar.
        l panelModifier = androidx.compose.foundation.layout.a_2.e(s3.c_2.g(androidx.compose.foundation.a_2.b(clipped,
                panelBackground, rectangleShape), 1, Palette.panelBorder, c0.e_2.a(cornerRadius)), 12, 8);
        y.f_2 arrangement = y.i_2.a;
        y.e_2 columnSpacing = new y.e_2(6);
        composer.T(-483455358);
        b0_2 columnPolicy = y.t_2.a(columnSpacing, composer);
        composer.T(-1323940314);
        int columnKeyHash = composer.P;
        g1_2 columnLocals = composer.m();
        q1.g_2.f.getClass();
        q1.k_2 nodeFactory = f_2.b;
        s0.a_2 columnContent = n0_2.g(panelModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        q1.e_2 setMeasurePolicy = f_2.e;
        k0.d_2.I(columnPolicy, composer, setMeasurePolicy);
        q1.e_2 setLocals = f_2.d;
        k0.d_2.I(columnLocals, composer, setLocals);
        q1.e_2 setKeyHash = f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
            org.conscrypt.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        p_2.s(composer, columnContent, composer, zero, 2058660585);

        // artwork, titles and controls
        l rowModifier = androidx.compose.foundation.layout.a_2.b(companion, 1.0F);
        w0.c_2 centerVertically = w0.a_2.m;
        float rowSpacing = 10;
        y.e_2 rowArrangement = new y.e_2(rowSpacing);
        composer.T(693286680);
        b0_2 rowPolicy = g0.a(rowArrangement, centerVertically, composer);
        composer.T(-1323940314);
        int rowKeyHash = composer.P;
        g1_2 rowLocals = composer.m();
        s0.a_2 rowContent = n0_2.g(rowModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(rowPolicy, composer, setMeasurePolicy);
        k0.d_2.I(rowLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
            org.conscrypt.a_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        p_2.s(composer, rowContent, composer, zero, 2058660585);
        AutomotiveTrack track = state.currentTrack;
        boolean playing = state.isPlaying;
        String subtitle = null;
        // The 48-sized artwork gets the track's artUri, or null with no track, and 10 as its
        // corner value.
        drawTitleBar(track != null ? track.artUri : null, 48, rowSpacing, composer, 432);
        l textModifier = h0_2.a();
        composer.T(-483455358);
        b0_2 textPolicy = y.t_2.a(y.i_2.b, composer);
        composer.T(-1323940314);
        int textKeyHash = composer.P;
        g1_2 textLocals = composer.m();
        s0.a_2 textContent = n0_2.g(textModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(textPolicy, composer, setMeasurePolicy);
        k0.d_2.I(textLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), textKeyHash)) {
            org.conscrypt.a_2.n(textKeyHash, composer, textKeyHash, setKeyHash);
        }
        p_2.s(composer, textContent, composer, zero, 2058660585);
        String title;
        // A missing track and a null title both show Nothing playing.
        if (track == null || (title = track.title) == null) {
            title = "Nothing playing";
        }
        j2_2 typographyLocal = z_2.a;
        s_2 titleStyle = ((i0.y_2) composer.k(typographyLocal)).h;
        i0.x_2.b(title, null, Palette.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
        // The track subtitle is used only when it is not blank (StringsKt.isBlank). No track, a null
        // subtitle or a rejected one all show "Pick a mix to start".
        if (track != null) {
            String trackSubtitle = track.artist;
            if (trackSubtitle != null) {
                if (!StringsKt.isBlank(trackSubtitle)) {
                    subtitle = trackSubtitle;
                }
                if (subtitle == null) {
                    subtitle = "Pick a mix to start";
                }
            } else {
                subtitle = "Pick a mix to start";
            }
        } else {
            subtitle = "Pick a mix to start";
        }
        s_2 subtitleStyle = ((i0.y_2) composer.k(typographyLocal)).m;
        i0.x_2.b(subtitle, null, Palette.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120,
                55290);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        // changed >> 9 & 0xe passes previousAction's bits down to bits 1 to 3, with 0x30000 added.
        // The next and favourite buttons use shifts of 6 and 12 in the same way.
        i0.e_2.a(previousAction, null, false, null, null, PlayerComposableCache.previousIconSmall, composer,
                changed >> 9 & 0xe | 0x30000);

        // round play/pause button
        l buttonModifier = z0.d_2.a(androidx.compose.foundation.layout.a_2.g(companion, 44), c0.e_2.a);
        c1.p_2[] buttonColors = new c1.p_2[3];
        long accent = Palette.accent;
        buttonColors[0] = new c1.p_2(accent);
        long accentMiddle = Palette.accentMiddle;
        buttonColors[1] = new c1.p_2(accentMiddle);
        long accentEnd = Palette.accentEnd;
        buttonColors[2] = new c1.p_2(accentEnd);
        List buttonColorList = CollectionsKt.listOf(buttonColors);
        long gradientStart = b1.c_2.b;
        long gradientEnd = b1.c_2.c;
        l clickableButton = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(buttonModifier,
                new x_2(gradientStart, gradientEnd, buttonColorList)), playPauseAction);
        w0.d_2 center = w0.a_2.j;
        composer.T(733328855);
        b0_2 buttonPolicy = o_2.c(center, false, composer);
        composer.T(-1323940314);
        int buttonKeyHash = composer.P;
        g1_2 buttonLocals = composer.m();
        s0.a_2 buttonContent = n0_2.g(clickableButton);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(buttonPolicy, composer, setMeasurePolicy);
        k0.d_2.I(buttonLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), buttonKeyHash)) {
            org.conscrypt.a_2.n(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        p_2.s(composer, buttonContent, composer, zero, 2058660585);
        // The icon and its description follow isPlaying: la.l.v() with Pause while playing,
        // n6.a_2.D() with Play otherwise. Both are tinted Palette.backgroundBottom at size 26.
        e_2 playIcon = playing ? la.l.v() : n6.a_2.D();
        String description = playing ? "Pause" : "Play";
        long iconTint = Palette.backgroundBottom;
        i0.j_2.b(playIcon, description, androidx.compose.foundation.layout.a_2.g(companion, 26), iconTint, composer, 3456);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        i0.e_2.a(nextAction, null, false, null, null, PlayerComposableCache.nextIconSmall, composer,
                changed >> 6 & 0xe | 0x30000);
        i0.e_2.a(favoriteAction, null, false, null, null,
                s0.b_2.c(-1892012117, composer, new app.automotive.FavoriteButtonLambda(state, 0)), composer,
                changed >> 12 & 0xe | 0x30000);
        org.conscrypt.a_2.u(composer, false, true, false, false);

        // progress bar
        long duration = state.duration;
        float progress = 0.0F;
        // Same guard as in progressBar: only a positive duration gives a fraction, so the fill
        // stays empty until a duration is known.
        if (duration > 0L) {
            progress = a9.a_2.l((float) state.position / duration, 0.0F, 1.0F);
        }
        // This bar passes 3 where progressBar passes 4, and its fill ends in Palette.progressEnd
        // instead of accentEnd.
        l barModifier = androidx.compose.foundation.a_2.b(z0.d_2.a(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.b(companion,
                1.0F), 3), c0.e_2.a(2)), c1.m_2.b(865388031), rectangleShape);
        composer.T(733328855);
        b0_2 barPolicy = o_2.c(w0.a_2.h, false, composer);
        composer.T(-1323940314);
        int barKeyHash = composer.P;
        g1_2 barLocals = composer.m();
        s0.a_2 barContent = n0_2.g(barModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(barPolicy, composer, setMeasurePolicy);
        k0.d_2.I(barLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), barKeyHash)) {
            org.conscrypt.a_2.n(barKeyHash, composer, barKeyHash, setKeyHash);
        }
        p_2.s(composer, barContent, composer, zero, 2058660585);
        l fillModifier = androidx.compose.foundation.layout.a_2.b(companion, progress).e(androidx.compose.foundation.layout.a_2.b);
        c1.p_2[] progressColors = new c1.p_2[2];
        progressColors[0] = new c1.p_2(accent);
        long progressEnd = Palette.progressEnd;
        progressColors[1] = new c1.p_2(progressEnd);
        o_2.a(androidx.compose.foundation.a_2.a(fillModifier, a4.p_2.A(CollectionsKt.listOf(progressColors))), composer, 0);
        composer.q(false);
        org.conscrypt.a_2.u(composer, true, false, false, false);
        composer.q(true);
        composer.q(false);
        composer.q(false);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new ControlsContent(state, playPauseAction, nextAction, previousAction, favoriteAction, changed));
        }
    }

    public static final boolean isValid(m_2 node) {
        // All work runs inside the transaction from a9.a_2.P. When its flag i is already set,
        // a1.n_2.a is called on it first; the flag is then set. a1.n_2.b runs in finally on every
        // exit, including the early return and exceptions.
        a1.n_2 transaction = a9.a_2.P(node);
        boolean result;
        try {
            if (transaction.i) {
                a1.n_2.a(transaction);
            }
            result = true;
            transaction.i = true;
            // u.e_2.a turns the status into a mode. Mode 0 requests focus through tryRequestFocus,
            // modes 1 and 3 give false, mode 2 gives true, and anything else throws.
            int mode = u.e_2.a(requestFocusStatus(node));
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        return result;
                    }
                    if (mode != 3) {
                        throw new androidx.fragment.app.d_2();
                    }
                }
                result = false;
            } else {
                result = tryRequestFocus(node);
            }
        } finally {
            a1.n_2.b(transaction);
        }
        return result;
    }

    public static final List readForeignKeys(Cursor cursor) {
        // Column positions are looked up once by name. Rows are read in cursor order, one e6.c_2
        // per row, and the list is sorted before it is returned, so the row order of the cursor
        // does not matter. The cursor is left open for the caller.
        int idColumnIndex = cursor.getColumnIndex("id");
        int seqColumnIndex = cursor.getColumnIndex("seq");
        int fromColumnIndex = cursor.getColumnIndex("from");
        int toColumnIndex = cursor.getColumnIndex("to");
        m8.b_2 fkList = new m8.b_2();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumnIndex);
            int seq = cursor.getInt(seqColumnIndex);
            String string = cursor.getString(fromColumnIndex);
            // A null from or to value throws NullPointerException through the Kotlin check, ending
            // the read.
            Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(toColumnIndex);
            Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(toColumnIndex)");
            fkList.add(new e6.c_2(id, seq, string, string2));
        }
        return CollectionsKt.sorted(a.a_2.g(fkList));
    }

    public static final e6.d_2 readIndexInfo(h6.a_2 db, String name, boolean unique) throws IOException {
        Cursor cursor = db.R("PRAGMA index_xinfo(`" + name + "`)");
        missingColumns: {
            e6.d_2 index;
            try {
                int seqnoColumnIndex = cursor.getColumnIndex("seqno");
                int cidColumnIndex = cursor.getColumnIndex("cid");
                int nameColumnIndex = cursor.getColumnIndex("name");
                int descColumnIndex = cursor.getColumnIndex("desc");
                // If any of seqno, cid, name or desc is missing, the method leaves the block,
                // closes the cursor and returns null.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    break missingColumns;
                }
                // Keyed by seqno, both TreeMaps return their values in index order whatever order
                // the rows arrive in. Rows sharing a seqno keep the last one read.
                TreeMap columnsMap = new TreeMap<>();
                TreeMap ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    // negative cid marks a column that is not part of the index key
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoColumnIndex);
                    String columnName = cursor.getString(nameColumnIndex);
                    // A positive desc value gives DESC; zero or negative gives ASC.
                    String order = cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                    Integer key = seqno;
                    Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                    columnsMap.put(key, columnName);
                    ordersMap.put(seqno, order);
                }
                Collection values = columnsMap.values();
                Intrinsics.checkNotNullExpressionValue(values, "columnsMap.values");
                List columns = CollectionsKt.toList((Iterable) values);
                Collection values2 = ordersMap.values();
                Intrinsics.checkNotNullExpressionValue(values2, "ordersMap.values");
                List orders = CollectionsKt.toList((Iterable) values2);
                index = new e6.d_2(name, unique, columns, orders);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    ua.b_2.p(cursor, error);
                }
            }
            cursor.close();
            return index;
        }
        cursor.close();
        return null;
    }

    public static boolean fieldFetched;
    public static Field cachedField;
    public static e_2 cachedIcon;

    public static final void showStatus(NowPlayingState nowPlaying, e1_2 selectCategory, e1_2 playAllFromMix, e1_2 selectPlaylist, e1_2 selectAlbum, e1_2 selectStation, l modifier, k0.p_2 composer, int changed) {
        composer.U(-1235114329);
        y.f_2 topArrangement = y.i_2.a;
        y.e_2 spacing = new y.e_2(10);
        composer.T(-483455358);
        // A column spaced by 10 holds up to three notices followed by one section.
        b0_2 measurePolicy = y.t_2.a(spacing, composer);
        composer.T(-1323940314);
        int compositeKeyHash = composer.P;
        g1_2 localMap = composer.m();
        q1.k_2 constructor = f_2.b;
        s0.a_2 content = n0_2.g(modifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        k0.d_2.I(measurePolicy, composer, f_2.e);
        k0.d_2.I(localMap, composer, f_2.d);
        q1.e_2 setCompositeKeyHash = f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
            org.conscrypt.a_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        content.f(new w1_2(composer), composer, 0);
        composer.T(2058660585);
        composer.S(1253120073);
        // Each notice sits between its own composer.S key and a composer.q(false). Both calls run
        // whether or not the notice is shown.
        if (nowPlaying.showsDrivingNotice) {
            // The icon is built once and cached.
            e_2 carIcon = ua.b_2.a_3;
            if (carIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.DirectionsCar");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(18.92F, 6.01F);
                path.k(18.72F, 5.42F, 18.16F, 5.0F, 17.5F, 5.0F);
                path.n(-11.0F);
                path.l(-0.66F, 0.0F, -1.21F, 0.42F, -1.42F, 1.01F);
                path.o(3.0F, 12.0F);
                path.v(8.0F);
                path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.n(1.0F);
                path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.v(-1.0F);
                path.n(12.0F);
                path.v(1.0F);
                path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.n(1.0F);
                path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.v(-8.0F);
                path.p(-2.08F, -5.99F);
                path.j();
                path.q(6.5F, 16.0F);
                path.l(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                g1.m_2 pathNode = new g1.m_2(5.67F, 13.0F, 13.0F);
                ArrayList nodes = path.h;
                nodes.add(pathNode);
                path.r(1.5F, 0.67F, 1.5F, 1.5F);
                nodes.add(new g1.m_2(7.33F, 16.0F, 16.0F));
                path.j();
                path.q(17.5F, 16.0F);
                path.l(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                path.r(0.67F, -1.5F, 1.5F, -1.5F);
                path.r(1.5F, 0.67F, 1.5F, 1.5F);
                path.r(-0.67F, 1.5F, -1.5F, 1.5F);
                path.j();
                path.q(5.0F, 11.0F);
                path.p(1.5F, -4.5F);
                path.n(11.0F);
                path.o(19.0F, 11.0F);
                path.o(5.0F, 11.0F);
                path.j();
                g1.d_2.a(builder, nodes, fill);
                carIcon = builder.b();
                ua.b_2.a_3 = carIcon;
            }
            titleLine(carIcon, "Driving", "Browsing is limited. Park to open the full library.", composer, 432);
        }
        composer.q(false);
        composer.S(1253127431);
        // The offline notice depends only on showsOfflineNotice, so it can appear together with
        // the driving and refresh notices.
        if (nowPlaying.showsOfflineNotice) {
            e_2 cloudOffIcon = s3.c_2.b;
            if (cloudOffIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.CloudOff");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(19.35F, 10.04F);
                path.k(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                path.l(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
                path.p(1.46F, 1.46F);
                path.k(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
                path.l(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                path.v(0.5F);
                g1.j_2 pathNode = new g1.j_2(19.0F);
                ArrayList nodes = path.h;
                nodes.add(pathNode);
                path.l(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                path.l(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
                path.p(1.45F, 1.45F);
                path.k(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
                path.l(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                path.j();
                path.q(3.0F, 5.27F);
                path.p(2.75F, 2.74F);
                path.k(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
                path.l(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.n(11.73F);
                path.p(2.0F, 2.0F);
                path.o(21.0F, 20.73F);
                path.o(4.27F, 4.0F);
                path.o(3.0F, 5.27F);
                path.j();
                path.q(7.73F, 10.0F);
                path.p(8.0F, 8.0F);
                nodes.add(new g1.j_2(6.0F));
                path.l(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                path.r(1.79F, -4.0F, 4.0F, -4.0F);
                path.n(1.73F);
                path.j();
                g1.d_2.a(builder, nodes, fill);
                cloudOffIcon = builder.b();
                s3.c_2.b = cloudOffIcon;
            }
            titleLine(cloudOffIcon, "Offline", "Local and downloaded audio only.", composer, 432);
        }
        composer.q(false);
        composer.S(1253133778);
        if (nowPlaying.showsStaleCarNotice) {
            e_2 refreshIcon = s3.c_2.c;
            if (refreshIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.Refresh");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(17.65F, 6.35F);
                path.k(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                path.l(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                path.r(3.57F, 8.0F, 7.99F, 8.0F);
                path.l(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                path.n(-2.08F);
                path.l(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                path.l(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.r(2.69F, -6.0F, 6.0F, -6.0F);
                path.l(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.o(13.0F, 11.0F);
                path.n(7.0F);
                g1.s_2 pathNode = new g1.s_2(4.0F);
                ArrayList nodes = path.h;
                nodes.add(pathNode);
                path.p(-2.35F, 2.35F);
                path.j();
                g1.d_2.a(builder, nodes, fill);
                refreshIcon = builder.b();
                s3.c_2.c = refreshIcon;
            }
            titleLine(refreshIcon, "Mix may be out of date", "Open Statocyst on your phone to refresh For you.", composer, 432);
        }
        composer.q(false);
        // The section ordinal picks the content: 0 the media slot with selectCategory and
        // playAllFromMix, 1 the library with selectAlbum, 2 favourites with selectPlaylist, 3
        // radio with selectStation. Any other ordinal opens and closes an empty group.
        int ordinal = nowPlaying.section.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.S(192983863);
                        composer.q(false);
                    } else {
                        composer.S(1253150087);
                        // Each call shifts the handler's bits of changed into the slot the callee
                        // expects and adds 0x46.
                        radioScreen(nowPlaying, selectStation, composer, changed >> 9 & 0x380 | 0x46);
                        composer.q(false);
                    }
                } else {
                    composer.S(1253147822);
                    favoritesSection(nowPlaying, selectPlaylist, composer, changed >> 3 & 0x380 | 0x46);
                    composer.q(false);
                }
            } else {
                composer.S(1253145577);
                librarySection(nowPlaying, selectAlbum, composer, changed >> 6 & 0x380 | 0x46);
                composer.q(false);
            }
        } else {
            composer.S(1253143060);
            // The media slot takes two handlers, so changed << 3 feeds both masks, 0x380 and
            // 0x1c00.
            int shifted = changed << 3;
            mediaContentSlot(nowPlaying, selectCategory, playAllFromMix, composer, shifted & 0x1c00 | (0x46 | shifted & 0x380));
            composer.q(false);
        }
        composer.q(false);
        composer.q(true);
        composer.q(false);
        composer.q(false);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new ScreenContent(nowPlaying, selectCategory, playAllFromMix, selectPlaylist, selectAlbum, selectStation, modifier, changed));
        }
    }

    public static final boolean requestFocusForChild(m_2 focusTargetNode, m_2 focusTargetNode2) {
        // focusTargetNode2 must be attached, and its nearest focus-target ancestor must be
        // focusTargetNode itself; otherwise IllegalStateException is thrown.
        w0.k_2 childNode = focusTargetNode2.h;
        if (!childNode.t) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        w0.k_2 ancestor = childNode.l_2;
        androidx.compose.ui.node.a_2 layoutNode = q1.d0_2.y(focusTargetNode2);
        w0.k_2 focusedAncestor;
        w0.k_2 found;
        // Finds the nearest focus target among the child's ancestors.
        search: while (true) {
            focusedAncestor = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            if ((((w0.k_2) layoutNode.C.f).k & 0x400) != 0) {
                for (; ancestor != null; ancestor = ancestor.l_2) {
                    if ((ancestor.j & 0x400) != 0) {
                        found = ancestor;
                        m0.d_2 stack = null;
                        while (found != null) {
                            if (found instanceof m_2) {
                                break search;
                            }
                            if ((found.j & 0x400) != 0 && found instanceof q1.j_2) {
                                w0.k_2 delegate = ((q1.j_2) found).v_3;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.m) {
                                    if ((delegate.j & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new m0.d_2(new w0.k_2[16]);
                                            }
                                            if (found != null) {
                                                stack.b(found);
                                                found = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = q1.d0_2.f(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.p();
            if (layoutNode != null) {
                v_2 nodes = layoutNode.C;
                if (nodes != null) {
                    ancestor = (f1_2) nodes.e;
                    continue;
                }
            }
            ancestor = null;
        }
        if (!Intrinsics.areEqual(found, focusTargetNode)) {
            throw new IllegalStateException("Non child node cannot request focus.");
        }
        // By the parent's ordinal: 0 activates the child and marks the parent ActiveParent; 1
        // clears its current child first; 2 refuses and returns false; 3 must first gain focus
        // itself.
        int ordinal = focusTargetNode.r0().ordinal();
        k_2 activeParent = k_2.ActiveParent;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new androidx.fragment.app.d_2();
                    }
                    // For ordinal 3 the parent's own focus-target ancestor is found by the same
                    // walk.
                    w0.k_2 parentNode = focusTargetNode.h;
                    if (!parentNode.t) {
                        throw new IllegalStateException("visitAncestors called on an unattached node");
                    }
                    w0.k_2 parentAncestor = parentNode.l_2;
                    androidx.compose.ui.node.a_2 parentLayoutNode = q1.d0_2.y(focusTargetNode);
                    // Finds the nearest focus target among the parent's ancestors.
                    searchParent: while (parentLayoutNode != null) {
                        if ((((w0.k_2) parentLayoutNode.C.f).k & 0x400) != 0) {
                            for (; parentAncestor != null; parentAncestor = parentAncestor.l_2) {
                                if ((parentAncestor.j & 0x400) != 0) {
                                    w0.k_2 candidate = parentAncestor;
                                    m0.d_2 stack = null;
                                    while (candidate != null) {
                                        if (candidate instanceof m_2) {
                                            focusedAncestor = candidate;
                                            break searchParent;
                                        }
                                        if ((candidate.j & 0x400) != 0 && candidate instanceof q1.j_2) {
                                            w0.k_2 delegate = ((q1.j_2) candidate).v_3;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.m) {
                                                if ((delegate.j & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new m0.d_2(new w0.k_2[16]);
                                                        }
                                                        if (candidate != null) {
                                                            stack.b(candidate);
                                                            candidate = null;
                                                        }
                                                        stack.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        candidate = q1.d0_2.f(stack);
                                    }
                                }
                            }
                        }
                        parentLayoutNode = parentLayoutNode.p();
                        if (parentLayoutNode != null) {
                            v_2 nodes = parentLayoutNode.C;
                            if (nodes != null) {
                                parentAncestor = (f1_2) nodes.e;
                                continue;
                            }
                        }
                        parentAncestor = null;
                    }
                    m_2 parentTarget = (m_2) focusedAncestor;
                    // With no ancestor, the owner's requestFocus is asked. On success the parent
                    // becomes Active and the request is retried from that state. On refusal false
                    // is returned.
                    if (parentTarget == null) {
                        t0_2 coordinator = focusTargetNode.o;
                        androidx.compose.ui.node.a_2 ownerNode;
                        q1.y0_2 owner;
                        if (coordinator == null || (ownerNode = coordinator.p) == null || (owner = ownerNode.p) == null) {
                            throw new IllegalStateException("Owner not initialized.");
                        }
                        if (owner.requestFocus()) {
                            focusTargetNode.u0(k_2.Active);
                            return requestFocusForChild(focusTargetNode, focusTargetNode2);
                        }
                    }
                    // The grandparent is asked to focus the parent first, and only then is the
                    // child requested. The parent must be ActiveParent afterwards or
                    // IllegalStateException is thrown, and a0 runs on the grandparent only when
                    // the child request succeeded.
                    if (parentTarget != null && requestFocusForChild(parentTarget, focusTargetNode)) {
                        boolean success = requestFocusForChild(focusTargetNode, focusTargetNode2);
                        if (focusTargetNode.r0() != activeParent) {
                            throw new IllegalStateException("Deactivated node is focused");
                        }
                        if (success) {
                            a.a_2.a0(parentTarget);
                        }
                        return success;
                    }
                    return false;
                }
            } else {
                // Ordinal 1 requires a focused child. It is cleared without forcing, and if it
                // refuses the method returns false with no node changed.
                if (d_2.q(focusTargetNode) == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                m_2 activeChild = d_2.q(focusTargetNode);
                if (activeChild != null ? clearFocus(activeChild, false, true) : true) {
                    activateFocus(focusTargetNode2);
                    return true;
                }
            }
            return false;
        }
        // Ordinal 0: the child is activated before the parent is set to ActiveParent, and true is
        // returned.
        activateFocus(focusTargetNode2);
        focusTargetNode.u0(activeParent);
        return true;
    }

    public static final void playCard(AutomotiveMix mix, int index, a1.l onClick, l modifier, k0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.U(776188256);
        // index % 4 chooses one of four two-colour gradients. Remainders 0, 1 and 2 have their own
        // branches, and 3 uses the last one. A negative index such as -1 gives -1, which also
        // lands in that last branch.
        int colorIndex = index % 4;
        List colors;
        if (colorIndex != 0) {
            if (colorIndex != 1) {
                if (colorIndex != 2) {
                    c1.p_2[] gradient = new c1.p_2[2];
                    long start = c1.m_2.c(4280889441L);
                    gradient[0] = new c1.p_2(start);
                    long end = c1.m_2.c(4278719270L);
                    gradient[1] = new c1.p_2(end);
                    colors = CollectionsKt.listOf(gradient);
                } else {
                    c1.p_2[] gradient = new c1.p_2[2];
                    long start = c1.m_2.c(4278459691L);
                    gradient[0] = new c1.p_2(start);
                    long end = c1.m_2.c(4278520344L);
                    gradient[1] = new c1.p_2(end);
                    colors = CollectionsKt.listOf(gradient);
                }
            } else {
                c1.p_2[] gradient = new c1.p_2[2];
                long start = c1.m_2.c(4282002040L);
                gradient[0] = new c1.p_2(start);
                long end = c1.m_2.c(4278719270L);
                gradient[1] = new c1.p_2(end);
                colors = CollectionsKt.listOf(gradient);
            }
        } else {
            c1.p_2[] gradient = new c1.p_2[2];
            long start = c1.m_2.c(4278934144L);
            gradient[0] = new c1.p_2(start);
            long end = c1.m_2.c(4278655023L);
            gradient[1] = new c1.p_2(end);
            colors = CollectionsKt.listOf(gradient);
        }
        float cornerRadius = 18;
        l clipped = z0.d_2.a(modifier, c0.e_2.a(cornerRadius));
        long gradientStart = b1.c_2.b;
        long gradientEnd = b1.c_2.c;
        // The card clips modifier to radius 18, draws the gradient under a width-1
        // Palette.cardBorder border, and passes onClick to androidx.compose.foundation.a_2.d as
        // the last step.
        l cardModifier = androidx.compose.foundation.a_2.d(s3.c_2.g(androidx.compose.foundation.a_2.a(clipped, new x_2(gradientStart, gradientEnd, colors)),
                1, Palette.cardBorder, c0.e_2.a(cornerRadius)), onClick);
        composer.T(733328855);
        b0_2 boxPolicy = o_2.c(w0.a_2.h, false, composer);
        composer.T(-1323940314);
        int boxKeyHash = composer.P;
        g1_2 boxLocals = composer.m();
        q1.k_2 constructor = f_2.b;
        s0.a_2 boxContent = n0_2.g(cardModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        q1.e_2 setMeasurePolicy = f_2.e;
        k0.d_2.I(boxPolicy, composer, setMeasurePolicy);
        q1.e_2 setLocals = f_2.d;
        k0.d_2.I(boxLocals, composer, setLocals);
        q1.e_2 setKeyHash = f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.I(), boxKeyHash)) {
            org.conscrypt.a_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        p_2.s(composer, boxContent, composer, zero, 2058660585);
        l fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        // Inside the box, ua.b_2.a gets the full size first, then the scrim gradient from
        // transparent to a fixed colour, then the text column and the play button, in that order.
        ua.b_2.a(fillMaxSize, composer, 54);
        c1.p_2[] scrim = new c1.p_2[2];
        long transparent = c1.p_2.e;
        scrim[0] = new c1.p_2(transparent);
        long scrimColor = c1.m_2.c(3003320079L);
        scrim[1] = new c1.p_2(scrimColor);
        List scrimColors = CollectionsKt.listOf(scrim);
        long scrimStart = s3.c_2.d(0.0F, 20.0F);
        long scrimEnd = s3.c_2.d(0.0F, Float.POSITIVE_INFINITY);
        o_2.a(androidx.compose.foundation.a_2.a(fillMaxSize, new x_2(scrimStart, scrimEnd, scrimColors)), composer, 6);
        w0.d_2 textAlignment = w0.a_2.k;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        l textModifier = androidx.compose.foundation.layout.a_2.d(boxScope.a(textAlignment), 14);
        composer.T(-483455358);
        b0_2 columnPolicy = y.t_2.a(y.i_2.b, composer);
        composer.T(-1323940314);
        int columnKeyHash = composer.P;
        g1_2 columnLocals = composer.m();
        s0.a_2 columnContent = n0_2.g(textModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        k0.d_2.I(columnPolicy, composer, setMeasurePolicy);
        k0.d_2.I(columnLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), columnKeyHash)) {
            org.conscrypt.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        p_2.s(composer, columnContent, composer, zero, 2058660585);
        String title = mix.title;
        j2_2 typography = z_2.a;
        s_2 titleStyle = ((i0.y_2) composer.k(typography)).g;
        i0.x_2.b(title, null, Palette.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
        String subtitle = mix.subtitle;
        s_2 subtitleStyle = ((i0.y_2) composer.k(typography)).k;
        i0.x_2.b(subtitle, null, Palette.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        l buttonModifier = androidx.compose.foundation.a_2.b(z0.d_2.a(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.d(boxScope.a(w0.a_2.i),
                12), 38), c0.e_2.a), c1.m_2.c(2855854591L), c1.m_2.a);
        w0.d_2 buttonAlignment = w0.a_2.j;
        composer.T(733328855);
        b0_2 buttonPolicy = o_2.c(buttonAlignment, false, composer);
        composer.T(-1323940314);
        int buttonKeyHash = composer.P;
        g1_2 buttonLocals = composer.m();
        s0.a_2 buttonContent = n0_2.g(buttonModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        k0.d_2.I(buttonPolicy, composer, setMeasurePolicy);
        k0.d_2.I(buttonLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), buttonKeyHash)) {
            org.conscrypt.a_2.n(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        buttonContent.f(new w1_2(composer), composer, zero);
        composer.T(2058660585);
        e_2 playIcon = n6.a_2.D();
        // The play button's description names the mix, e.g. Play Road Trip for a mix titled Road
        // Trip.
        String description = "Play ".concat(mix.title);
        long tint = Palette.accent;
        i0.j_2.b(playIcon, description, androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 22), tint, composer, 3456);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        composer.q(false);
        composer.q(true);
        composer.q(false);
        composer.q(false);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new PlayCardRestart(mix, index, onClick, modifier, changed));
        }
    }

    public static Method cachedMethod;
    public static boolean methodResolved;
    public static Field cachedField2;

    /**
     * Returns a copy of the style in which every unset value is replaced by its default.
     */
    public static final s_2 resolveStyleDefaults(s_2 style, j2.k_2 layoutDirection) {
        Object companion = s_2.d;
        x1.n_2 span = style.a;
        int spanDefaultsFlag = x1.o_2.e;
        i2.h_2 foreground = span.a;
        long letterSpacing = span.h;
        i2.g_2 unspecifiedForeground = i2.g_2.a;
        // An unspecified foreground takes x1.o_2.d as a colour unless that colour equals c1.p_2.f,
        // in which case it stays unspecified.
        if (foreground.equals(unspecifiedForeground)) {
            long defaultColor = x1.o_2.d;
            if (defaultColor != c1.p_2.f) {
                foreground = new i2.c_2(defaultColor);
            } else {
                foreground = unspecifiedForeground;
            }
        }
        long fontSize = span.b;
        // Font size and letter spacing are replaced, by x1.o_2.a and x1.o_2.b, when d_2.A is true
        // for them.
        long resolvedFontSize = d_2.A(fontSize) ? x1.o_2.a : fontSize;
        c2.k_2 weight = span.c;
        // Null weight, family, feature settings, transform, locales, decoration, shadow and draw
        // style each take a fixed default. A null font style becomes 0, a null synthesis 1 and a
        // null baseline shift 0.0F.
        c2.k_2 resolvedWeight = weight == null ? c2.k_2.j : weight;
        c2.i_2 fontStyle = span.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        c2.i_2 resolvedFontStyle = new c2.i_2(fontStyleValue);
        c2.j_2 synthesis = span.e;
        int synthesisValue = synthesis != null ? synthesis.a : 1;
        c2.j_2 resolvedSynthesis = new c2.j_2(synthesisValue);
        c2.o_2 family = span.f;
        c2.o_2 resolvedFamily = family == null ? c2.o_2.a : family;
        String featureSettings = span.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long resolvedLetterSpacing = d_2.A(letterSpacing) ? x1.o_2.b : letterSpacing;
        i2.a_2 baselineShift = span.i;
        float shiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        i2.a_2 resolvedBaselineShift = new i2.a_2(shiftValue);
        i2.i_2 transform = span.j;
        i2.i_2 resolvedTransform = transform == null ? i2.i_2.c : transform;
        e2.b_2 locales = span.k;
        e2.b_2 resolvedLocales = locales == null ? e2.c_2.a.y() : locales;
        long background = span.l;
        // A background equal to c1.p_2.f becomes x1.o_2.c.
        long resolvedBackground = background == c1.p_2.f ? x1.o_2.c : background;
        i2.f_2 decoration = span.m;
        i2.f_2 resolvedDecoration = decoration == null ? i2.f_2.b : decoration;
        c1.f0_2 shadow = span.n;
        c1.f0_2 resolvedShadow = shadow == null ? c1.f0_2.d : shadow;
        e1.c_2 drawStyle = span.o;
        e1.c_2 resolvedDrawStyle = drawStyle == null ? e1.f_2.b : drawStyle;
        x1.n_2 resolvedSpan = new x1.n_2(foreground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis,
                resolvedFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform,
                resolvedLocales, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        x1.j_2 paragraph = style.b;
        int paragraphDefaultsFlag = x1.k_2.b;
        int textAlign = paragraph.a;
        long lineHeight = paragraph.c;
        int resolvedDirection = 5;
        // An alignment of Integer.MIN_VALUE becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int direction = paragraph.b;
        // Direction 3 becomes 4 for layout ordinal 0 and stays at 5 for ordinal 1.
        // Integer.MIN_VALUE becomes 1 for ordinal 0 and 2 for ordinal 1. Any other value passes
        // through. In the first two cases a layout ordinal above 1 throws.
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new androidx.fragment.app.d_2();
                }
            } else {
                resolvedDirection = 4;
            }
        } else if (direction == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new androidx.fragment.app.d_2();
                }
                resolvedDirection = 2;
            } else {
                resolvedDirection = 1;
            }
        } else {
            resolvedDirection = direction;
        }
        long resolvedLineHeight = d_2.A(lineHeight) ? x1.k_2.a : lineHeight;
        i2.j_2 indent = paragraph.d;
        i2.j_2 resolvedIndent = indent == null ? i2.j_2.c : indent;
        x1.l platformParagraph = paragraph.e;
        i2.e_2 lineHeightStyle = paragraph.f;
        int lineBreak = paragraph.g;
        // A line break of 0 takes d_2.b, and hyphens of Integer.MIN_VALUE become 1. The platform
        // paragraph, line-height style and platform style are carried over unchanged.
        int resolvedLineBreak = lineBreak == 0 ? d_2.b : lineBreak;
        int hyphens = paragraph.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        i2.k_2 motion = paragraph.i;
        i2.k_2 resolvedMotion = motion == null ? i2.k_2.c : motion;
        x1.j_2 resolvedParagraph = new x1.j_2(textAlign, resolvedDirection, resolvedLineHeight, resolvedIndent,
                platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        x1.m_2 platformStyle = style.c;
        return new s_2(resolvedSpan, resolvedParagraph, platformStyle);
    }

    public static final void nowPlayingScreen(NowPlayingState nowPlayingState, d.u_2 composableFn,
            d.u_2 composableFn2, d.u_2 composableFn3,
            d.u_2 composableFn4, l modifier, k0.p_2 composer, int i) {
        w0.c_2 centerVertically = w0.a_2.m;
        Integer zero = 0;
        composer.U(1819461954);
        float cardRadius = 24;
        l cardBackground = androidx.compose.foundation.a_2.b(z0.d_2.a(modifier, c0.e_2.a(cardRadius)),
                Palette.cardBackground, c1.m_2.a);
        float borderWidth = 1;
        long borderColor = Palette.cardBorder;
        // The card clips modifier to radius 24, fills it with Palette.cardBackground and adds a
        // width-1 Palette.cardBorder border. The scroll element is applied on top of that,
        // followed by a_2.d with 16.
        l cardModifier = s3.c_2.g(cardBackground, borderWidth, borderColor, c0.e_2.a(cardRadius));
        composer.T(-1464256199);
        Object[] saveInputs = new Object[0];
        k.s_2 scrollSaver = v.f1_2.p;
        composer.T(-699453458);
        boolean initialChanged = composer.d(0);
        Object rememberedInit = composer.I();
        // The scroll initialiser is remembered and rebuilt only when composer.d(0) returns true or
        // the slot holds k0.l.a. d_2.H then gets the empty inputs array, the saver v.f1_2.p and
        // that initialiser.
        if (initialChanged || rememberedInit == k0.l.a) {
            rememberedInit = new v.g0(0, 3);
            composer.c0(rememberedInit);
        }
        x8.a_2 scrollInit = (x8.a_2) rememberedInit;
        composer.q(false);
        v.f1_2 scrollState = (v.f1_2) d_2.H(saveInputs, scrollSaver, scrollInit, composer, 72);
        composer.q(false);
        o1.n_2 scrollElement = new o1.n_2(3, scrollState);
        l columnModifier = androidx.compose.foundation.layout.a_2.d(cardModifier.e(new w0.g_2(scrollElement)), 16);
        y.f_2 defaultArrangement = y.i_2.a;
        y.e_2 columnSpacing = new y.e_2(12);
        composer.T(-483455358);
        b0_2 columnPolicy = y.t_2.a(columnSpacing, composer);
        composer.T(-1323940314);
        int columnHash = composer.P;
        g1_2 columnLocals = composer.m();
        q1.k_2 nodeFactory = f_2.b;
        s0.a_2 columnContent = n0_2.g(columnModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        q1.e_2 setMeasurePolicy = f_2.e;
        k0.d_2.I(columnPolicy, composer, setMeasurePolicy);
        q1.e_2 setLocals = f_2.d;
        k0.d_2.I(columnLocals, composer, setLocals);
        q1.e_2 setCompositeHash = f_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
            org.conscrypt.a_2.n(columnHash, composer, columnHash, setCompositeHash);
        }
        p_2.s(composer, columnContent, composer, zero, 2058660585);
        j2_2 localTypography = z_2.a;
        s_2 headerStyle = ((i0.y_2) composer.k(localTypography)).m;
        long accent = Palette.accent;
        i0.x_2.b("NOW PLAYING", null, accent, 0L, null, 0L, 0L, 0, false, 0, 0, headerStyle, composer, 390, 0, 65530);
        w0.i_2 baseModifier = w0.i_2.a;
        // The artwork box is 0.82 of the width with a HorizontalAlignElement. It has a radius-18
        // clip, the three-stop accent gradient, and the same border as the card.
        l artworkWidth = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.b(baseModifier, 0.82F))
                .e(new HorizontalAlignElement());
        float artworkRadius = 18;
        l artworkClip = z0.d_2.a(artworkWidth, c0.e_2.a(artworkRadius));
        c1.p_2[] gradientColors = new c1.p_2[3];
        long gradientStart = Palette.accent;
        gradientColors[0] = new c1.p_2(gradientStart);
        long gradientMiddle = Palette.accentMiddle;
        gradientColors[1] = new c1.p_2(gradientMiddle);
        long gradientEnd = Palette.accentEnd;
        gradientColors[2] = new c1.p_2(gradientEnd);
        List gradientList = CollectionsKt.listOf(gradientColors);
        long gradientFrom = b1.c_2.b;
        long gradientTo = b1.c_2.c;
        l artworkModifier = s3.c_2.g(androidx.compose.foundation.a_2.a(artworkClip, new x_2(gradientFrom, gradientTo, gradientList)),
                borderWidth, borderColor, c0.e_2.a(artworkRadius));
        composer.T(733328855);
        b0_2 artworkPolicy = o_2.c(w0.a_2.h, false, composer);
        composer.T(-1323940314);
        int artworkHash = composer.P;
        g1_2 artworkLocals = composer.m();
        s0.a_2 artworkContent = n0_2.g(artworkModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(artworkPolicy, composer, setMeasurePolicy);
        k0.d_2.I(artworkLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), artworkHash)) {
            org.conscrypt.a_2.n(artworkHash, composer, artworkHash, setCompositeHash);
        }
        p_2.s(composer, artworkContent, composer, zero, 2058660585);
        AutomotiveTrack currentTrack = nowPlayingState.currentTrack;
        List queue = nowPlayingState.upcoming;
        boolean isFavorite = nowPlayingState.isFavorite;
        AutomotiveTrack track = nowPlayingState.currentTrack;
        String artworkUrl;
        if (currentTrack != null) {
            artworkUrl = currentTrack.artUri;
        } else {
            artworkUrl = null;
        }
        composer.S(262363643);
        l fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        // The image call runs only for a non-null artUri, so without one the gradient shows alone.
        if (artworkUrl != null) {
            r6.x_2.b(artworkUrl, fillMaxSize, composer);
        }
        composer.q(false);
        composer.S(262372572);
        // A null track adds a centred Nothing playing label inside the artwork. A track without
        // artUri gets no placeholder.
        if (track == null) {
            w0.d_2 center = w0.a_2.j;
            composer.T(733328855);
            b0_2 placeholderPolicy = o_2.c(center, false, composer);
            composer.T(-1323940314);
            int placeholderHash = composer.P;
            g1_2 placeholderLocals = composer.m();
            s0.a_2 placeholderContent = n0_2.g(fillMaxSize);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(placeholderPolicy, composer, setMeasurePolicy);
            k0.d_2.I(placeholderLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), placeholderHash)) {
                org.conscrypt.a_2.n(placeholderHash, composer, placeholderHash, setCompositeHash);
            }
            p_2.s(composer, placeholderContent, composer, zero, 2058660585);
            s_2 placeholderStyle = ((i0.y_2) composer.k(localTypography)).h;
            i0.x_2.b("Nothing playing", null, Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0,
                    placeholderStyle, composer, 390, 0, 65530);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        org.conscrypt.a_2.u(composer, false, false, true, false);
        composer.q(false);
        composer.S(345587617);
        // Title and artist lines are added only when a track exists.
        if (track != null) {
            composer.T(-483455358);
            b0_2 titlePolicy = y.t_2.a(y.i_2.b, composer);
            composer.T(-1323940314);
            int titleHash = composer.P;
            g1_2 titleLocals = composer.m();
            s0.a_2 titleContent = n0_2.g(baseModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(titlePolicy, composer, setMeasurePolicy);
            k0.d_2.I(titleLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), titleHash)) {
                org.conscrypt.a_2.n(titleHash, composer, titleHash, setCompositeHash);
            }
            p_2.s(composer, titleContent, composer, zero, 2058660585);
            String title = track.title;
            s_2 titleStyle = ((i0.y_2) composer.k(localTypography)).e;
            i0.x_2.b(title, null, Palette.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384,
                    3120, 55290);
            String artist = track.artist;
            s_2 artistStyle = ((i0.y_2) composer.k(localTypography)).j;
            i0.x_2.b(artist, null, Palette.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, artistStyle, composer, 384,
                    3120, 55290);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        composer.q(false);
        // The time labels and bar come from progressBar, called with flags 0.
        progressBar(nowPlayingState.position, nowPlayingState.duration, composer, 0);
        l controlsModifier = androidx.compose.foundation.layout.a_2.b(baseModifier, 1.0F);
        y.b_2 controlsArrangement = y.i_2.c;
        composer.T(693286680);
        b0_2 controlsPolicy = g0.a(controlsArrangement, centerVertically, composer);
        composer.T(-1323940314);
        int controlsHash = composer.P;
        g1_2 controlsLocals = composer.m();
        s0.a_2 controlsContent = n0_2.g(controlsModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(controlsPolicy, composer, setMeasurePolicy);
        k0.d_2.I(controlsLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), controlsHash)) {
            org.conscrypt.a_2.n(controlsHash, composer, controlsHash, setCompositeHash);
        }
        p_2.s(composer, controlsContent, composer, zero, 2058660585);
        // The control row, spread by y.i_2.c, holds previous (composableFn3), the round centre
        // button built around composableFn, and next (composableFn2).
        i0.e_2.a(composableFn3, null, false, null, null, PlayerComposableCache.previousIconLarge, composer,
                i >> 9 & 0xe | 0x30000);
        long surfaceColor = c1.p_2.e;
        c0.d_2 circleShape = c0.e_2.a;
        s0.a_2 centerButtonContent = s0.b_2.c(-2090569033, composer, new CenterButtonContent(9, composableFn, nowPlayingState));
        f0_2 elevationLocal = i0.v_2.a;
        composer.T(-513881741);
        i0.a_2 colorScheme = (i0.a_2) composer.k(i0.c_2.a);
        long primaryColor = colorScheme.a;
        long contentColor = colorScheme.q;
        // Picks the content colour that pairs with the surface colour.
        if (c1.p_2.c(surfaceColor, primaryColor)) {
            contentColor = colorScheme.b;
        } else if (c1.p_2.c(surfaceColor, colorScheme.f)) {
            contentColor = colorScheme.g;
        } else if (c1.p_2.c(surfaceColor, colorScheme.j)) {
            contentColor = colorScheme.k;
        } else if (c1.p_2.c(surfaceColor, colorScheme.n)) {
            contentColor = colorScheme.o;
        } else if (c1.p_2.c(surfaceColor, colorScheme.w)) {
            contentColor = colorScheme.x;
        } else if (c1.p_2.c(surfaceColor, colorScheme.c)) {
            contentColor = colorScheme.d;
        } else if (c1.p_2.c(surfaceColor, colorScheme.h)) {
            contentColor = colorScheme.i;
        } else if (c1.p_2.c(surfaceColor, colorScheme.l)) {
            contentColor = colorScheme.m;
        } else if (c1.p_2.c(surfaceColor, colorScheme.y)) {
            contentColor = colorScheme.z;
        } else if (c1.p_2.c(surfaceColor, colorScheme.u)) {
            contentColor = colorScheme.v;
        } else if (!c1.p_2.c(surfaceColor, colorScheme.p)) {
            if (c1.p_2.c(surfaceColor, colorScheme.r)) {
                contentColor = colorScheme.s;
            } else if (!c1.p_2.c(surfaceColor, colorScheme.D) && !c1.p_2.c(surfaceColor, colorScheme.F)
                    && !c1.p_2.c(surfaceColor, colorScheme.G) && !c1.p_2.c(surfaceColor, colorScheme.H)
                    && !c1.p_2.c(surfaceColor, colorScheme.I) && !c1.p_2.c(surfaceColor, colorScheme.J)) {
                contentColor = c1.p_2.f;
            }
        }
        // c1.p_2.f is replaced by the value of the local i0.d_2.a, so an unmatched surface takes
        // the content colour already in effect.
        long resolvedContentColor = contentColor == c1.p_2.f ? ((c1.p_2) composer.k(i0.d_2.a)).a : contentColor;
        j1_2[] providedValues = new j1_2[2];
        float elevation = 0;
        f0_2 absoluteElevationLocal = i0.v_2.a;
        // The added elevation is 0, so the provided absolute elevation equals the current one.
        float totalElevation = ((j2.e_2) composer.k(absoluteElevationLocal)).h + elevation;
        providedValues[0] = i0.d_2.a.b(new c1.p_2(resolvedContentColor));
        providedValues[1] = absoluteElevationLocal.b(new j2.e_2(totalElevation));
        float zeroDp = elevation;
        k0.d_2.b(providedValues, s0.b_2.b(-70914509, composer,
                new i0.u_2(circleShape, surfaceColor, totalElevation, zeroDp, centerButtonContent)), composer, 48);
        composer.q(false);
        i0.e_2.a(composableFn2, null, false, null, null, PlayerComposableCache.nextIconLarge, composer,
                i >> 6 & 0xe | 0x30000);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        l favoriteRowModifier = androidx.compose.foundation.layout.a_2.b(baseModifier, 1.0F);
        float itemSpacing = 8;
        y.e_2 favoriteSpacing = new y.e_2(itemSpacing);
        composer.T(693286680);
        b0_2 favoritePolicy = g0.a(favoriteSpacing, centerVertically, composer);
        composer.T(-1323940314);
        int favoriteHash = composer.P;
        g1_2 favoriteLocals = composer.m();
        s0.a_2 favoriteContent = n0_2.g(favoriteRowModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(favoritePolicy, composer, setMeasurePolicy);
        k0.d_2.I(favoriteLocals, composer, setLocals);
        if (composer.O || !Intrinsics.areEqual(composer.I(), favoriteHash)) {
            org.conscrypt.a_2.n(favoriteHash, composer, favoriteHash, setCompositeHash);
        }
        favoriteContent.f(new w1_2(composer), composer, zero);
        composer.T(2058660585);
        // The favourite button (composableFn4) sits next to a label that reads Favorite in accent
        // when isFavorite is true, or Add favorite in textSecondary.
        i0.e_2.a(composableFn4, null, false, null, null,
                s0.b_2.c(447949232, composer, new FavoriteButtonLambda(nowPlayingState, 1)), composer,
                i >> 12 & 0xe | 0x30000);
        String favoriteLabel = isFavorite ? "Favorite" : "Add favorite";
        s_2 favoriteStyle = ((i0.y_2) composer.k(localTypography)).m;
        i0.x_2.b(favoriteLabel, null, isFavorite ? accent : Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0,
                favoriteStyle, composer, 0, 0, 65530);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        composer.S(345699895);
        // The Up next list appears only for a non-empty queue. Each item is a row with a 30-sized
        // artwork, given 7 as its corner value, and two text lines.
        if (!queue.isEmpty()) {
            uppercaseLabel("Up next", "Queue", composer, 54);
            y.e_2 queueSpacing = new y.e_2(2);
            composer.T(-483455358);
            b0_2 queuePolicy = y.t_2.a(queueSpacing, composer);
            composer.T(-1323940314);
            int queueHash = composer.P;
            g1_2 queueLocals = composer.m();
            s0.a_2 queueContent = n0_2.g(baseModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(queuePolicy, composer, setMeasurePolicy);
            k0.d_2.I(queueLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), queueHash)) {
                org.conscrypt.a_2.n(queueHash, composer, queueHash, setCompositeHash);
            }
            p_2.s(composer, queueContent, composer, zero, 2058660585);
            composer.S(262505260);
            for (AutomotiveTrack item : (List<AutomotiveTrack>) queue) {
                l itemModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.b(baseModifier, 1.0F),
                        zeroDp, 3);
                y.f_2 itemDefaultArrangement = y.i_2.a;
                y.e_2 itemArrangement = new y.e_2(itemSpacing);
                composer.T(693286680);
                b0_2 itemPolicy = g0.a(itemArrangement, centerVertically, composer);
                composer.T(-1323940314);
                int itemHash = composer.P;
                g1_2 itemLocals = composer.m();
                q1.k_2 itemNodeFactory = f_2.b;
                s0.a_2 itemContent = n0_2.g(itemModifier);
                composer.W();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.f0();
                }
                q1.e_2 itemSetMeasurePolicy = f_2.e;
                k0.d_2.I(itemPolicy, composer, itemSetMeasurePolicy);
                q1.e_2 itemSetLocals = f_2.d;
                k0.d_2.I(itemLocals, composer, itemSetLocals);
                q1.e_2 itemSetCompositeHash = f_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.I(), itemHash)) {
                    org.conscrypt.a_2.n(itemHash, composer, itemHash, itemSetCompositeHash);
                }
                p_2.s(composer, itemContent, composer, zero, 2058660585);
                drawTitleBar(item.artUri, 30, 7, composer, 432);
                l textColumnModifier = h0_2.a();
                composer.T(-483455358);
                b0_2 textColumnPolicy = y.t_2.a(y.i_2.b, composer);
                composer.T(-1323940314);
                int textColumnHash = composer.P;
                g1_2 textColumnLocals = composer.m();
                s0.a_2 textColumnContent = n0_2.g(textColumnModifier);
                composer.W();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.f0();
                }
                k0.d_2.I(textColumnPolicy, composer, itemSetMeasurePolicy);
                k0.d_2.I(textColumnLocals, composer, itemSetLocals);
                if (composer.O || !Intrinsics.areEqual(composer.I(), textColumnHash)) {
                    org.conscrypt.a_2.n(textColumnHash, composer, textColumnHash, itemSetCompositeHash);
                }
                p_2.s(composer, textColumnContent, composer, zero, 2058660585);
                String itemTitle = item.title;
                j2_2 itemTypography = z_2.a;
                s_2 itemTitleStyle = ((i0.y_2) composer.k(itemTypography)).k;
                i0.x_2.b(itemTitle, null, Palette.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, itemTitleStyle,
                        composer, 384, 3120, 55290);
                String itemArtist = item.artist;
                s_2 itemArtistStyle = ((i0.y_2) composer.k(itemTypography)).m;
                i0.x_2.b(itemArtist, null, Palette.textTertiary, 0L, null, 0L, 0L, 2, false, 1, 0, itemArtistStyle,
                        composer, 384, 3120, 55290);
                org.conscrypt.a_2.u(composer, false, true, false, false);
                org.conscrypt.a_2.u(composer, false, true, false, false);
            }
            org.conscrypt.a_2.u(composer, false, false, true, false);
            composer.q(false);
        }
        composer.q(false);
        String statusMessage = nowPlayingState.statusMessage;
        composer.S(345744548);
        // A non-null status message adds one more text line in textTertiary at the end of the
        // card.
        if (statusMessage != null) {
            s_2 statusStyle = ((i0.y_2) composer.k(z_2.a)).m;
            i0.x_2.b(statusMessage, null, Palette.textTertiary, 0L, null, 0L, 0L, 2, false, 2, 0, statusStyle, composer,
                    384, 3120, 55290);
        }
        org.conscrypt.a_2.u(composer, false, false, true, false);
        composer.q(false);
        // When composer.s() returns null, nothing is registered. Otherwise the scope gets a
        // PlayerControlsContent2 holding every argument, including i, so a later run receives the
        // same inputs.
        l1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.updateScope(new PlayerControlsContent2(nowPlayingState, composableFn, composableFn2, composableFn3,
                    composableFn4, modifier, i));
        }
    }

    /**
     * Collects the given elements into an insertion-ordered set.
     */
    public static Set setOf(Object... elements) {
        // No elements give l8.w_2.h. One element gives Collections.singleton, which cannot be
        // modified. More elements give a LinkedHashSet sized through l8.x_2.Y and filled by
        // l8.l.q0.
        if (elements.length > 0) {
            int length = elements.length;
            if (length != 0) {
                if (length != 1) {
                    // A LinkedHashSet iterates in insertion order, and adding an element that is
                    // already present keeps its first position and size, so repeated arguments
                    // collapse into one entry.
                    LinkedHashSet set = new LinkedHashSet<>(l8.x_2.Y(elements.length));
                    l8.l.q0(elements, set);
                    return set;
                }
                Set set = Collections.singleton(elements[0]);
                return set;
            }
        }
        return l8.w_2.h;
    }
}
