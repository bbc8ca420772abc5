// Stand-in: androidx.compose.animation.core.Animatable under its obfuscated name (b = animateTo$default).
package u;

public abstract class b_2 {
    public static Object b(b_2 animatable, float target, g_2 spec, kotlin.coroutines.Continuation continuation) {
        return animatable.animateTo(target, spec, continuation);
    }

    public abstract Object animateTo(float target, g_2 spec, kotlin.coroutines.Continuation continuation);
}
