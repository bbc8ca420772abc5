// Stand-in: androidx.compose.animation.core.AnimationScope (internal fields) under its obfuscated name: e = value state,
// f = velocityVector.
package u;

public class f_2 {
    public androidx.compose.runtime.MutableState e;
    public Object f;
}
