// Bridge: kotlin.jvm.functions.Function0 under an invented name.
package functions;

public interface Block0 extends kotlin.jvm.functions.Function0 {
}
