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

import l8.n_2;

import la.d_2;

import o1.b0_2;
import o1.n0_2;
import q1.f_2;

import v1.i_2;
import v1.r_2;

import w0.l;
import media.o_2;

import y8.j_2;

/**
 * Static helpers only: precondition checks, focus clearing, file copying, Base64 decoding,
 * key-event routing, string escaping and a few view-tag lookups.
 */
public abstract class b_2 {
    // Cached reflective lookup of ActionBar#onMenuKeyEvent
    public static boolean menuKeyEventMethodFetched;
    public static Method menuKeyEventMethod;
    // Cached reflective lookup of Dialog#mOnKeyListener
    public static boolean onKeyListenerFieldFetched;
    public static Field onKeyListenerField;
    public static e_2 vectorComponent;

    public static void checkArgument(boolean b, String str, long j) {
        if (!b) {
            throw new IllegalArgumentException(d_2.B(str, Long.valueOf(j)));
        }
    }

    public static void checkElementIndex(int i, int i2) {
        String message;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                message = d_2.B("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                // A negative size is only reported when the index is non-negative but not below
                // it.
                if (i2 < 0) {
                    throw new IllegalArgumentException(p_2.h("negative size: ", i2));
                }
                message = d_2.B("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static final void checkListElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(p_2.e(i, i2, "index: ", ", size: "));
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(checkIndex(i, i2, "index"));
        }
    }

    public static final void checkListPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(p_2.e(i, i2, "index: ", ", size: "));
        }
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        String message;
        // Messages are chosen in order: invalid start, then end out of [0, size], then end before
        // start.
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 >= 0 && i2 <= i3) {
                    message = d_2.B("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
                } else {
                    message = checkIndex(i2, i3, "end index");
                }
            } else {
                message = checkIndex(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static final void checkRangeIndexes(int i, int i2, int i3) {
        // Range bounds are checked before order. A reversed range that also exceeds size gets
        // IndexOutOfBoundsException, not IllegalArgumentException.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            throw new IllegalArgumentException(p_2.e(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    public static void checkState(String str, boolean b) {
        if (!b) {
            throw new IllegalStateException(str);
        }
    }

    // Moves the node to the inactive state, clearing an active child first; a captured node only yields when forced.
    public static final boolean clearFocus(m_2 focusTargetNode, boolean z, boolean z2) {
        int ordinal = focusTargetNode.r0().ordinal();
        k_2 focusState = k_2.Inactive;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    if (z) {
                        focusTargetNode.u0(focusState);
                        if (z2) {
                            a.a_2.a0(focusTargetNode);
                        }
                    }
                    return z;
                }
                // Ordinal 3 is already in a non-focused state, so it returns true unchanged. Any
                // other ordinal throws.
                if (ordinal != 3) {
                    throw new androidx.fragment.app.d_2();
                }
            } else {
                m_2 activeChild = d_2.q(focusTargetNode);
                if (activeChild != null && !clearFocus(activeChild, z, z2)) {
                    return false;
                }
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
     * A missing resource id throws from openRawResource. stream is then still null, which
     * closeQuietly accepts.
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

    /**
     * The caller owns inputStream; only the output stream is closed here.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed on this thread only for the copy. The old policy is restored in
        // finally, even on failure.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Any existing file is truncated. On an IOException a partially written file stays
            // behind and false is returned.
            fileOutputStream = new FileOutputStream(file, false);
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

    public static final void populateGroup(g1.b_2 group, y_2 vectorGroup) {
        int size = vectorGroup.i.size();
        for (int i = 0; i < size; i++) {
            a0_2 node = (a0_2) vectorGroup.i.get(i);
            if (node instanceof c0_2) {
                c0_2 vectorPath = (c0_2) node;
                g_2 pathNode = new g_2();
                pathNode.c = vectorPath.h;
                pathNode.e = true;
                pathNode.c();
                // Paths are filled with the non-zero winding rule.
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
                // Each child keeps its source index. A child group is fully populated before it is
                // inserted.
                group.e(i, pathNode);
            } else if (node instanceof y_2) {
                y_2 childVectorGroup = (y_2) node;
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

    public static byte[] decodeBase64(String str) {
        String trimmed = g9.e_2.K0(str, '=');
        // The length must be a multiple of 4, and at most two trailing '=' are dropped. Any other
        // character, including '=' left in the middle, fails the digit lookup below.
        if (str.length() % 4 != 0 || str.length() - trimmed.length() > 2) {
            throw new IllegalArgumentException("bad base64");
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < trimmed.length(); i3++) {
            int digit = g9.e_2.u0("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", trimmed.charAt(i3), 0, 6);
            if (digit < 0) {
                throw new IllegalArgumentException("bad base64");
            }
            // i accumulates 6 bits per character and i2 counts the bits not yet written. The int
            // may wrap, but only its lowest 14 bits are ever read. For example, "TWFu"
            // (19,22,5,46) emits 77, 97, 110 after the 2nd, 3rd and 4th characters.
            i = (i << 6) | digit;
            int next = i2 + 6;
            // A byte is emitted once 8 bits are pending. The 2 or 4 bits left after the last
            // character are dropped.
            if (next >= 8) {
                i2 -= 2;
                byteArrayOutputStream.write((i >> i2) & 255);
            } else {
                i2 = next;
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        j_2.d(byteArray, "toByteArray(...)");
        return byteArray;
    }

    // Pre-API 28 fallback for routing unhandled key events to the view that registered for them.
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // From API 28 the platform routes these events itself, so this fallback declines them.
        WeakHashMap weakHashMap = s0_2.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = r0_2.d;
        r0_2 keyEventManager = (r0_2) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (keyEventManager == null) {
            keyEventManager = new r0_2();
            keyEventManager.a = null;
            keyEventManager.b = null;
            keyEventManager.c = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, keyEventManager);
        }
        Reference lastEvent = keyEventManager.c;
        // The same event object arriving twice is ignored, so one key press is routed at most
        // once.
        if (lastEvent != null && lastEvent.get() == keyEvent) {
            return false;
        }
        // The event and the registered views are held weakly, so this tag never keeps them alive.
        keyEventManager.c = new WeakReference(keyEvent);
        WeakReference target = null;
        if (keyEventManager.b == null) {
            keyEventManager.b = new SparseArray();
        }
        SparseArray sparseArray = keyEventManager.b;
        // On key-up (action 1) the registration for that key code is removed, so a later press
        // must register again.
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
        // No registration for this key code means the event stays unhandled.
        if (target == null) {
            return false;
        }
        View targetView = (View) target.get();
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

    /**
     * Before API 28, this runs the window callback's own dispatch order by hand: Activity, then
     * Dialog, then a plain view.
     */
    public static boolean dispatchKeyEvent(b3.k_2 component, View view, Window.Callback callback, KeyEvent keyEvent) {
        KeyEvent.DispatcherState keyDispatcherState;
        if (component != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                return component.superDispatchKeyEvent(keyEvent);
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            if (callback instanceof Activity) {
                Activity activity = (Activity) callback;
                activity.onUserInteraction();
                Window window = activity.getWindow();
                // Feature 8 is the action bar feature, and key code 82 is the menu key. Only that
                // combination goes to the action bar first.
                if (window.hasFeature(8)) {
                    ActionBar actionBar = activity.getActionBar();
                    if ((keyEvent.getKeyCode() == 82) && actionBar != null) {
                        // The lookup is cached even when it fails, so a missing method is only
                        // searched for once per process.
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
                                Object result = menuMethod.invoke(actionBar, keyEvent);
                                // A null result counts as not handled, and the event continues to
                                // the window.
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
                // Order matters: window content, then the decor view's unhandled-key listeners,
                // and only then the receiver's own key callbacks.
                if (window.superDispatchKeyEvent(keyEvent)) {
                    return true;
                }
                View decorView = window.getDecorView();
                if (s0_2.c(decorView, keyEvent)) {
                    return true;
                }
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
            if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // The private listener field is looked up once. If it is missing, the dialog's own
                // OnKeyListener is skipped and dispatch continues with the window.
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
                // A listener that consumes the event stops dispatch before the window sees it.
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
            // With neither an Activity nor a Dialog, the given view's unhandled-key listeners run
            // first, then the component's default dispatch.
            if (view != null && s0_2.c(view, keyEvent) || component.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
        }
        return false;
    }

    public static String escapeBytes(com.google.crypto.tink.shaded.protobuf.j_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.a(i);
            // Quote, apostrophe and backslash are escaped before the control-character switch.
            // Every other printable ASCII byte is copied as is.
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
                            // Bytes are signed, so 128..255 arrive here as negatives and fall
                            // below 32.
                            if (value < 32 || value > 126) {
                                // Non-printable bytes become a three-digit octal escape
                                sb.append('\\');
                                // The masks keep only the low 8 bits of the sign-extended value.
                                // For example, byte -1 (0xFF) prints as \377, and byte 127 prints
                                // as \177.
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

    public static String joinToString(String str, List list) {
        StringBuilder sbAppend = new StringBuilder().append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            count++;
            // The separator goes only between items, so an empty list yields "".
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
        // API 28 exposes the WebView class loader directly. Older versions reach it through the
        // private factory, and reflection failures there are rethrown unchecked.
        if (Build.VERSION.SDK_INT >= 28) {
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
        // Passing false to Class.forName loads the class without initializing it until the method
        // is invoked.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    public static final int findIndexByKey(int i, Object obj, z.j_2 items) {
        if (obj != null && items.c() != 0) {
            // Fast path: if the key is still at the remembered index, the map lookup is skipped.
            if (i < items.c() && obj.equals(items.d(i))) {
                return i;
            }
            int i2 = items.d.a(obj);
            // An unknown key, a null key or an empty collection falls back to the given index.
            if (i2 != -1) {
                return i2;
            }
        }
        return i;
    }

    public static final String formatElapsedTime(long j) {
        // Milliseconds become "m:ss", and negative input clamps to "0:00". For example, 125000
        // gives "2:05". Minutes never roll into hours: 3600000 gives "60:00".
        long j2 = j / 1000;
        if (0 > j2) {
            j2 = 0;
        }
        long j3 = 60;
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2 / j3), Long.valueOf(j2 % j3)}, 2));
    }

    public static final int resolveTypefaceStyle(c2.k_2 weight, int i) {
        // The result packs a weight bit (1) for weights at or above the threshold and a style bit
        // (2) when i is 1. Both together give 3.
        boolean z = j_2.f(weight.h, c2.k_2.i.h) >= 0;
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
        Object obj = config.h.get(key);
        // A missing key yields null.
        return obj == null ? null : obj;
    }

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
        // A negative step walks downward and mirrors the positive case. For example, i=10, i2=0,
        // step=-3 gives i6=1, i7=0, i8=1, so the result is 1 (10,7,4,1).
        if (i3 <= 0) {
            if (i3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // An empty progression (start already below the end) returns the end unchanged.
            if (i <= i2) {
                return i2;
            }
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
        // An empty progression (start already at or past the end) returns the end unchanged.
        if (i >= i2) {
            return i2;
        }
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
        if ((((composer.f(str) ? 4 : 2) | i) & 731) == 146 && composer.z()) {
            composer.N();
        } else {
            l clippedModifier = z0.d_2.a(androidx.compose.foundation.layout.a_2.g(w0.i_2.a, f), c0.e_2.a(f2));
            c1.p_2[] gradientColors = new c1.p_2[3];
            gradientColors[0] = new c1.p_2(Colors.errorColor);
            gradientColors[1] = new c1.p_2(Colors.secondaryVariantColor);
            gradientColors[2] = new c1.p_2(Colors.onSecondaryColor);
            List colorList = n_2.o0(gradientColors);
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
            if (composer.O || !j_2.a(composer.I(), Integer.valueOf(keyHash))) {
                org.conscrypt.a_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            content.f(new w1_2(composer), composer, 0);
            composer.T(2058660585);
            composer.S(1105801966);
            if (str != null) {
                r6.x_2.b(str, androidx.compose.foundation.layout.a_2.c, composer);
            }
            org.conscrypt.a_2.u(composer, false, false, true, false);
            composer.q(false);
        }
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TitleComposable(str, f, f2, i);
        }
    }
}
