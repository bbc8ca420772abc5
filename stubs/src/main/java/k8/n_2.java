// Bridge: kotlin.Unit under its obfuscated name; `a` is Unit.INSTANCE.
package k8;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
