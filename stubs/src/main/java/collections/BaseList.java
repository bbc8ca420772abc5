// Bridge: kotlin.collections.AbstractList under a renamed name (the int argument is unused).
package collections;

public abstract class BaseList extends kotlin.collections.AbstractList<Object> {
    public BaseList(int unused) {
    }
}
