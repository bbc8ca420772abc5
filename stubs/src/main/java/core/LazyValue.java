// Bridge: kotlin.Lazy under a renamed name.
package core;

public interface LazyValue extends kotlin.Lazy<Object> {
}
