// Stand-in: androidx.compose.animation.core.AnimationVector1D under its obfuscated name (a = value).
package u;

public class i_2 {
    public float a;
}
