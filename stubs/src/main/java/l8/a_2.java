// Bridge: kotlin.collections.AbstractCollection under its obfuscated name (the files only cast to it).
package l8;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
}
