// Stand-in: kotlin.coroutines.jvm.internal.ModuleNameRetriever.Cache (private): three reflected methods.
package metadata;

public final class StateEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public StateEntry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
