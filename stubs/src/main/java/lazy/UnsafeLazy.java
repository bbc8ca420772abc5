// Bridge: kotlin.UNINITIALIZED_VALUE (internal) under a renamed name; `instance` is the marker of a lazy not yet computed.
package lazy;

public final class UnsafeLazy {
    public static final Object instance = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
