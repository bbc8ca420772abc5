// Bridge: kotlinx.coroutines.InvokeOnCompletion (internal handler node) under its obfuscated name; holds the handler.
package h9;

public final class x0_2 {
    public final kotlin.jvm.functions.Function1 handler;

    public x0_2(kotlin.jvm.functions.Function1 handler) {
        this.handler = handler;
    }
}
