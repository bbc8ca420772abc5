// Bridge: kotlin.Lazy under a renamed name.
package lazy;

public interface LazyValue extends kotlin.Lazy<Object> {
}
