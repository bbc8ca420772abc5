// Stand-in: androidx.compose.foundation.interaction.Interaction under its obfuscated name.
package w;

public interface j_2 {
}
