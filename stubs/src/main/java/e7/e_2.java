// Stand-in: Coil's internal utils (c = isAssetUri) that the decompiled mapper copy (app/uri/UriLoader) calls.
package e7;

import android.net.Uri;

public final class e_2 {
    private e_2() {
    }

    public static boolean c(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
