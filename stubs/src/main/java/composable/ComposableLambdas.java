// Bridge: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under an invented name.
package composable;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public class ComposableLambdas {
    public static s0.a_2 rememberLambda(int key, runtime.GroupComposer composer, Object block) {
        return new s0.a_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.composer, 0));
    }
}
