// Bridge: kotlin.collections.AbstractIterator under its obfuscated name.
package l8;

public abstract class b_2<T> extends kotlin.collections.AbstractIterator<T> {
}
