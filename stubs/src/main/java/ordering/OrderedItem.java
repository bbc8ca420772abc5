// Stand-in: a library's internal item with its position (order), read by MediaComparator's default kind.
package ordering;

public final class OrderedItem {
    public int order;
}
