/*
 * Maps one input value to a loadable form, with the kind fixed at construction picking the
 * conversion. Kind 0 wraps a byte array in a ByteBuffer, 1 turns a file Uri into a File, 2 returns
 * field h of an o_2, 3 turns a resource id into an android.resource Uri, and 4 rewrites a
 * name-based android.resource Uri into an id-based one. Any other kind parses a String into a Uri.
 * Kinds 1, 3 and 4 return null when the input does not fit.
 */
package app.uri;

import a7.m_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import da.o_2;

import e7.e_2;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import la.l;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class UriLoader {
    public final int kind;

    public UriLoader(int kind) {
        this.kind = kind;
    }

    public final Object fetch(Object data, final m_2 options) {
        try {
            switch (this.kind) {
                case 0:
                    // wrap shares the array rather than copying it, so later changes to the bytes
                    // show through the buffer.
                    return ByteBuffer.wrap((byte[]) data);
                case 1: {
                    // The cast fails with ClassCastException if data is not the type this kind
                    // expects, and the catch below rethrows it unchanged.
                    Uri data2 = (Uri) data;
                    // When e_2.c accepts the Uri, this kind returns null.
                    if (!e_2.c(data2)) {
                        String scheme = data2.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String path = data2.getPath();
                            if (path == null) {
                                path = "";
                            }
                            // Only absolute paths with a path segment map to a file.
                            if (path.length() > 0 && l.p(path.charAt(0), '/', false)
                                    && (String) CollectionsKt.firstOrNull(data2.getPathSegments()) != null) {
                                if (!Intrinsics.areEqual(data2.getScheme(), "file")) {
                                    return new File(data2.toString());
                                }
                                String filePath = data2.getPath();
                                if (filePath != null) {
                                    return new File(filePath);
                                }
                            }
                        }
                    }
                    return null;
                }
                case 2:
                    return ((o_2) data).h;
                case 3: {
                    int num = ((Number) data).intValue();
                    Context context = options.a;
                    try {
                        // An unknown id makes getResourceEntryName throw NotFoundException, so
                        // both a missing name and a missing resource return null rather than a bad
                        // Uri.
                        if (context.getResources().getResourceEntryName(num) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + '/' + num);
                }
                case 4: {
                    Uri data3 = (Uri) data;
                    if (Intrinsics.areEqual(data3.getScheme(), "android.resource")) {
                        final String authority = data3.getAuthority();
                        if (authority != null && !StringsKt.isBlank(authority) && data3.getPathSegments().size() == 2) {
                            String packageName = data3.getAuthority();
                            if (packageName == null) {
                                packageName = "";
                            }
                            Resources resources = options.a.getPackageManager()
                                    .getResourcesForApplication(packageName);
                            List<String> pathSegments = data3.getPathSegments();
                            String type = pathSegments.get(0);
                            // Example: ".../drawable/icon" looks up "icon" of type "drawable" in
                            // that package, and a result of 0 means no such resource.
                            int identifier = resources.getIdentifier(pathSegments.get(1), type, packageName);
                            if (identifier == 0) {
                                throw new IllegalStateException("Invalid android.resource URI: " + data3);
                            }
                            return Uri.parse("android.resource://" + packageName + '/' + identifier);
                        }
                    }
                    return null;
                }
                default:
                    return Uri.parse((String) data);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves fetch as the exception it was, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so nothing is cast at run time. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
