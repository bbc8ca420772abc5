// Bridge: kotlin.Unit.INSTANCE under a renamed name (the files send it into a Channel<Unit>).
package common;

public final class NoValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
