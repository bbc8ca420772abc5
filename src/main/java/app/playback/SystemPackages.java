/*
 * Decides whether a package name is allowed by checking it against the own package, a fixed set of
 * system and car host package names, a caller-supplied extra set, and car package name prefixes.
 */
package app.playback;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class SystemPackages {
    /**
     * Exact package names accepted regardless of the extra set.
     */
    public static final Set trustedPackages;
    /**
     * Prefixes end with a dot, so com.android.car.media matches but com.android.carx does not.
     */
    public static final List carPackagePrefixes;

    static {
        trustedPackages = kotlin.collections.SetsKt.setOf(new String[]{"com.google.android.projection.gearhead", "com.google.android.autosimulator", "com.google.android.carassistant", "com.google.android.googlequicksearchbox", "com.google.android.wearable.app", "com.android.systemui", "com.android.bluetooth", "android"});
        carPackagePrefixes = CollectionsKt.listOf(new String[]{"com.android.car.", "com.google.android.apps.automotive."});
    }

    // Allowed: flagged callers, the own package, known system or car hosts, extra packages, or car-prefixed packages.
    public static boolean isAllowedPackage(String packageName, String ownPackage, boolean trusted, Set extraPackages) {
        boolean allowed;
        // A true third argument, or a match with ownPackage, allows the package before any list is
        // consulted.
        if (!trusted && !packageName.equals(ownPackage)) {
            if (!SystemPackages.trustedPackages.contains(packageName) && !extraPackages.contains(packageName)) {
                List list = SystemPackages.carPackagePrefixes;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    do {
                        if (!it.hasNext()) {
                            allowed = false;
                            return allowed;
                        }
                    } while (!StringsKt.startsWith(packageName, (String) it.next(), false));
                    allowed = true;
                } else {
                    allowed = false;
                }
            } else {
                allowed = true;
            }
            if (!allowed) {
                return false;
            }
            return true;
        }
        return true;
    }
}
