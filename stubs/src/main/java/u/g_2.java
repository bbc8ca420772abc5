// Stand-in: androidx.compose.animation.core.AnimationSpec under its obfuscated name.
package u;

public interface g_2 {
}
