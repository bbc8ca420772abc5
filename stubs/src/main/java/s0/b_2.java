// Bridge: androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name (c = rememberComposableLambda;
// b = R8's other copy of it).
package s0;

public final class b_2 extends composable.ComposableLambdas {
    public static a_2 c(int key, runtime.GroupComposer composer, Object block) {
        return rememberLambda(key, composer, block);
    }

    public static a_2 b(int key, runtime.GroupComposer composer, Object block) {
        return rememberLambda(key, composer, block);
    }
}
