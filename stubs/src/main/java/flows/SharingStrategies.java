// Bridge: kotlinx.coroutines.flow.SharingStarted.Eagerly / Lazily under a renamed name.
package flows;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStrategies {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZILY = SharingStarted.Companion.getLazily();
}
