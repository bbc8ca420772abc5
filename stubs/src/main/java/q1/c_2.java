// Stand-in: Compose UI's internal NodeCoordinator companion statics under an obfuscated name (k = onCommitAffectingLayer).
package q1;

public final class c_2 {
    public static kotlin.jvm.functions.Function1 k;
}
