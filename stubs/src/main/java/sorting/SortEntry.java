// Stand-in: a library's internal sort entry (a sort key), read by MediaComparator kind 5.
package sorting;

public final class SortEntry {
    public Comparable key;
}
