// Bridge: kotlin.Unit.INSTANCE under a renamed name (INSTANCE; read by Kotlin callers).
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
