// Stand-in: Room's InvalidationTracker.ObserverWrapper (a = notifyByTableIds) under its obfuscated name.
package androidx.room;

import java.util.Set;

public abstract class j_2 {
    public abstract void a(Set tableIds);
}
