// Bridge: kotlin.collections.AbstractMap under its obfuscated name (the files only cast to it).
package l8;

public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
